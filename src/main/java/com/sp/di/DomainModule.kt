/*
 * Binds each use case class to the generic BaseUseCase type that ViewModels ask for. Because the
 * module sits in Hilt's ViewModelComponent, these bindings are visible only to ViewModels and what
 * they pull in. @Binds creates no instance of its own: Dagger constructs the concrete use case
 * through its injectable constructor and hands it out as the interface type. None of these
 * bindings carries a scope annotation.
 */
package com.sp.di

import com.sp.common.data.models.billing.BuyItemParams
import com.sp.common.domain.repository.BillingState
import com.sp.common.domain.usecase.billing.BuyPremiumUseCase
import com.sp.common.domain.usecase.billing.ConsumeAllPurchasesUseCase
import com.sp.common.domain.usecase.billing.GetBillingStateUseCase
import com.sp.common.domain.usecase.billing.InitBillingUseCase
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.gamemodes.model.GameModeEntity
import com.sp.domain.gamemodes.usecase.GetGameModesUseCase
import com.sp.domain.gamemodes.usecase.GetSelectedModeUseCase
import com.sp.domain.gamemodes.usecase.SetSelectedModeUseCase
import com.sp.domain.local.model.UserEntity
import com.sp.domain.local.usecase.GetUserUseCase
import com.sp.domain.moregames.model.MoreGamesEntity
import com.sp.domain.moregames.usecase.GetMoreGamesUseCase
import com.sp.domain.settings.model.ScreenSettingsEntity
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.usecase.GetScreenSettingsUseCase
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase
import com.sp.domain.statistics.model.StatisticEntity
import com.sp.domain.statistics.usecase.GetStatisticsUseCase
import com.sp.domain.utils.TaskResult
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

@Module
@InstallIn(ViewModelComponent::class)
abstract class DomainModule {
  /**
   * Dagger matches the full generic type, type arguments included. A consumer must therefore
   * declare exactly BaseUseCase<Flow<TaskResult<List<MoreGamesEntity>>>, Unit> to receive this use
   * case.
   */
  @Binds
  abstract fun provideGetMoreGamesUseCase(getMoreGamesUseCase: GetMoreGamesUseCase): BaseUseCase<Flow<TaskResult<List<MoreGamesEntity>>>, Unit>

  /**
   * The result is a Pair of two ScreenSettingsEntity values inside a TaskResult stream, unlike
   * SettingsRepositoryImpl, which returns a single ScreenSettingsEntity.
   */
  @Binds
  abstract fun provideGetScreenSettingsUseCase(getScreenSettingsUseCase: GetScreenSettingsUseCase): BaseUseCase<Flow<TaskResult<Pair<ScreenSettingsEntity, ScreenSettingsEntity>>>, Unit>

  /**
   * Its type arguments are Unit and List<SettingEntity>, with no Flow wrapper, unlike the getters
   * above.
   */
  @Binds
  abstract fun provideUpdateGameSettingsUseCase(updateGameSettingsUseCase: UpdateGameSettingsUseCase): BaseUseCase<Unit, List<SettingEntity>>

  @Binds
  abstract fun provideGetStatisticsUseCase(getStatisticsUseCase: GetStatisticsUseCase): BaseUseCase<Flow<TaskResult<List<StatisticEntity>>>, Unit>

  @Binds
  abstract fun provideGetUserUseCase(getUserUseCase: GetUserUseCase): BaseUseCase<UserEntity, Unit>

  @Binds
  abstract fun provideGetGameModesUseCase(getGameModesUseCase: GetGameModesUseCase): BaseUseCase<List<GameModeEntity>, Unit>

  /**
   * Game mode selection is exchanged as a Long, both here and in the setter binding below.
   */
  @Binds
  abstract fun provideGetSelectedGameModeUseCase(getSelectedGameModeUseCase: GetSelectedModeUseCase): BaseUseCase<Long, Unit>

  @Binds
  abstract fun provideSetSelectGameModeUseCase(setSelectedModeUseCase: SetSelectedModeUseCase): BaseUseCase<Unit, Long>

  @Binds
  abstract fun provideInitBillingUseCase(initBillingUseCase: InitBillingUseCase): BaseUseCase<Unit, Unit>

  @Binds
  abstract fun provideBuyPremiumUseCase(buyPremiumUseCase: BuyPremiumUseCase): BaseUseCase<Unit, BuyItemParams>

  /**
   * Billing state arrives as a Flow of TaskResult, so collectors can receive successive states
   * instead of a single value.
   */
  @Binds
  abstract fun provideGetBillingStateUseCase(getBillingStateUseCase: GetBillingStateUseCase): BaseUseCase<Flow<TaskResult<BillingState>>, Unit>

  @Binds
  abstract fun provideConsumeAllPurchasesUseCase(consumeAllPurchasesUseCase: ConsumeAllPurchasesUseCase): BaseUseCase<Unit, Unit>

}
