/*
 * Supplies a UserRepository built from a DataStoreManager alone: get() draws the manager from its
 * provider and passes it to DataModule.INSTANCE.provideUserRepository. Calling get() twice calls
 * the module twice, so sharing one repository depends on scoping outside this class.
 */
package com.sp.di;

import com.fenrivel.commons.preferences.DataStoreManager;
import com.sp.domain.local.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DataModule_ProvideUserRepositoryFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(dataStoreManagerProvider.get());
  }

  public static DataModule_ProvideUserRepositoryFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DataModule_ProvideUserRepositoryFactory(dataStoreManagerProvider);
  }

  public static UserRepository provideUserRepository(DataStoreManager dataStoreManager) {
    // A null return from the module throws NullPointerException here, so callers never see null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserRepository(dataStoreManager));
  }
}
