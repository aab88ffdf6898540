/*
 * Hands Dagger a DataStoreManager by passing a provided Context to the AppModule singleton's
 * provideDataStoreManagerInstance and rejecting a null result. get() fetches the Context and calls
 * the module on each call, so any sharing of one manager must come from scoping outside this
 * class.
 */
package com.sp.di;

import android.content.Context;

import com.fenrivel.commons.preferences.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreManagerInstanceFactory implements Factory<DataStoreManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataStoreManagerInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManagerInstance(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreManagerInstanceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreManagerInstanceFactory(contextProvider);
  }

  public static DataStoreManager provideDataStoreManagerInstance(Context context) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStoreManagerInstance(context));
  }
}
