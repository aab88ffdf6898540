/*
 * Builds UserRepositoryImpl for Dagger from a single DataStoreManager provider held by the
 * factory. get() reads that provider each time and passes the result to newInstance, which
 * constructs a new repository.
 */
package com.sp.data.repository.local.repository;

import com.fenrivel.commons.preferences.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public UserRepositoryImpl_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UserRepositoryImpl_Factory(dataStoreManagerProvider);
  }

  /**
   * Calls the constructor directly for callers that already have a DataStoreManager, without going
   * through the provider.
   */
  public static UserRepositoryImpl newInstance(DataStoreManager dataStoreManager) {
    return new UserRepositoryImpl(dataStoreManager);
  }
}
