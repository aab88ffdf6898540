/*
 * Promotes the temporary game settings to the saved ones.
 */
package com.sp.domain.settings.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.utils.DispatcherProvider

import javax.inject.Inject

class UpdateGameSettingsUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider,
) : BaseUseCase<Unit, List<SettingEntity>>(coroutineDispatcher) {

    // Persists the current temporary game settings as the saved ones.
    override suspend fun invoke(params: List<SettingEntity>?) {
        // The saved settings take whatever the temporary ones hold at this moment, so later
        // temporary edits need another call to be saved.
        val gameSettings = gameSettingsRepository.getTempSettings()
        gameSettingsRepository.setSettings(gameSettings)
    }
}
