/*
 * Hilt module installed in the singleton component. It supplies one app-wide analytics instance,
 * review manager and sound manager. Analytics calls go through a composite wrapper that forwards
 * to Firebase and AppsFlyer modules. The sound manager is built from the app settings repository
 * and the application context.
 */
package com.sp.common

import android.content.Context

import com.fenrivel.commons.analytics.AppsFlyerAnalyticsModule
import com.fenrivel.commons.analytics.FirebaseAnalyticsModule
import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import com.sp.common.util.review.ReviewManager
import com.sp.common.util.review.ReviewManagerImpl
import com.sp.common.util.sounds.SoundManager
import com.sp.common.util.sounds.SoundManagerImpl
import com.sp.domain.local.repository.AppSettingsRepository

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Singleton
    @Provides
    fun provideAnalyticsTrackingServiceInstance(
        @ApplicationContext context: Context
    ): AnalyticsTrackingModule {
        // Firebase is listed first, so it receives each event before AppsFlyer.
        val trackingModules = listOf<AnalyticsTrackingModule>(
            FirebaseAnalyticsModule(context),
            AppsFlyerAnalyticsModule(context)
        )

        return AnalyticsTrackingModuleImpl(trackingModules)
    }

    @Singleton
    @Provides
    fun provideReviewManagerInstance(): ReviewManager {
        return ReviewManagerImpl()
    }

    @Singleton
    @Provides
    fun provideSoundManagerInstance(
        appSettingsRepository: AppSettingsRepository,
        @ApplicationContext context: Context
    ): SoundManager {
        return SoundManagerImpl(appSettingsRepository, context)
    }
}
