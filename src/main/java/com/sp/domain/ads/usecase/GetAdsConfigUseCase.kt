/*
 * Decides whether an ad of a given type may be shown, using the user's premium flag, the session's
 * first-interstitial flag and the stored time of the last ad. Banners and round-end interstitials
 * depend only on premium status. New-game interstitials also pass a first-show check and then a
 * cooldown. The cooldown reads the timestamp that SetAdsLastTimeUseCase writes, so that use case
 * has to run after each shown ad for the gap to take effect.
 */
package com.sp.domain.ads.usecase

import com.sp.domain.ads.model.AdConfigResult
import com.sp.domain.ads.model.AdType
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.model.UserEntity
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.utils.Constants
import com.sp.domain.utils.DispatcherProvider
import java.util.Calendar
import javax.inject.Inject

class GetAdsConfigUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: DispatcherProvider,
    private val appRepository: AppSettingsRepository,
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<AdConfigResult, AdType?>(coroutineDispatcher) {

    private companion object {
        const val SECOND_IN_MILLIS = 1000L
        const val AD_SESSION_DELAY = 40
    }

    override suspend fun invoke(params: AdType?): AdConfigResult {
        // A null type skips the user lookup and allows ads with an empty placement.
        if (params == null) return AdConfigResult(true)
        val localUser: UserEntity = userRepository.getUser()
        return when (params) {
            AdType.BANNER -> handleBannerConfig(localUser)
            AdType.ROUND_END_INTERSTITIAL -> handleRoundEndInterstitialConfig(localUser)
            AdType.NEW_GAME_INTERSTITIAL -> handleNewGameInterstitialConfig(localUser)
        }
    }

    private fun handleRoundEndInterstitialConfig(localUser: UserEntity): AdConfigResult {
        return AdConfigResult(
            enabled = !localUser.wallet.isPremium,
            placementId = Constants.DEFAULT_INTERSTITIAL
        )
    }

    private fun handleBannerConfig(localUser: UserEntity): AdConfigResult {
        return AdConfigResult(
            enabled = !localUser.wallet.isPremium,
            placementId = "DefaultBanner"
        )
    }

    private suspend fun handleNewGameInterstitialConfig(localUser: UserEntity): AdConfigResult {
        if (localUser.wallet.isPremium) {
            return AdConfigResult(
                enabled = false,
                placementId = Constants.DEFAULT_INTERSTITIAL
            )
        }

        // Reads the session flag that SetAdsLastTimeUseCase sets.
        val isInterstitialShown =
            gameSettingsRepository.getSessionStats().firstInterstitialShown

        // The first interstitial of a session is allowed without any cooldown.
        if (!isInterstitialShown) {
            return AdConfigResult(
                enabled = true,
                placementId = Constants.DEFAULT_INTERSTITIAL
            )
        }

        // Integer division truncates the gap. A 40.9 s gap gives 40, which is not above 40, so the
        // ad stays disabled. A 41 s gap gives 41, which enables it.
        val currentTime = Calendar.getInstance().time
        val lastAdTime = appRepository.getSettings().lastAdShownTime

        // Enabled only once more than AD_SESSION_DELAY seconds have passed since the last ad
        return AdConfigResult(
            enabled = (currentTime.time - lastAdTime.time) / SECOND_IN_MILLIS > AD_SESSION_DELAY,
            placementId = Constants.DEFAULT_INTERSTITIAL
        )
    }
}
