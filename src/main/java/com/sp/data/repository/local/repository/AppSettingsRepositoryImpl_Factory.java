/*
 * Builds AppSettingsRepositoryImpl for Dagger from a DataStoreManager and an application Context,
 * each taken from a provider stored at construction. get() reads both providers in order and
 * passes the results to newInstance, which callers that already have both dependencies can also
 * use directly.
 */
package com.sp.data.repository.local.repository;

import android.content.Context;

import com.fenrivel.commons.preferences.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsRepositoryImpl_Factory implements Factory<AppSettingsRepositoryImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Supplies the Context passed as the repository's second constructor argument.
   */
  private final Provider<Context> applicationContextProvider;

  public AppSettingsRepositoryImpl_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppSettingsRepositoryImpl get() {
    return newInstance(dataStoreManagerProvider.get(), applicationContextProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this document
   * that share one instance.
   */
  public static AppSettingsRepositoryImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new AppSettingsRepositoryImpl_Factory(dataStoreManagerProvider, applicationContextProvider);
  }

  public static AppSettingsRepositoryImpl newInstance(DataStoreManager dataStoreManager,
      Context applicationContext) {
    return new AppSettingsRepositoryImpl(dataStoreManager, applicationContext);
  }
}
