/*
 * Assembles DataStoreManager instances from two providers, a Context and a data store id string;
 * create stores both, and each get call reads one value from each provider and builds a new
 * manager.
 */
package com.fenrivel.commons.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreManager_Factory implements Factory<DataStoreManager> {
  private final Provider<Context> contextProvider;

  private final Provider<String> dataStoreIdProvider;

  public DataStoreManager_Factory(Provider<Context> contextProvider,
      Provider<String> dataStoreIdProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreIdProvider = dataStoreIdProvider;
  }

  @Override
  public DataStoreManager get() {
    // Context is read first, then the id, matching newInstance's parameter order.
    return newInstance(contextProvider.get(), dataStoreIdProvider.get());
  }

  public static DataStoreManager_Factory create(Provider<Context> contextProvider,
      Provider<String> dataStoreIdProvider) {
    return new DataStoreManager_Factory(contextProvider, dataStoreIdProvider);
  }

  public static DataStoreManager newInstance(Context context, String dataStoreId) {
    return new DataStoreManager(context, dataStoreId);
  }
}
