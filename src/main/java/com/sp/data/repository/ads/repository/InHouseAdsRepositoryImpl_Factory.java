/*
 * Gives Dagger a dependency-free way to build InHouseAdsRepositoryImpl: one shared factory object
 * whose get() creates a new repository every time it is called.
 */
package com.sp.data.repository.ads.repository;

import dagger.internal.Factory;

public final class InHouseAdsRepositoryImpl_Factory implements Factory<InHouseAdsRepositoryImpl> {
  @Override
  public InHouseAdsRepositoryImpl get() {
    return newInstance();
  }

  public static InHouseAdsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InHouseAdsRepositoryImpl newInstance() {
    return new InHouseAdsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final InHouseAdsRepositoryImpl_Factory INSTANCE = new InHouseAdsRepositoryImpl_Factory();
  }
}
