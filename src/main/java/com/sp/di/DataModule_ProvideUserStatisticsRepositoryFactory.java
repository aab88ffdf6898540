/*
 * Supplies a UserStatisticsRepository built only from a DataStoreManager. get() takes the manager
 * from its provider and passes it to DataModule.INSTANCE.provideUserStatisticsRepository. The
 * static create and provideUserStatisticsRepository let callers build the factory or the
 * repository without a component.
 */
package com.sp.di;

import com.fenrivel.commons.preferences.DataStoreManager;
import com.sp.domain.local.repository.UserStatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserStatisticsRepositoryFactory implements Factory<UserStatisticsRepository> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DataModule_ProvideUserStatisticsRepositoryFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserStatisticsRepository get() {
    return provideUserStatisticsRepository(dataStoreManagerProvider.get());
  }

  public static DataModule_ProvideUserStatisticsRepositoryFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DataModule_ProvideUserStatisticsRepositoryFactory(dataStoreManagerProvider);
  }

  public static UserStatisticsRepository provideUserStatisticsRepository(
      DataStoreManager dataStoreManager) {
    // If the module method returns null, a NullPointerException is thrown here instead of handing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserStatisticsRepository(dataStoreManager));
  }
}
