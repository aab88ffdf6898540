/*
 * Supplies a CoroutineScope from CoroutineScopeModule.INSTANCE.provideCoroutineScope through a
 * single shared factory that has no dependencies.
 */
package com.sp.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CoroutineScopeModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
    @Override
    public CoroutineScope get() {
        return provideCoroutineScope();
    }

    public static CoroutineScopeModule_ProvideCoroutineScopeFactory create() {
        // Hands back the lazily created holder instance, so every create() call returns the same
        // factory object.
        return InstanceHolder.INSTANCE;
    }

    // A null scope from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    public static CoroutineScope provideCoroutineScope() {
        return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideCoroutineScope());
    }

    private static final class InstanceHolder {
        private static final CoroutineScopeModule_ProvideCoroutineScopeFactory INSTANCE = new CoroutineScopeModule_ProvideCoroutineScopeFactory();
    }
}
