/*
 * Builds BillingRepositoryImpl objects for a Dagger graph from a CoroutineScope and a Context,
 * each drawn from its own provider. Both providers are consulted on every get(), and the result
 * goes straight to the BillingRepositoryImpl constructor with no caching in the factory.
 */
package com.sp.common.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
    private final Provider<CoroutineScope> defaultScopeProvider;

    private final Provider<Context> applicationContextProvider;

    public BillingRepositoryImpl_Factory(Provider<CoroutineScope> defaultScopeProvider,
                                         Provider<Context> applicationContextProvider) {
        this.defaultScopeProvider = defaultScopeProvider;
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public BillingRepositoryImpl get() {
        // The order of the two get() calls mirrors the constructor: scope first, then application
        // context.
        return newInstance(defaultScopeProvider.get(), applicationContextProvider.get());
    }

    public static BillingRepositoryImpl_Factory create(
            Provider<CoroutineScope> defaultScopeProvider,
            Provider<Context> applicationContextProvider) {
        return new BillingRepositoryImpl_Factory(defaultScopeProvider, applicationContextProvider);
    }

    // Static path for callers that already hold both values and need no providers.
    public static BillingRepositoryImpl newInstance(CoroutineScope defaultScope,
                                                    Context applicationContext) {
        return new BillingRepositoryImpl(defaultScope, applicationContext);
    }
}
