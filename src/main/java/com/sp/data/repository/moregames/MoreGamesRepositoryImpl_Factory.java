/*
 * Builds a MoreGamesRepositoryImpl for Dagger from a Context held behind a Provider. Each get()
 * asks the provider for a Context and hands it to newInstance, so every call constructs a new
 * repository.
 */
package com.sp.data.repository.moregames;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreGamesRepositoryImpl_Factory implements Factory<MoreGamesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public MoreGamesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreGamesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MoreGamesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new MoreGamesRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Static entry point that lets a caller which already holds a Context build the repository
   * without going through a provider.
   */
  public static MoreGamesRepositoryImpl newInstance(Context context) {
    return new MoreGamesRepositoryImpl(context);
  }
}
