/*
 * Supplies a BillingRepository by passing a CoroutineScope and a Context, both taken from
 * providers at get() time, into DataModule.INSTANCE.provideBillingRepository. The static
 * provideBillingRepository applies the same non-null rule for callers that already hold both
 * values.
 */
package com.sp.di;

import android.content.Context;

import com.sp.common.domain.repository.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  /**
   * The scope the repository is built with. Its lifetime is whatever the provider feeding this
   * field hands out.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideBillingRepositoryFactory(
      Provider<CoroutineScope> defaultScopeProvider, Provider<Context> contextProvider) {
    this.defaultScopeProvider = defaultScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingRepository get() {
    return provideBillingRepository(defaultScopeProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideBillingRepositoryFactory create(
      Provider<CoroutineScope> defaultScopeProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideBillingRepositoryFactory(defaultScopeProvider, contextProvider);
  }

  public static BillingRepository provideBillingRepository(CoroutineScope defaultScope,
      Context context) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideBillingRepository(defaultScope, context));
  }
}
