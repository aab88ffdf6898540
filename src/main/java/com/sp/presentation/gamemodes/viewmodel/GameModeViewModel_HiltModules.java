/*
 * Registers GameModeViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule puts the instance into the ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to the key set.
 */
package com.sp.presentation.gamemodes.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameModeViewModel_HiltModules {
  private GameModeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.gamemodes.viewmodel.GameModeViewModel")
    public abstract ViewModel binds(GameModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey value above exactly, or the key set and the map name different
      // entries.
      return "com.sp.presentation.gamemodes.viewmodel.GameModeViewModel";
    }
  }
}
