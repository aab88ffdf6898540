/*
 * Records a chosen game mode by turning its numeric id into the mode key and saving that key in
 * the temporary game settings.
 */
package com.sp.domain.gamemodes.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.game.model.GameMode
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class SetSelectedModeUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Long>(coroutineDispatcher) {
    override suspend fun invoke(params: Long?) {
        // A null id leaves the settings untouched.
        params?.let {
            val tempSettings = gameSettingsRepository.getTempSettings()
            // The whole settings object is read, changed and saved again, so seed, bet, players
            // and timers go into the save with their current values.
            tempSettings.mode = GameMode.getById(it).modeId
            gameSettingsRepository.setTempSettings(tempSettings)
        }
    }
}
