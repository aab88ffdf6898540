/*
 * Returns the game mode list straight from the repository and runs as a BaseUseCase built with the
 * injected dispatcher provider.
 */
package com.sp.domain.gamemodes.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.gamemodes.model.GameModeEntity
import com.sp.domain.gamemodes.repository.GameModesRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class GetGameModesUseCase @Inject constructor(
    private val gameModesRepository: GameModesRepository, private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<List<GameModeEntity>, Unit>(coroutineDispatcher) {
    /**
     * The Unit parameter is ignored, so callers may pass null.
     */
    override suspend fun invoke(params: Unit?): List<GameModeEntity> {
        return gameModesRepository.getGameModes()
    }
}
