/*
 * Builds two versions of the settings screen and emits them together as a pair through toResult:
 * one shows the saved game settings and one shows the temporary ones. Both lists start from
 * settingsRepository. Each gets its game-mode entry from its own game settings and its sound entry
 * from the shared app settings. Both lose the restore-purchase entry for premium users. All
 * repository reads happen inside the flow block before any entry is changed.
 */
package com.sp.domain.settings.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.game.model.GameMode
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.settings.model.ScreenSettingsEntity
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.repository.SettingsRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetScreenSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val gameSettingsRepository: GameSettingsRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository,
    private val coroutineDispatcher: DispatcherProvider,
) : BaseUseCase<Flow<TaskResult<Pair<ScreenSettingsEntity, ScreenSettingsEntity>>>, Unit>(
    coroutineDispatcher
) {

    // Emits the screen settings filled from the saved game settings and from the temporary ones.
    override suspend fun invoke(params: Unit?): Flow<TaskResult<Pair<ScreenSettingsEntity, ScreenSettingsEntity>>> =
        toResult(
            flow {
                // Inside the cold flow builder, these reads run each time the flow is collected,
                // not when invoke is called.
                val gameSettings = gameSettingsRepository.getSettings()
                val tempGameSettings = gameSettingsRepository.getTempSettings()
                val appSettings = appSettingsRepository.getSettings()
                val screenSettings = settingsRepository.getSettings()
                // This second screen list becomes the second element of the pair and is filled
                // from tempGameSettings below, while the first list uses gameSettings.
                val tempScreenSettings = settingsRepository.getSettings()
                screenSettings.gameSettings.forEach { settingEntity ->
                    when (Setting.get(settingEntity.id)) {
                        Setting.GAME_MODES -> {
                            settingEntity.currentValue = GameMode.getByModeId(gameSettings.mode).modeName
                        }
                        else -> {}
                    }
                }
                screenSettings.appSettings.forEach { settingEntity ->
                    when (Setting.get(settingEntity.id)) {
                        // App settings have no temporary copy here, so both lists show the same
                        // soundsEnabled value.
                        Setting.SOUND -> settingEntity.currentValue = appSettings.soundsEnabled
                        else -> {}
                    }
                }
                if (userRepository.getUser().wallet.isPremium) {
                    // removeAll drops every entry with the restore-purchase id and changes nothing
                    // if there is none.
                    screenSettings.others.removeAll {
                        it.id == Setting.RESTORE_PURCHASE.id
                    }
                }

                tempScreenSettings.gameSettings.forEach { settingEntity ->
                    when (Setting.get(settingEntity.id)) {
                        Setting.GAME_MODES -> {
                            settingEntity.currentValue = GameMode.getByModeId(tempGameSettings.mode).modeName
                        }
                        else -> {}
                    }
                }
                tempScreenSettings.appSettings.forEach { settingEntity ->
                    when (Setting.get(settingEntity.id)) {
                        Setting.SOUND -> settingEntity.currentValue = appSettings.soundsEnabled
                        else -> {}
                    }
                }
                if (userRepository.getUser().wallet.isPremium) {
                    tempScreenSettings.others.removeAll {
                        it.id == Setting.RESTORE_PURCHASE.id
                    }
                }
                // There is one emission per collection: the first element is the saved view and
                // the second the temporary one.
                emit(Pair(screenSettings, tempScreenSettings))
            }
        )
}
