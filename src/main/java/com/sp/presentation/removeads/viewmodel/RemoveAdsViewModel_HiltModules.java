/*
 * Registers RemoveAdsViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * contributes the class's fully qualified name to the key set, and BindsModule adds the view model
 * to the ViewModel map under the same string. Both literals must therefore be kept equal if the
 * class is moved or renamed.
 */
package com.sp.presentation.removeads.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoveAdsViewModel_HiltModules {
  private RemoveAdsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sp.presentation.removeads.viewmodel.RemoveAdsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.removeads.viewmodel.RemoveAdsViewModel")
    public abstract ViewModel binds(RemoveAdsViewModel vm);
  }
}
