/*
 * Registers InterstitialViewModel for Hilt's view model lookup: BindsModule puts the instance into
 * the ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same
 * name to the key set.
 */
package com.sp.presentation.intersttitial.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterstitialViewModel_HiltModules {
  private InterstitialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sp.presentation.intersttitial.viewmodel.InterstitialViewModel")
    public abstract ViewModel binds(InterstitialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey value above character for character, or the set and the map
      // refer to different entries.
      return "com.sp.presentation.intersttitial.viewmodel.InterstitialViewModel";
    }
  }
}
