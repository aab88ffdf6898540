/*
 * Provides app-wide singletons: one DataStoreManager bound to a fixed store name, and a
 * DispatcherProvider that maps main, io and default to the standard coroutine dispatchers.
 */
package com.sp.di

import android.content.Context
import com.fenrivel.commons.preferences.DataStoreManager
import com.sp.domain.utils.DispatcherProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
  @Provides
  @Singleton
  fun provideDataStoreManagerInstance(@ApplicationContext context: Context): DataStoreManager {
    // Every repository that injects DataStoreManager shares this one instance, because the
    // provider is singleton-scoped.
    return DataStoreManager(context, "video_poker_data_store")
  }

  @Provides
  @Singleton
  fun provideCoroutineDispatcher(): DispatcherProvider {
    // Exposed behind an interface so code takes dispatchers from injection instead of referencing
    // Dispatchers directly. The getters return the same global dispatchers on each read.
    return object : DispatcherProvider {
      override val main: CoroutineDispatcher
        get() = Dispatchers.Main
      override val io: CoroutineDispatcher
        get() = Dispatchers.IO
      override val default: CoroutineDispatcher
        get() = Dispatchers.Default

    }
  }
}
