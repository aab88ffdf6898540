/*
 * Returns the stored game settings from the repository unchanged, and the input is unused.
 */
package com.sp.domain.settings.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.model.GameSettingsEntity
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class GetGameSettingsUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<GameSettingsEntity, Unit>(coroutineDispatcher) {
    /**
     * Nothing is cached here, so each call reads from the repository again.
     */
    override suspend operator fun invoke(params: Unit?): GameSettingsEntity {
        return gameSettingsRepository.getSettings()
    }
}
