/*
 * Supplies a StatisticsRepository by feeding a Context from its provider into
 * DataModule.INSTANCE.provideStatisticsRepository. Every get() repeats the lookup and the module
 * call. A null result is turned into a NullPointerException rather than returned.
 */
package com.sp.di;

import android.content.Context;

import com.sp.domain.statistics.repository.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStatisticsRepositoryFactory implements Factory<StatisticsRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideStatisticsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatisticsRepository get() {
    return provideStatisticsRepository(contextProvider.get());
  }

  public static DataModule_ProvideStatisticsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideStatisticsRepositoryFactory(contextProvider);
  }

  public static StatisticsRepository provideStatisticsRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideStatisticsRepository(context));
  }
}
