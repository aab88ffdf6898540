/*
 * Supplies the FirstModeViewModel key string as a Dagger factory; it delegates to
 * KeyModule.provide and rejects a null result.
 */
package com.sp.presentation.firstmode.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirstModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FirstModeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final FirstModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
