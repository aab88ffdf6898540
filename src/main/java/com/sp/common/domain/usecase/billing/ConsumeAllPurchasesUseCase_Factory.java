/*
 * Supplies ConsumeAllPurchasesUseCase instances to a Dagger graph. Each get() pulls the current
 * BillingRepository and DispatcherProvider from the stored providers and hands them, in that
 * order, to the use case constructor through newInstance; the factory keeps no built object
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
public final class ConsumeAllPurchasesUseCase_Factory implements Factory<ConsumeAllPurchasesUseCase> {
    // Resolved lazily: the provider is not read when the factory is built, only inside get().
    private final Provider<BillingRepository> billingRepositoryProvider;

    private final Provider<DispatcherProvider> coroutineDispatcherProvider;

    public ConsumeAllPurchasesUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
                                              Provider<DispatcherProvider> coroutineDispatcherProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public ConsumeAllPurchasesUseCase get() {
        return newInstance(billingRepositoryProvider.get(), coroutineDispatcherProvider.get());
    }

    public static ConsumeAllPurchasesUseCase_Factory create(
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<DispatcherProvider> coroutineDispatcherProvider) {
        return new ConsumeAllPurchasesUseCase_Factory(billingRepositoryProvider, coroutineDispatcherProvider);
    }

    // Takes values that are already resolved, so it can build the use case outside Dagger; the
    // arguments are passed on with no null check here.
    public static ConsumeAllPurchasesUseCase newInstance(BillingRepository billingRepository,
                                                         DispatcherProvider coroutineDispatcherProvider) {
        return new ConsumeAllPurchasesUseCase(billingRepository, coroutineDispatcherProvider);
    }
}
