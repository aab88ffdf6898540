/*
 * Registers SettingsViewModel with Hilt's view-model lookup: BindsModule binds the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule contributes that same name
 * to the key set, so both string literals name one class.
 */
package com.sp.presentation.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.settings.viewmodel.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the StringKey on binds above; moving or renaming SettingsViewModel means
      // updating both.
      return "com.sp.presentation.settings.viewmodel.SettingsViewModel";
    }
  }
}
