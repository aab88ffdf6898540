/*
 * Supplies RestorePurchasesUseCase objects to a Dagger graph from a BillingRepository and a
 * DispatcherProvider, each read from its own provider on every get(). The values go, repository
 * first, to newInstance, which runs the RestorePurchasesUseCase constructor; no instance is shared
 * between calls.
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
public final class RestorePurchasesUseCase_Factory implements Factory<RestorePurchasesUseCase> {
    // Held, not invoked, until get() runs, so the repository is resolved at request time.
    private final Provider<BillingRepository> billingRepositoryProvider;

    private final Provider<DispatcherProvider> coroutineDispatcherProvider;

    public RestorePurchasesUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
                                           Provider<DispatcherProvider> coroutineDispatcherProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public RestorePurchasesUseCase get() {
        return newInstance(billingRepositoryProvider.get(), coroutineDispatcherProvider.get());
    }

    // Wraps the two providers in a new factory without calling either of them.
    public static RestorePurchasesUseCase_Factory create(
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<DispatcherProvider> coroutineDispatcherProvider) {
        return new RestorePurchasesUseCase_Factory(billingRepositoryProvider, coroutineDispatcherProvider);
    }

    // Usable without providers when both dependencies are already at hand.
    public static RestorePurchasesUseCase newInstance(BillingRepository billingRepository,
                                                      DispatcherProvider coroutineDispatcherProvider) {
        return new RestorePurchasesUseCase(billingRepository, coroutineDispatcherProvider);
    }
}
