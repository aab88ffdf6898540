/*
 * Dagger factory for the DispatcherProvider binding. Both get() and the static
 * provideCoroutineDispatcher delegate to the AppModule object, and checkNotNullFromProvides throws
 * at once on a null result.
 */
package com.sp.di;

import com.sp.domain.utils.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCoroutineDispatcherFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideCoroutineDispatcher();
  }

  /**
   * The factory has no state, so one shared instance, held lazily by InstanceHolder, serves every
   * caller.
   */
  public static AppModule_ProvideCoroutineDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoroutineDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCoroutineDispatcherFactory INSTANCE = new AppModule_ProvideCoroutineDispatcherFactory();
  }
}
