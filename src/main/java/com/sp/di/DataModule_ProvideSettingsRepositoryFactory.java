/*
 * Supplies a SettingsRepository that needs no inputs: get() delegates to
 * DataModule.INSTANCE.provideSettingsRepository and null-checks the result.
 */
package com.sp.di;

import com.sp.domain.settings.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  @Override
  public SettingsRepository get() {
    return provideSettingsRepository();
  }

  public static DataModule_ProvideSettingsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsRepository provideSettingsRepository() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSettingsRepository());
  }

  /**
   * The holder class defers creating the one shared stateless factory until create() first touches
   * it. Class initialisation guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideSettingsRepositoryFactory INSTANCE = new DataModule_ProvideSettingsRepositoryFactory();
  }
}
