/*
 * Registers SettingsSharedViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to the key set, which is how the map entry and the key set line
 * up.
 */
package com.sp.presentation.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsSharedViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private SettingsSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.settings.viewmodel.SettingsSharedViewModel")
    public abstract ViewModel binds(SettingsSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the StringKey on binds above, so moving or renaming the view model means
      // changing both.
      return "com.sp.presentation.settings.viewmodel.SettingsSharedViewModel";
    }
  }
}
