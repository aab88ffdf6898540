/*
 * Runs a game screen's logic. Each UI event arrives at handleEvent and goes to a private handler.
 * The handler calls domain use cases and answers in one of two ways: it replaces the screen state
 * with setState, or it emits a one-off side effect with setEffect. The base class is given
 * Loading. A successful load moves the state to NewGameConfiguration, and GameReady replaces that
 * once the game reports it is ready. JSON payloads are parsed with Gson into domain entities.
 * Analytics from both UI events and the handlers all pass through handleEventTrack.
 */
package com.sp.presentation.game.viewmodel

import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.sp.domain.ads.model.AdType
import com.sp.domain.ads.repository.AdBannerSize
import com.sp.domain.ads.usecase.GetAdsConfigUseCase
import com.sp.domain.ads.usecase.GetInHouseBannerUseCase
import com.sp.domain.ads.usecase.SetAdsLastTimeUseCase
import com.sp.domain.analytics.model.AnalyticsEventEntity
import com.sp.domain.analytics.usecase.TrackAdImpressionUseCase
import com.sp.domain.analytics.usecase.TrackAppRateUesCase
import com.sp.domain.analytics.usecase.TrackGambleInitiatedUseCae
import com.sp.domain.analytics.usecase.TrackGameStartUseCase
import com.sp.domain.analytics.usecase.TrackHandCompleteUseCase
import com.sp.domain.analytics.usecase.TrackHouseBannerClickUseCase
import com.sp.domain.analytics.usecase.TrackMenuOpenUseCase
import com.sp.domain.analytics.usecase.TrackRewardedCompleteUseCase
import com.sp.domain.analytics.usecase.TrackUserDailyRetentionUseCase
import com.sp.domain.base.usecase.collectWithCallback
import com.sp.domain.game.model.bridge.BridgeGameConfiguration
import com.sp.domain.game.model.bridge.RoundSummary
import com.sp.domain.game.model.bridge.SaveDataEntity
import com.sp.domain.game.usecase.ActivatePremiumUseCase
import com.sp.domain.game.usecase.GetGameConfigurationUseCase
import com.sp.domain.game.usecase.GetRoundEndDataUseCase
import com.sp.domain.game.usecase.SaveDataUseCase
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.rate.usecase.GameEndRateUseCase
import com.sp.presentation.game.model.GameContract.GameUiEvent
import com.sp.presentation.game.model.GameContract.GameUiSideEffect
import com.sp.presentation.game.model.GameContract.GameUiState
import javax.inject.Inject
import timber.log.Timber

class GameViewModel @Inject constructor(
    private val getGameConfigurationUseCase: GetGameConfigurationUseCase,
    private val saveDataUseCase: SaveDataUseCase,
    private val getInHouseBannerUseCase: GetInHouseBannerUseCase,
    private val getAdsConfigUseCase: GetAdsConfigUseCase,
    private val activatePremiumUseCase: ActivatePremiumUseCase,
    private val roundEndRateUseCase: GameEndRateUseCase,
    private val getRoundEndDataUseCase: GetRoundEndDataUseCase,
    private val setAdsLastTimeUseCase: SetAdsLastTimeUseCase,
    private val userStatisticsRepository: UserStatisticsRepository,
    private val trackUserDailyRetentionUseCase: TrackUserDailyRetentionUseCase,
    private val trackGameStartUseCase: TrackGameStartUseCase,
    private val trackHandCompleteUseCase: TrackHandCompleteUseCase,
    private val trackAdImpressionUseCase: TrackAdImpressionUseCase,
    private val trackGambleInitiatedUseCae: TrackGambleInitiatedUseCae,
    private val trackHouseBannerClickUseCase: TrackHouseBannerClickUseCase,
    private val trackAppRateUesCase: TrackAppRateUesCase,
    private val trackMenuOpenUseCase: TrackMenuOpenUseCase,
    private val trackRewardedCompleteUseCase: TrackRewardedCompleteUseCase,
) :
    BaseViewModel<GameUiState, GameUiEvent, GameUiSideEffect>(GameUiState.Loading) {
    /**
     * Dispatches one event at a time to its handler. Event types with no branch reach the else
     * branch and are dropped without any state change or effect.
     */
    override suspend fun handleEvent(event: GameUiEvent) {
        when (event) {
            is GameUiEvent.LoadGame -> loadGame(event.data)
            GameUiEvent.GameReady -> onGameReady()
            is GameUiEvent.RoundStart -> roundStart()
            is GameUiEvent.StartNewGame -> startNewGame()
            GameUiEvent.UpdateSettings -> onUpdateSettings()
            GameUiEvent.OnOnline -> onOnline()
            is GameUiEvent.SaveData -> saveData(event.data)
            is GameUiEvent.RoundEnd -> onRoundEnd(event.data ?: "")
            // Closing an interstitial only records the ad time. It changes neither state nor
            // effects.
            GameUiEvent.InterstitialClosed -> setAdsLastTimeUseCase()
            GameUiEvent.ActivatePremium -> activatePremium()
            // GameLaunch decides only which screen comes next. LoadGame is the event that carries
            // the saved-game payload.
            GameUiEvent.GameLaunch -> handleLoadGame()
            is GameUiEvent.TrackEvent -> handleEventTrack(event.analyticsEventEntity)
            else -> Unit
        }
    }

    /**
     * On a first launch, the user is sent to mode selection and no retention event is tracked. On
     * later launches, the engine is loaded and a daily retention event is recorded.
     */
    private suspend fun handleLoadGame() {
        val userData = userStatisticsRepository.getStats()
        if (userData.isFirstLaunch) {
            setEffect(GameUiSideEffect.OpenSelectModeScreen)
        } else {
            setEffect(GameUiSideEffect.LoadEngine)
            handleEventTrack(AnalyticsEventEntity.DailyRetention)
        }
    }


    /**
     * A null or empty payload passes a null save entity to the configuration use case. Otherwise
     * the JSON is parsed into a SaveDataEntity first.
     */
    private suspend fun loadGame(data: String?) {
        val saveDataEntity: SaveDataEntity? = data?.let {
            Gson().fromJson(it, SaveDataEntity::class.java)
        }
        // The flow comes back from the use case. Its collection below decides whether the state
        // ever leaves Loading.
        val flow = getGameConfigurationUseCase(saveDataEntity)
        flow.collectWithCallback(
            onSuccess = {
                val adsBannerConfig = getAdsConfigUseCase(AdType.BANNER)
                handleEventTrack(AnalyticsEventEntity.GameStart)
                val currentGameConfiguration = BridgeGameConfiguration(
                    it.gameClientSettings,
                    it.gameProfiles,
                    it.gameSettings
                )
                val inHouseBanner = getInHouseBannerUseCase(AdBannerSize.SMART)
                inHouseBanner.placementId = adsBannerConfig.placementId
                setState {
                    // The new state combines three things: the three configuration parts, whether
                    // banner ads are enabled, and the in-house banner.
                    GameUiState.NewGameConfiguration(
                        currentGameConfiguration,
                        adsBannerConfig.enabled,
                        inHouseBanner
                    )
                }
            },
            onFailed = { error ->
                Timber.d("error ${error.message}")
            })
    }

    private fun onGameReady() {
        setState { GameUiState.GameReady }
    }

    private suspend fun startNewGame() {
        // Starting a new game and starting a round both read the NEW_GAME_INTERSTITIAL config. The
        // effect passes on its enabled flag and placement id, and the receiver decides whether to
        // show the ad.
        val result = getAdsConfigUseCase(AdType.NEW_GAME_INTERSTITIAL)
        setEffect(GameUiSideEffect.StartNewGame(result.enabled, result.placementId))
    }

    private suspend fun roundStart() {
        val result = getAdsConfigUseCase(AdType.NEW_GAME_INTERSTITIAL)
        setEffect(GameUiSideEffect.RoundStart(result.enabled, result.placementId))
    }

    private suspend fun onRoundEnd(data: String) {
        // The result can be null, for example when the payload is an empty string.
        val gameRoundEndEntity: RoundSummary? = Gson().fromJson(data, RoundSummary::class.java)
        // The rate check runs first. The popup effect is emitted only when the use case reports
        // true, and a failure is ignored.
        roundEndRateUseCase().collectWithCallback(
            onSuccess = { isAllConditionOk ->
                if (isAllConditionOk) {
                    setEffect(GameUiSideEffect.ShowRatePopUp)
                }
            },
            onFailed = { _ -> },
        )
        // Round data is tracked whatever the rate check produced, even when the parsed summary is
        // null.
        val map = getRoundEndDataUseCase(gameRoundEndEntity)
        handleEventTrack(AnalyticsEventEntity.HandComplete(map))
    }

    private suspend fun onUpdateSettings() {
        // Called without a save entity. Only the client settings of the result are forwarded as an
        // effect, and the current state is left as it is.
        getGameConfigurationUseCase().collectWithCallback(
            onSuccess = {
                setEffect(GameUiSideEffect.UpdateGameClientSettings(it.gameClientSettings))
            },
            onFailed = { _ -> },
        )
    }

    /**
     * The payload is JSON whose value field holds Base64 of a decimal integer in text form. For
     * example, "NDI=" decodes to "42" and is saved as 42. Text that is not a whole number that
     * fits an Int makes toInt throw. A payload without a value saves nothing.
     */
    private suspend fun saveData(data: String?) {
        val saveDataEntity: SaveDataEntity? = data?.let {
            Gson().fromJson(it, SaveDataEntity::class.java)
        }
        // The saved value arrives as a Base64-encoded number
        val realValue = String(Base64.decode(saveDataEntity?.value ?: return, Base64.DEFAULT), Charsets.UTF_8).toInt()
        saveDataUseCase(realValue)
    }

    private suspend fun activatePremium() {
        activatePremiumUseCase()
    }

    /**
     * Coming back online refetches the game configuration but never reads it. A successful result
     * only triggers building the banner again.
     */
    private suspend fun onOnline() {
        getGameConfigurationUseCase().collectWithCallback(
            onSuccess = {
                val adsBannerConfig = getAdsConfigUseCase(AdType.BANNER)
                val inHouseBanner = getInHouseBannerUseCase(AdBannerSize.SMART)
                inHouseBanner.placementId = adsBannerConfig.placementId
                setEffect(GameUiSideEffect.InitAds(inHouseBanner))
            },
            onFailed = { _ -> },
        )
    }

    /**
     * Public so tests can call it. Inside the class it is reached from handleLoadGame, loadGame
     * and onRoundEnd, and from TrackEvent events.
     */
    @VisibleForTesting
    suspend fun handleEventTrack(event: AnalyticsEventEntity) {
        // Each event maps to exactly one tracking use case. AdImpression and HandComplete forward
        // their payloads; the other mapped events take no arguments. Any event without a branch is
        // ignored.
        when (event) {
            is AnalyticsEventEntity.AdImpression -> trackAdImpressionUseCase(event.impressionData)
            is AnalyticsEventEntity.HandComplete -> trackHandCompleteUseCase(event.handData)
            AnalyticsEventEntity.GameStart -> trackGameStartUseCase()
            AnalyticsEventEntity.DailyRetention -> trackUserDailyRetentionUseCase()
            AnalyticsEventEntity.GambleInitiated -> trackGambleInitiatedUseCae()
            AnalyticsEventEntity.HouseBannerClick -> trackHouseBannerClickUseCase()
            AnalyticsEventEntity.AppRate -> trackAppRateUesCase()
            AnalyticsEventEntity.MenuOpen -> trackMenuOpenUseCase()
            AnalyticsEventEntity.RewardedVideoComplete -> trackRewardedCompleteUseCase()
            else -> Unit
        }
    }
}
