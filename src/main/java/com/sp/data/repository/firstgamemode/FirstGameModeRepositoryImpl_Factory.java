/*
 * Supplies FirstGameModeRepositoryImpl to Dagger through a single shared factory whose get()
 * constructs a new repository on each call.
 */
package com.sp.data.repository.firstgamemode;

import dagger.internal.Factory;

public final class FirstGameModeRepositoryImpl_Factory implements Factory<FirstGameModeRepositoryImpl> {
  @Override
  public FirstGameModeRepositoryImpl get() {
    return newInstance();
  }

  public static FirstGameModeRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstGameModeRepositoryImpl newInstance() {
    return new FirstGameModeRepositoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built only when create() first reads this field, which happens once.
     */
    private static final FirstGameModeRepositoryImpl_Factory INSTANCE = new FirstGameModeRepositoryImpl_Factory();
  }
}
