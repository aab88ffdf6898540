/*
 * Creates GameSettingsRepositoryImpl instances for Dagger from a DataStoreManager and an
 * application Context. The constructor saves both providers, and each get() reads them again, so
 * the factory caches no repository.
 */
package com.sp.data.repository.local.repository;

import android.content.Context;

import com.fenrivel.commons.preferences.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSettingsRepositoryImpl_Factory implements Factory<GameSettingsRepositoryImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Context> applicationContextProvider;

  public GameSettingsRepositoryImpl_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GameSettingsRepositoryImpl get() {
    // The DataStoreManager provider is read first, then the Context provider, matching
    // newInstance's parameter order.
    return newInstance(dataStoreManagerProvider.get(), applicationContextProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory object.
   */
  public static GameSettingsRepositoryImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new GameSettingsRepositoryImpl_Factory(dataStoreManagerProvider, applicationContextProvider);
  }

  public static GameSettingsRepositoryImpl newInstance(DataStoreManager dataStoreManager,
      Context applicationContext) {
    return new GameSettingsRepositoryImpl(dataStoreManager, applicationContext);
  }
}
