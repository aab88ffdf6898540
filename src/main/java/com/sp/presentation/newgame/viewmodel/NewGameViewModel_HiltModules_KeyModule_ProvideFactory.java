/*
 * Hands KeyModule's key string to Dagger as a Factory<String>. get() and the static provide() both
 * delegate to KeyModule.provide() behind a not-null check. create() returns the one instance built
 * when the InstanceHolder class is first loaded.
 */
package com.sp.presentation.newgame.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NewGameViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewGameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
