/*
 * Supplies a GameModesRepository that needs no inputs: get() delegates to
 * DataModule.INSTANCE.provideGameModesRepository and null-checks the result.
 */
package com.sp.di;

import com.sp.domain.gamemodes.repository.GameModesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGameModesRepositoryFactory implements Factory<GameModesRepository> {
  @Override
  public GameModesRepository get() {
    return provideGameModesRepository();
  }

  public static DataModule_ProvideGameModesRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameModesRepository provideGameModesRepository() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideGameModesRepository());
  }

  /**
   * The holder class defers creating the shared stateless factory until create() first touches it.
   * JVM class initialisation then makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideGameModesRepositoryFactory INSTANCE = new DataModule_ProvideGameModesRepositoryFactory();
  }
}
