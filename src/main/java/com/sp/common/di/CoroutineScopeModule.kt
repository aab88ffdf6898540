/*
 * Provides one app-wide CoroutineScope on Dispatchers.Main.immediate through Hilt's singleton
 * component, so every injection point shares the same scope.
 */
package com.sp.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {

    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainCoroutineScope
}
