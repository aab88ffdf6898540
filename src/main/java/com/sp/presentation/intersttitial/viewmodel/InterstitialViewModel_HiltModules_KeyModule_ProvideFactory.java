/*
 * Adapts KeyModule.provide to a Dagger Factory<String>; get and the static provide both return the
 * key after a null check that throws if the module returns null.
 */
package com.sp.presentation.intersttitial.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterstitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterstitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InterstitialViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class creates the one shared instance when create is first called, relying on JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final InterstitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterstitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
