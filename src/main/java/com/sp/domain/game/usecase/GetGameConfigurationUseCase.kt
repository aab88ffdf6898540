/*
 * Builds the game's start-up configuration by reading game settings, app settings and the user
 * from three repositories, then emitting one GameConfigurationEntity through a flow wrapped by
 * toResult. On a first launch, a saved bet passed in as SaveDataEntity replaces the stored bet
 * before the entity is built. The sound flag comes from app settings, and both ad flags come from
 * the user's premium wallet state.
 */
package com.sp.domain.game.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.game.model.bridge.GameClientSettings
import com.sp.domain.game.model.bridge.GameConfigurationEntity
import com.sp.domain.game.model.bridge.SaveDataEntity
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetGameConfigurationUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Flow<TaskResult<GameConfigurationEntity>>, SaveDataEntity?>(coroutineDispatcher) {

    override suspend fun invoke(params: SaveDataEntity?): Flow<TaskResult<GameConfigurationEntity>> {
        // The repositories are read only when the flow is collected, not when invoke is called,
        // and the flow emits exactly once.
        return toResult(flow {
            val gameConfigurationSettings = gameSettingsRepository.getSettings()
            val appSettings = appSettingsRepository.getSettings()
            val user = userRepository.getUser()
            if (appSettings.isFirstLaunch)
                params?.let { _ -> //  запуск после первой установки или после очистки кеша
                    if (params.value.isNotEmpty())
                        // Only a non-empty value is parsed, so "50" sets the bet to 50 and an
                        // empty value keeps the stored bet.
                        gameConfigurationSettings.bet = params.value.toInt()
                }
            val clientSettings = GameClientSettings.createDefault()
            clientSettings.sound = appSettings.soundsEnabled
            // isAdsRemoved and showAds are always opposite because both come from the same premium
            // flag.
            clientSettings.isAdsRemoved = user.wallet.isPremium
            emit(
                GameConfigurationEntity(
                    gameSettings = gameConfigurationSettings,
                    gameClientSettings = clientSettings,
                    gameProfiles = gameConfigurationSettings.players,
                    showAds = !user.wallet.isPremium
                )
            )
        })
    }
}
