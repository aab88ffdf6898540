/*
 * Builds SoundManagerImpl objects for Dagger from an AppSettingsRepository and a Context, each
 * taken from a provider that the factory stores and queries again on every get() call.
 */
package com.sp.common.util.sounds;

import android.content.Context;

import com.sp.domain.local.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundManagerImpl_Factory implements Factory<SoundManagerImpl> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SoundManagerImpl_Factory(Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundManagerImpl get() {
    // Java evaluates arguments left to right, so the settings repository is requested before the
    // context, and the factory keeps no built instance.
    return newInstance(appSettingsRepositoryProvider.get(), contextProvider.get());
  }

  public static SoundManagerImpl_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SoundManagerImpl_Factory(appSettingsRepositoryProvider, contextProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static SoundManagerImpl newInstance(AppSettingsRepository appSettingsRepository,
      Context context) {
    return new SoundManagerImpl(appSettingsRepository, context);
  }
}
