/*
 * Creates InitBillingUseCase instances for a Dagger graph. The factory stores a BillingRepository
 * provider and a DispatcherProvider provider, reads both each time get() is invoked, and forwards
 * them to the InitBillingUseCase constructor via newInstance, so each request builds a new use
 * case.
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
public final class InitBillingUseCase_Factory implements Factory<InitBillingUseCase> {
    private final Provider<BillingRepository> billingRepositoryProvider;

    // Supplies the DispatcherProvider, the constructor's second argument.
    private final Provider<DispatcherProvider> coroutineDispatcherProvider;

    public InitBillingUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
                                      Provider<DispatcherProvider> coroutineDispatcherProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public InitBillingUseCase get() {
        // Reads the repository before the dispatcher provider.
        return newInstance(billingRepositoryProvider.get(), coroutineDispatcherProvider.get());
    }

    public static InitBillingUseCase_Factory create(
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<DispatcherProvider> coroutineDispatcherProvider) {
        return new InitBillingUseCase_Factory(billingRepositoryProvider, coroutineDispatcherProvider);
    }

    // Direct constructor call with no checks; a null argument is passed through as is.
    public static InitBillingUseCase newInstance(BillingRepository billingRepository,
                                                 DispatcherProvider coroutineDispatcherProvider) {
        return new InitBillingUseCase(billingRepository, coroutineDispatcherProvider);
    }
}
