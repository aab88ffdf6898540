/*
 * Builds an AppSettingsRepository from a DataStoreManager and a Context. On every get() call each
 * is drawn from its own provider, and they are passed in that order to
 * DataModule.INSTANCE.provideAppSettingsRepository. The result is null-checked before it is
 * returned.
 */
package com.sp.di;

import android.content.Context;

import com.fenrivel.commons.preferences.DataStoreManager;
import com.sp.domain.local.repository.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppSettingsRepositoryFactory(
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsRepository get() {
    // Both providers are queried on every call. The argument order must match the module method's
    // parameters, DataStoreManager first and Context second.
    return provideAppSettingsRepository(dataStoreManagerProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideAppSettingsRepositoryFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideAppSettingsRepositoryFactory(dataStoreManagerProvider, contextProvider);
  }

  public static AppSettingsRepository provideAppSettingsRepository(
      DataStoreManager dataStoreManager, Context context) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAppSettingsRepository(dataStoreManager, context));
  }
}
