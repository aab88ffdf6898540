/*
 * Registers GameViewModel for Hilt's view-model lookup. BindsModule puts the class into a map
 * keyed by its fully qualified name, and KeyModule adds that same name to a key set. Both strings
 * must match the class's actual name exactly, so a rename or package move means updating both.
 */
package com.sp.presentation.game.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.game.viewmodel.GameViewModel")
    public abstract ViewModel binds(GameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sp.presentation.game.viewmodel.GameViewModel";
    }
  }
}
