/*
 * Binds each data-layer repository interface to its implementation in the singleton component, so
 * every provider runs at most once per application and all injectors share the result. Providers
 * that store data receive the DataStoreManager singleton from AppModule. The user statistics, game
 * settings, app settings and user repositories therefore all read and write through one manager.
 * Implementations that have @Inject constructors are still built by hand here, because the
 * @Provides return type is what ties each interface to its class.
 */
package com.sp.di

import android.content.Context
import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import com.fenrivel.commons.preferences.DataStoreManager
import com.sp.common.domain.repository.BillingRepository
import com.sp.common.domain.repository.BillingRepositoryImpl
import com.sp.data.repository.ads.repository.InHouseAdsRepositoryImpl
import com.sp.data.repository.analytics.repository.AnalyticsRepositoryImpl
import com.sp.data.repository.firstgamemode.FirstGameModeRepositoryImpl
import com.sp.data.repository.gamesmode.repository.GameModesRepositoryImpl
import com.sp.data.repository.local.repository.AppSettingsRepositoryImpl
import com.sp.data.repository.local.repository.GameSettingsRepositoryImpl
import com.sp.data.repository.local.repository.UserRepositoryImpl
import com.sp.data.repository.local.repository.UserStatisticsRepositoryImpl
import com.sp.data.repository.moregames.MoreGamesRepositoryImpl
import com.sp.data.repository.settings.repository.SettingsRepositoryImpl
import com.sp.data.repository.statistics.StatisticsRepositoryImpl
import com.sp.domain.ads.repository.InHouseAdsRepository
import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.firstgamemode.repository.FirstGameModeRepository
import com.sp.domain.gamemodes.repository.GameModesRepository
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.moregames.repository.MoreGamesRepository
import com.sp.domain.settings.repository.SettingsRepository
import com.sp.domain.statistics.repository.StatisticsRepository
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

  /**
   * Passes the application context so game deep links resolve with application-level resources,
   * not an activity's.
   */
  @Singleton
  @Provides
  fun provideMoreGamesRepository(
    @ApplicationContext context: Context
  ): MoreGamesRepository {
    return MoreGamesRepositoryImpl(context)
  }

  @Singleton
  @Provides
  fun provideFirstModeRepository(
    @ApplicationContext context: Context
  ): FirstGameModeRepository {
    return FirstGameModeRepositoryImpl()
  }

  @Singleton
  @Provides
  fun provideSettingsRepository(): SettingsRepository {
    return SettingsRepositoryImpl()
  }

  @Singleton
  @Provides
  fun provideUserStatisticsRepository(
    dataStoreManager: DataStoreManager,
  ): UserStatisticsRepository {
    return UserStatisticsRepositoryImpl(dataStoreManager, )
  }

  @Singleton
  @Provides
  fun provideGameSettingsRepository(
    dataStoreManager: DataStoreManager,
    @ApplicationContext context: Context
  ): GameSettingsRepository {
    // GameSettings and AppSettings repositories get both the shared DataStoreManager and the
    // application context, while UserStatistics and User repositories get only the manager.
    return GameSettingsRepositoryImpl(dataStoreManager, context)
  }

  @Singleton
  @Provides
  fun provideAppSettingsRepository(
    dataStoreManager: DataStoreManager,
    @ApplicationContext context: Context
  ): AppSettingsRepository {
    return AppSettingsRepositoryImpl(dataStoreManager, context)
  }

  @Singleton
  @Provides
  fun provideUserRepository(
    dataStoreManager: DataStoreManager,
  ): UserRepository {
    return UserRepositoryImpl(dataStoreManager)
  }

  @Singleton
  @Provides
  fun provideStatisticsRepository(
    @ApplicationContext context: Context
  ): StatisticsRepository {
    return StatisticsRepositoryImpl(context)
  }

  /**
   * GameModes and InHouseAds repositories take no dependencies, so their singletons carry no
   * shared state from the graph.
   */
  @Singleton
  @Provides
  fun provideGameModesRepository(): GameModesRepository {
    return GameModesRepositoryImpl()
  }


  /**
   * The CoroutineScope is taken from the singleton graph with no qualifier, so whichever
   * unqualified CoroutineScope binding exists is handed to billing. The repository then lives for
   * the whole application.
   */
  @Singleton
  @Provides
  fun provideBillingRepository(
    defaultScope: CoroutineScope,
    @ApplicationContext context: Context
  ): BillingRepository {
    return BillingRepositoryImpl(defaultScope, context)
  }

  @Singleton
  @Provides
  fun provideInHouseAdsRepository(): InHouseAdsRepository {
    return InHouseAdsRepositoryImpl()
  }

  /**
   * AnalyticsTrackingModule is not constructed here; Dagger supplies it from its own binding in
   * the singleton graph.
   */
  @Singleton
  @Provides
  fun provideAnalyticsRepository(
    analyticsTrackingModule: AnalyticsTrackingModule
  ): AnalyticsRepository {
    return AnalyticsRepositoryImpl(analyticsTrackingModule)
  }
}
