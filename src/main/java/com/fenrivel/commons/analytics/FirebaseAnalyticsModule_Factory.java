/*
 * Produces FirebaseAnalyticsModule objects: create stores a Context provider in a new factory, and
 * get pulls a Context from it each time to build a separate module.
 */
package com.fenrivel.commons.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_Factory implements Factory<FirebaseAnalyticsModule> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsModule get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsModule_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule_Factory(contextProvider);
  }

  /**
   * Builds a module directly from a given Context, bypassing the provider.
   */
  public static FirebaseAnalyticsModule newInstance(Context context) {
    return new FirebaseAnalyticsModule(context);
  }
}
