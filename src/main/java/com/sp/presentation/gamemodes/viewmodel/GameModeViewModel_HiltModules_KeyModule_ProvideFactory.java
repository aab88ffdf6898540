/*
 * Adapts KeyModule.provide to a Dagger Factory<String>; get and the static provide both return the
 * key, and the null check throws if the module ever returns null.
 */
package com.sp.presentation.gamemodes.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GameModeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class builds the single shared instance on the first create call, using JVM class
   * initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final GameModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
