/*
 * Supplies StatisticsRepositoryImpl instances to Dagger: get() pulls a Context from the stored
 * provider and passes it to newInstance. A new repository is constructed on every get() call, so
 * any sharing of one instance has to come from whatever caches this factory's output.
 */
package com.sp.data.repository.statistics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsRepositoryImpl_Factory implements Factory<StatisticsRepositoryImpl> {
  /**
   * This provider is read only inside get(), never in the constructor, so building the factory
   * does not yet need a Context.
   */
  private final Provider<Context> applicationContextProvider;

  public StatisticsRepositoryImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public StatisticsRepositoryImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static StatisticsRepositoryImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new StatisticsRepositoryImpl_Factory(applicationContextProvider);
  }

  public static StatisticsRepositoryImpl newInstance(Context applicationContext) {
    return new StatisticsRepositoryImpl(applicationContext);
  }
}
