/*
 * Provides a fresh IronSourceAdsModule on every get call, through one shared factory instance that
 * needs no dependencies.
 */
package com.fenrivel.commons.ads;

import dagger.internal.Factory;

public final class IronSourceAdsModule_Factory implements Factory<IronSourceAdsModule> {
  @Override
  public IronSourceAdsModule get() {
    return newInstance();
  }

  public static IronSourceAdsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IronSourceAdsModule newInstance() {
    return new IronSourceAdsModule();
  }

  /**
   * Nested holder creates the shared factory lazily, on first create call.
   */
  private static final class InstanceHolder {
    private static final IronSourceAdsModule_Factory INSTANCE = new IronSourceAdsModule_Factory();
  }
}
