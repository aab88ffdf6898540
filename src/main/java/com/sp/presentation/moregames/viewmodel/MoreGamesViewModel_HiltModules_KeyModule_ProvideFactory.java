/*
 * Adapts KeyModule.provide to a Dagger Factory<String>; get and the static provide both return the
 * key after a null check that throws on null.
 */
package com.sp.presentation.moregames.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreGamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreGamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreGamesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class creates the single shared instance on the first create call, relying on JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final MoreGamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreGamesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
