/*
 * Hands out the repository's temporary game settings stream as a read-only SharedFlow, so
 * collectors receive new temporary settings values but cannot emit into it.
 */
package com.sp.domain.settings.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.model.GameSettingsEntity
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class ProvideTempSettingsFlowUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider,
) : BaseUseCase<Flow<GameSettingsEntity>, Unit>(coroutineDispatcher) {

    /**
     * Each call returns a read-only view over the same underlying mutable flow.
     */
    override suspend fun invoke(params: Unit?): Flow<GameSettingsEntity> =
        gameSettingsRepository.tempSettingsShareFlow.asSharedFlow()
}
