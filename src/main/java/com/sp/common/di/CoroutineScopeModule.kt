package com.sp.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineScopeModule {

    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainCoroutineScope
}
