/*
 * Builds a GameSettingsRepository from a DataStoreManager and a Context. On each get() both are
 * drawn from their providers and passed in that order to
 * DataModule.INSTANCE.provideGameSettingsRepository. The result is null-checked before it is
 * returned.
 */
package com.sp.di;

import android.content.Context;

import com.fenrivel.commons.preferences.DataStoreManager;
import com.sp.domain.local.repository.GameSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGameSettingsRepositoryFactory implements Factory<GameSettingsRepository> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideGameSettingsRepositoryFactory(
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameSettingsRepository get() {
    // Both providers are queried per call. The argument order must stay DataStoreManager then
    // Context to match the module method.
    return provideGameSettingsRepository(dataStoreManagerProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideGameSettingsRepositoryFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideGameSettingsRepositoryFactory(dataStoreManagerProvider, contextProvider);
  }

  public static GameSettingsRepository provideGameSettingsRepository(
      DataStoreManager dataStoreManager, Context context) {
    // A null return from the module throws NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideGameSettingsRepository(dataStoreManager, context));
  }
}
