/*
 * Supplies an AnalyticsRepository to Dagger by taking an AnalyticsTrackingModule from its provider
 * and passing it to DataModule.INSTANCE.provideAnalyticsRepository. The static create and
 * provideAnalyticsRepository methods let callers build the factory or the repository directly, and
 * the static path runs the same null check that get() relies on.
 */
package com.sp.di;

import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule;
import com.sp.domain.analytics.repository.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsTrackingModule> analyticsTrackingModuleProvider;

  public DataModule_ProvideAnalyticsRepositoryFactory(
      Provider<AnalyticsTrackingModule> analyticsTrackingModuleProvider) {
    this.analyticsTrackingModuleProvider = analyticsTrackingModuleProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository(analyticsTrackingModuleProvider.get());
  }

  public static DataModule_ProvideAnalyticsRepositoryFactory create(
      Provider<AnalyticsTrackingModule> analyticsTrackingModuleProvider) {
    return new DataModule_ProvideAnalyticsRepositoryFactory(analyticsTrackingModuleProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(
      AnalyticsTrackingModule analyticsTrackingModule) {
    // If the module method returns null, a NullPointerException is thrown here, so consumers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAnalyticsRepository(analyticsTrackingModule));
  }
}
