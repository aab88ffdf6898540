/*
 * Supplies a MoreGamesRepository by handing a Context from its provider to
 * DataModule.INSTANCE.provideMoreGamesRepository. Unlike MoreGamesRepositoryImpl_Factory, this
 * path goes through the module method, so consumers of the interface get whatever the module
 * returns, after a null check.
 */
package com.sp.di;

import android.content.Context;

import com.sp.domain.moregames.repository.MoreGamesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMoreGamesRepositoryFactory implements Factory<MoreGamesRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideMoreGamesRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreGamesRepository get() {
    return provideMoreGamesRepository(contextProvider.get());
  }

  public static DataModule_ProvideMoreGamesRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideMoreGamesRepositoryFactory(contextProvider);
  }

  public static MoreGamesRepository provideMoreGamesRepository(Context context) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMoreGamesRepository(context));
  }
}
