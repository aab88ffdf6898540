/*
 * Supplies an InHouseAdsRepository that needs no inputs: get() delegates to
 * DataModule.INSTANCE.provideInHouseAdsRepository and null-checks the result.
 */
package com.sp.di;

import com.sp.domain.ads.repository.InHouseAdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideInHouseAdsRepositoryFactory implements Factory<InHouseAdsRepository> {
  @Override
  public InHouseAdsRepository get() {
    return provideInHouseAdsRepository();
  }

  public static DataModule_ProvideInHouseAdsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InHouseAdsRepository provideInHouseAdsRepository() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideInHouseAdsRepository());
  }

  /**
   * The holder class defers creating the one shared stateless factory until create() first touches
   * it. Class initialisation guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideInHouseAdsRepositoryFactory INSTANCE = new DataModule_ProvideInHouseAdsRepositoryFactory();
  }
}
