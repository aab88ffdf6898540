/*
 * Supplies a SoundManager to a Dagger graph by passing an AppSettingsRepository and a Context,
 * each pulled from its own provider, to CommonModule.INSTANCE.provideSoundManagerInstance. Nothing
 * is cached, so each get() yields whatever the module method returns for that call.
 */
package com.sp.common;

import android.content.Context;

import com.sp.common.util.sounds.SoundManager;
import com.sp.domain.local.repository.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CommonModule_ProvideSoundManagerInstanceFactory implements Factory<SoundManager> {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private final Provider<Context> contextProvider;

    public CommonModule_ProvideSoundManagerInstanceFactory(
            Provider<AppSettingsRepository> appSettingsRepositoryProvider,
            Provider<Context> contextProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SoundManager get() {
        // The repository provider is read before the context provider, matching the parameter
        // order of provideSoundManagerInstance.
        return provideSoundManagerInstance(appSettingsRepositoryProvider.get(), contextProvider.get());
    }

    public static CommonModule_ProvideSoundManagerInstanceFactory create(
            Provider<AppSettingsRepository> appSettingsRepositoryProvider,
            Provider<Context> contextProvider) {
        return new CommonModule_ProvideSoundManagerInstanceFactory(appSettingsRepositoryProvider, contextProvider);
    }

    // Argument order matters: repository first, then context; a null result from the module method
    // makes checkNotNullFromProvides throw a NullPointerException.
    public static SoundManager provideSoundManagerInstance(AppSettingsRepository appSettingsRepository,
                                                           Context context) {
        return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSoundManagerInstance(appSettingsRepository, context));
    }
}
