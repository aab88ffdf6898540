/*
 * Builds AppsFlyerAnalyticsModule instances from a provided Context: create wraps the provider,
 * and each get call fetches a Context and constructs a new module.
 */
package com.fenrivel.commons.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerAnalyticsModule_Factory implements Factory<AppsFlyerAnalyticsModule> {
  private final Provider<Context> contextProvider;

  public AppsFlyerAnalyticsModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerAnalyticsModule get() {
    // The Context is requested anew on every call rather than held by the factory.
    return newInstance(contextProvider.get());
  }

  public static AppsFlyerAnalyticsModule_Factory create(Provider<Context> contextProvider) {
    return new AppsFlyerAnalyticsModule_Factory(contextProvider);
  }

  public static AppsFlyerAnalyticsModule newInstance(Context context) {
    return new AppsFlyerAnalyticsModule(context);
  }
}
