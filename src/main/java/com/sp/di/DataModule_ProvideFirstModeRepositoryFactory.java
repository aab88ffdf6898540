/*
 * Supplies a FirstGameModeRepository by feeding a Context from its provider into
 * DataModule.INSTANCE.provideFirstModeRepository. Every get() repeats the Context lookup and the
 * module call. A null result from the module is turned into a NullPointerException rather than
 * returned.
 */
package com.sp.di;

import android.content.Context;

import com.sp.domain.firstgamemode.repository.FirstGameModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFirstModeRepositoryFactory implements Factory<FirstGameModeRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideFirstModeRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirstGameModeRepository get() {
    return provideFirstModeRepository(contextProvider.get());
  }

  public static DataModule_ProvideFirstModeRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideFirstModeRepositoryFactory(contextProvider);
  }

  public static FirstGameModeRepository provideFirstModeRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideFirstModeRepository(context));
  }
}
