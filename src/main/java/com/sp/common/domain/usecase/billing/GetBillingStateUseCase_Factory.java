/*
 * Builds GetBillingStateUseCase objects for a Dagger graph from a BillingRepository and a
 * DispatcherProvider obtained from two providers. Calls flow from get() into newInstance, which
 * runs the constructor with the repository first and the dispatcher provider second.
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
public final class GetBillingStateUseCase_Factory implements Factory<GetBillingStateUseCase> {
    private final Provider<BillingRepository> billingRepositoryProvider;

    private final Provider<DispatcherProvider> coroutineDispatcherProvider;

    public GetBillingStateUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
                                          Provider<DispatcherProvider> coroutineDispatcherProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    // No memoization: two get() calls read both providers twice and produce two separate use case
    // objects.
    @Override
    public GetBillingStateUseCase get() {
        return newInstance(billingRepositoryProvider.get(), coroutineDispatcherProvider.get());
    }

    // Allocates a new factory on each call; the providers are stored, not invoked.
    public static GetBillingStateUseCase_Factory create(
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<DispatcherProvider> coroutineDispatcherProvider) {
        return new GetBillingStateUseCase_Factory(billingRepositoryProvider, coroutineDispatcherProvider);
    }

    public static GetBillingStateUseCase newInstance(BillingRepository billingRepository,
                                                     DispatcherProvider coroutineDispatcherProvider) {
        return new GetBillingStateUseCase(billingRepository, coroutineDispatcherProvider);
    }
}
