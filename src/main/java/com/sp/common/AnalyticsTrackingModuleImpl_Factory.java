/*
 * Builds AnalyticsTrackingModuleImpl objects for a Dagger graph from a provided list of
 * AnalyticsTrackingModule instances. Instance and static entry points both end at newInstance,
 * which calls the constructor directly.
 */
package com.sp.common;

import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AnalyticsTrackingModuleImpl_Factory implements Factory<AnalyticsTrackingModuleImpl> {
    // Read again on each get(), so the factory caches neither the list nor the built object.
    private final Provider<List<? extends AnalyticsTrackingModule>> trackingModulesProvider;

    public AnalyticsTrackingModuleImpl_Factory(
            Provider<List<? extends AnalyticsTrackingModule>> trackingModulesProvider) {
        this.trackingModulesProvider = trackingModulesProvider;
    }

    @Override
    public AnalyticsTrackingModuleImpl get() {
        return newInstance(trackingModulesProvider.get());
    }

    public static AnalyticsTrackingModuleImpl_Factory create(
            Provider<List<? extends AnalyticsTrackingModule>> trackingModulesProvider) {
        return new AnalyticsTrackingModuleImpl_Factory(trackingModulesProvider);
    }

    // Passes the list straight to the constructor, with no null or empty check here.
    public static AnalyticsTrackingModuleImpl newInstance(
            List<? extends AnalyticsTrackingModule> trackingModules) {
        return new AnalyticsTrackingModuleImpl(trackingModules);
    }
}
