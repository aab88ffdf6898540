/*
 * Registers MoreGamesViewModel for Hilt's view model lookup: BindsModule adds the instance to the
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to the
 * key set.
 */
package com.sp.presentation.moregames.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreGamesViewModel_HiltModules {
  private MoreGamesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.moregames.viewmodel.MoreGamesViewModel")
    public abstract ViewModel binds(MoreGamesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value above, or the key set and the map point at
      // different entries.
      return "com.sp.presentation.moregames.viewmodel.MoreGamesViewModel";
    }
  }
}
