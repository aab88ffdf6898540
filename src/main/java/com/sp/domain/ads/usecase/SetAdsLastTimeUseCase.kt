/*
 * Records that an ad was just shown. It stamps the current time into app settings and marks the
 * session's first interstitial as shown. Both values feed GetAdsConfigUseCase's new-game
 * interstitial check, which then enforces its cooldown.
 */
package com.sp.domain.ads.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.model.AppSettingsEntity
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.utils.DispatcherProvider
import java.util.Calendar
import javax.inject.Inject

class SetAdsLastTimeUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    private val gameSettingsRepository: GameSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {
    override suspend fun invoke(params: Unit?) {
        val appSettings: AppSettingsEntity = appSettingsRepository.getSettings()
        // Changing the loaded settings and saving them back keeps every other field as it was
        // read.
        appSettings.lastAdShownTime = Calendar.getInstance().time
        appSettingsRepository.setSettings(appSettings)

        gameSettingsRepository.firstInterstitialWasShown()
    }
}
