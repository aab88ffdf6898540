/*
 * Registers FirstModeViewModel with Hilt's view model map. BindsModule maps the class-name string
 * key to the view model as a ViewModel, and KeyModule adds the same string to the key set, so both
 * strings must stay identical.
 */
package com.sp.presentation.firstmode.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FirstModeViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules.
   */
  private FirstModeViewModel_HiltModules() {
  }

  @dagger.Module
  abstract public static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.firstmode.viewmodel.FirstModeViewModel")
    public abstract ViewModel binds(FirstModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sp.presentation.firstmode.viewmodel.FirstModeViewModel";
    }
  }
}
