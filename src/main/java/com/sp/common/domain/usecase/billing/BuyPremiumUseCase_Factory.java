/*
 * Creates BuyPremiumUseCase objects for a Dagger graph from a BillingRepository and a
 * DispatcherProvider, each supplied by its own provider. get() reads both providers and passes the
 * values to newInstance, which calls the constructor, so a new use case comes back on each call.
 */
package com.sp.common.domain.usecase.billing;

import com.sp.common.domain.repository.BillingRepository;
import com.sp.domain.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BuyPremiumUseCase_Factory implements Factory<BuyPremiumUseCase> {
    private final Provider<BillingRepository> billingRepositoryProvider;

    // Despite its name, this holds a Provider of DispatcherProvider, which newInstance passes as
    // the constructor's second argument.
    private final Provider<DispatcherProvider> coroutineDispatcherProvider;

    public BuyPremiumUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
                                     Provider<DispatcherProvider> coroutineDispatcherProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public BuyPremiumUseCase get() {
        return newInstance(billingRepositoryProvider.get(), coroutineDispatcherProvider.get());
    }

    // Only wraps the given providers; nothing is resolved until get() runs.
    public static BuyPremiumUseCase_Factory create(
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<DispatcherProvider> coroutineDispatcherProvider) {
        return new BuyPremiumUseCase_Factory(billingRepositoryProvider, coroutineDispatcherProvider);
    }

    public static BuyPremiumUseCase newInstance(BillingRepository billingRepository,
                                                DispatcherProvider coroutineDispatcherProvider) {
        return new BuyPremiumUseCase(billingRepository, coroutineDispatcherProvider);
    }
}
