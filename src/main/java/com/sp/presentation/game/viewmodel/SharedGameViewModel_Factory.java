/*
 * Creates SharedGameViewModel, which needs no dependencies. create always returns one lazily built
 * factory held in InstanceHolder, while get() still makes a new view model on every call.
 */
package com.sp.presentation.game.viewmodel;

import dagger.internal.Factory;

public final class SharedGameViewModel_Factory implements Factory<SharedGameViewModel> {
  @Override
  public SharedGameViewModel get() {
    return newInstance();
  }

  public static SharedGameViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedGameViewModel newInstance() {
    return new SharedGameViewModel();
  }

  private static final class InstanceHolder {
    private static final SharedGameViewModel_Factory INSTANCE = new SharedGameViewModel_Factory();
  }
}
