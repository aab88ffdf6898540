/*
 * Counts a finished game and decides whether to emit a rating signal. invoke increments the
 * session game counter as soon as it is called, then returns a flow that reads the session stats
 * and settings only when it is collected.
 */
package com.sp.domain.rate.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.game.model.bridge.RoundSummary
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GameEndRateUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Flow<TaskResult<Boolean>>, RoundSummary>(coroutineDispatcher) {

    override suspend fun invoke(params: RoundSummary?): Flow<TaskResult<Boolean>> {
        gameSettingsRepository.incrementGamePerSession()
        return flow {
            val isTenthGame = gameSettingsRepository.getSessionStats().gamePerSession == 10
            val initialCredits = gameSettingsRepository.getSessionStats().initialCredits
            val bet = gameSettingsRepository.getSettings().bet


            // Emits true only when both conditions hold, for example on the tenth game with
            // initialCredits 50 and bet 100; otherwise the flow completes without emitting.
            if (isTenthGame && initialCredits < bet) {
                emit(true)
            }

        }.toResult()
    }
}
