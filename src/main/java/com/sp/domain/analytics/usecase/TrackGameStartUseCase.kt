/*
 * Builds the game-start event payload from the stored game settings and hands it to the analytics
 * repository.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class TrackGameStartUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val analyticsTrackingService: AnalyticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Int>(coroutineDispatcher) {

    override suspend fun invoke(params: Int?) {
        // A HashMap is built because the repository's gameStart signature requires one rather than
        // a plain Map.
        val eventParams = HashMap<String, Any>()
        // Settings are read on every call, so the event carries the mode and bet saved at that
        // moment.
        val gameSettings = gameSettingsRepository.getSettings()
        eventParams["gameMode"] = gameSettings.mode
        eventParams["userWallet"] = gameSettings.bet
        analyticsTrackingService.gameStart(eventParams)
    }
}
