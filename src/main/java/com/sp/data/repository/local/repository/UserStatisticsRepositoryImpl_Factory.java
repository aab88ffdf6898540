/*
 * Supplies UserStatisticsRepositoryImpl objects to Dagger, built from one DataStoreManager
 * obtained through a stored provider. Every get() fetches from that provider again and constructs
 * a new repository through newInstance.
 */
package com.sp.data.repository.local.repository;

import com.fenrivel.commons.preferences.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatisticsRepositoryImpl_Factory implements Factory<UserStatisticsRepositoryImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public UserStatisticsRepositoryImpl_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserStatisticsRepositoryImpl get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  /**
   * Unlike the shared no-argument factories, this returns a new factory on each call, since each
   * factory holds its own provider.
   */
  public static UserStatisticsRepositoryImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UserStatisticsRepositoryImpl_Factory(dataStoreManagerProvider);
  }

  public static UserStatisticsRepositoryImpl newInstance(DataStoreManager dataStoreManager) {
    return new UserStatisticsRepositoryImpl(dataStoreManager);
  }
}
