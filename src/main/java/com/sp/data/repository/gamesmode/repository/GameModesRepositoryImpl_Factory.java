/*
 * Lets Dagger build GameModesRepositoryImpl through one shared, dependency-free factory whose
 * get() constructs a new repository each call.
 */
package com.sp.data.repository.gamesmode.repository;

import dagger.internal.Factory;

public final class GameModesRepositoryImpl_Factory implements Factory<GameModesRepositoryImpl> {
  @Override
  public GameModesRepositoryImpl get() {
    return newInstance();
  }

  public static GameModesRepositoryImpl_Factory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GameModesRepositoryImpl newInstance() {
    return new GameModesRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final GameModesRepositoryImpl_Factory INSTANCE = new GameModesRepositoryImpl_Factory();
  }
}
