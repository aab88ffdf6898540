/*
 * Sets App's analyticsTrackingModule field during injection. On each call, injectMembers takes one
 * value from the provider and passes it to the static setter. The setter writes the field
 * directly, so that field must stay non-private and visible within this package.
 */
package com.sp;

import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AnalyticsTrackingModule> analyticsTrackingModuleProvider;

  public App_MembersInjector(Provider<AnalyticsTrackingModule> analyticsTrackingModuleProvider) {
    this.analyticsTrackingModuleProvider = analyticsTrackingModuleProvider;
  }

  public static MembersInjector<App> create(
      Provider<AnalyticsTrackingModule> analyticsTrackingModuleProvider) {
    return new App_MembersInjector(analyticsTrackingModuleProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectAnalyticsTrackingModule(instance, analyticsTrackingModuleProvider.get());
  }

  public static void injectAnalyticsTrackingModule(App instance,
      AnalyticsTrackingModule analyticsTrackingModule) {
    instance.analyticsTrackingModule = analyticsTrackingModule;
  }
}
