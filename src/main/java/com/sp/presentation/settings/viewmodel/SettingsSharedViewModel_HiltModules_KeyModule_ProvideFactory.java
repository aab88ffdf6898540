/*
 * Supplies the SettingsSharedViewModel key string as a Factory by delegating to KeyModule.provide.
 * The factory has no state, so create hands out one shared instance held in a holder class that is
 * only loaded when create first runs.
 */
package com.sp.presentation.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(SettingsSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
