/*
 * Reads the mode stored in the temporary game settings and turns it back into a numeric game-mode
 * id, reversing the id-to-key step that SetSelectedModeUseCase performs.
 */
package com.sp.domain.gamemodes.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.game.model.GameMode
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class GetSelectedModeUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Long, Unit>(coroutineDispatcher) {
    override suspend fun invoke(params: Unit?): Long {
        val tempSettings = gameSettingsRepository.getTempSettings()
        // The stored mode is a string key, so GameMode.getByModeId looks it up before its id is
        // returned.
        return GameMode.getByModeId(tempSettings.mode).id
    }
}
