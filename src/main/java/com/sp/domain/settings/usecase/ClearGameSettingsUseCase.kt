/*
 * Copies the stored game settings into the temporary settings slot, taking no input and returning
 * no result.
 */
package com.sp.domain.settings.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class ClearGameSettingsUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {
    /**
     * The params argument is ignored, and the read must finish before the copy is written.
     */
    override suspend operator fun invoke(params: Unit?) {
        val tempSettings = gameSettingsRepository.getSettings()
        gameSettingsRepository.setTempSettings(tempSettings)
    }
}
