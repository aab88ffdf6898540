/*
 * Supplies an AnalyticsTrackingModule to a Dagger graph by calling
 * CommonModule.INSTANCE.provideAnalyticsTrackingServiceInstance with a Context taken from the
 * injected provider.
 */
package com.sp.common;

import android.content.Context;

import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CommonModule_ProvideAnalyticsTrackingServiceInstanceFactory implements Factory<AnalyticsTrackingModule> {
    private final Provider<Context> contextProvider;

    public CommonModule_ProvideAnalyticsTrackingServiceInstanceFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsTrackingModule get() {
        // Resolves the Context on each call, so each get() asks the module method again; nothing
        // is cached here.
        return provideAnalyticsTrackingServiceInstance(contextProvider.get());
    }

    public static CommonModule_ProvideAnalyticsTrackingServiceInstanceFactory create(
            Provider<Context> contextProvider) {
        return new CommonModule_ProvideAnalyticsTrackingServiceInstanceFactory(contextProvider);
    }

    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive null from this path.
    public static AnalyticsTrackingModule provideAnalyticsTrackingServiceInstance(Context context) {
        return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAnalyticsTrackingServiceInstance(context));
    }
}
