/*
 * Stores a new bet by loading the game settings, setting their bet, and writing the result as both
 * the persistent and the temporary settings.
 */
package com.sp.domain.game.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class SaveDataUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Int?>(coroutineDispatcher) {

    override suspend fun invoke(params: Int?) {
        // A null bet returns early, so neither setter runs.
        val updatedSettings = params?.let { bet ->
            gameSettingsRepository.getSettings().apply { this.bet = bet }
        } ?: return
        gameSettingsRepository.setSettings(updatedSettings)
        // Both setters receive the same object that apply changed in place.
        gameSettingsRepository.setTempSettings(updatedSettings)
    }
}
