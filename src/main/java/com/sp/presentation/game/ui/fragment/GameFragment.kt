/*
 * Hosts an embedded game view (mainGame), feeds its engine callbacks into GameViewModel as events,
 * and renders the view model's state and side effects back onto the view, the ads and navigation.
 * onInit wires the callbacks and observers, then sends GameLaunch. A NewGameConfiguration state
 * reveals the views, sends the configuration to the game as GAME_INFO JSON, sets up the banner and
 * replies GameReady. Side effects from both this fragment's view model and the activity-scoped
 * shared view model drive reloads, interstitials, premium activation and routing to dialogs.
 * Rewarded-video results go back to the game as BETS_UPDATED messages, and bannerAdView and
 * finishedRounds are the fragment's own mutable state.
 */
package com.sp.presentation.game.ui.fragment

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenrivel.commons.ads.core.AdsModule
import com.fenrivel.commons.ads.core.AdsSizes
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.isInternetAvailable
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.showErrorToast
import com.fenrivel.commons.base.extension.viewBinding
import com.fenrivel.commons.base.fragment.BaseFragment
import com.fenrivel.commons.ui.extensions.NavigationBarStyle
import com.fenrivel.commons.utils.toMap
import com.google.gson.Gson
import com.sp.common.util.review.ReviewManager
import com.sp.common.util.sounds.SoundManager
import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.analytics.model.AnalyticsEventEntity
import com.sp.domain.game.model.RewardVideoData
import com.sp.domain.game.model.bridge.BridgeGameConfiguration
import com.sp.domain.game.model.bridge.GameClientSettings
import com.sp.domain.game.model.bridge.SaveDataEntity
import com.sp.domain.utils.Constants
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentGameBinding
import com.sp.presentation.extensions.addInHouseBannerView
import com.sp.presentation.extensions.loadBannerAdView
import com.sp.presentation.extensions.removeAdBannerView
import com.sp.presentation.extensions.removeInHouseBannerView
import com.sp.presentation.extensions.resizeGameView
import com.sp.presentation.game.model.GameContract
import com.sp.presentation.game.model.SharedGameContract
import com.sp.presentation.game.model.bridge.BridgeEventMessage
import com.sp.presentation.game.viewmodel.GameViewModel
import com.sp.presentation.game.viewmodel.SharedGameViewModel
import com.sp.presentation.navigation.NavigationBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt generates the Hilt_GameFragment base from the annotation; its type arguments bind the
 * layout's binding and GameViewModel to BaseFragment.
 */
@AndroidEntryPoint
class GameFragment :
    Hilt_GameFragment<FragmentGameBinding, GameViewModel>(R.layout.fragment_game) {

    /**
     * Used for interstitial, rewarded and banner ads; its init is called only from initAds, which
     * runs only when an InitAds effect carries a non-null in-house ad.
     */
    @Inject
    lateinit var adsModule: AdsModule

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var reviewManager: ReviewManager

    override val viewModel: GameViewModel by viewModels()
    /**
     * The block gets the binding as receiver: it removes ad views while the binding is still
     * usable, detaches mainGame from root before destroying it, and asks the view model to
     * Refresh.
     */
    override val viewBinding: FragmentGameBinding by viewBinding(FragmentGameBinding::bind) {
        destroyAdViews()
        root.removeView(mainGame)
        mainGame.destroy()
        viewModel.setEvent(GameContract.GameUiEvent.Refresh)
    }
    /**
     * Scoped to the activity, so every fragment in that activity using activityViewModels gets
     * this same instance; its side effects are handled in onHandleSharedEffect.
     */
    private val sharedViewModel by activityViewModels<SharedGameViewModel>()

    /**
     * Callbacks on mainGame are set and all three flows collected before GameLaunch is sent, so
     * whatever the launch triggers, such as LoadEngine and then the engine-ready callback, already
     * has a handler.
     */
    override fun onInit() {
        super.onInit()
        initGameView()
        initNavigationView()
        viewModel.uiState.onEach { onHandleState(it) }.observeIn(this)
        viewModel.sideEffect.onEach { onHandleEffect(it) }.observeIn(this)
        sharedViewModel.sideEffect.onEach { onHandleSharedEffect(it) }.observeIn(this)
        viewModel.setEvent(GameContract.GameUiEvent.GameLaunch)
    }

    private fun initNavigationView() {
        viewBinding.navigationBar.apply {
            // Portrait gets the STANDARD bar; landscape or any other orientation value gets SMALL.
            val style = if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                NavigationBarStyle.STANDARD
            } else {
                NavigationBarStyle.SMALL
            }
            setContent {
                NavigationBar(
                    onHandleNewGameClick = { onHandleNewGameClick() },
                    onHandleRemoveAdsClick = { onHandleRemoveAdsClick() },
                    onHandleMoreGamesClick = { onHandleMoreGamesClick() },
                    onHandleSettingsClick = { onHandleSettingsClick() },
                    style = style
                )
            }
        }
    }

    /**
     * Counts onRoundEnd callbacks for the life of this fragment instance, never reset; here it is
     * read only by the log line.
     */
    var finishedRounds: Int = 0

    /**
     * Each engine callback becomes a view-model event, except rewarded-video requests and
     * statistics, which the fragment handles itself.
     */
    private fun initGameView() {
        viewBinding.mainGame.apply {
            // The value the engine reports on readiness is passed unchanged into LoadGame.
            onGameEngineReady = {
                viewModel.setEvent(GameContract.GameUiEvent.LoadGame(it))
            }
            onRoundStart = {
                viewModel.setEvent(GameContract.GameUiEvent.RoundStart)
            }
            onRoundEnd = {
                viewModel.setEvent(GameContract.GameUiEvent.RoundEnd(it))
                finishedRounds++
                Log.i("Tag", "Game $finishedRounds")
            }
            onSaveData = {
                viewModel.setEvent(GameContract.GameUiEvent.SaveData(it))
            }
            onShowRewardedVideo = {
                showRewardedVideo()
            }
            onGameStatistics = {
                handleGameStatistics(it)
            }
            onWebGLContextLost = {
                viewModel.setEvent(GameContract.GameUiEvent.WebGLContextLost)
            }
        }
    }

    /**
     * Only NewGameConfiguration changes the UI; Loading and GameReady deliberately leave it as is.
     */
    private fun onHandleState(state: GameContract.GameUiState) {
        viewBinding.run {
            when (state) {
                is GameContract.GameUiState.NewGameConfiguration -> {
                    navigationBar.fadeIn()
                    gameAdBannerFrame.fadeIn()
                    hideProgressBar()
                    mainGame.fadeIn()
                    // Send Game Configuration
                    mainGame.executeGameEvent(
                        eventName = BridgeEventMessage.GAME_INFO,
                        data = Gson().toJson(
                            state.configuration,
                            BridgeGameConfiguration::class.java
                        )
                    )
                    // updateUi calls hideProgressBar again, then either adds the in-house banner
                    // or removes the banner frame.
                    updateUi(state.shouldShowAds, state.inHouseAdEntity)
                    // Sent only after the configuration has reached the game and the banner is
                    // settled.
                    viewModel.setEvent(GameContract.GameUiEvent.GameReady)
                }

                is GameContract.GameUiState.Loading -> {
                    // Do Nothing
                }

                is GameContract.GameUiState.GameReady -> {
                    // Do Nothing
                }
            }
        }
    }

    /**
     * Maps the fragment's own side effects to view, ad, review and navigation actions.
     */
    private fun onHandleEffect(effect: GameContract.GameUiSideEffect) {
        when (effect) {
            is GameContract.GameUiSideEffect.StartNewGame -> {
                // Reloads the game first, then routes to the interstitial dialog only when showAd
                // is true.
                startNewGame(effect.showAd, effect.placementId)
            }

            is GameContract.GameUiSideEffect.RoundStart -> {
                // This is the Boolean overload: it routes to the interstitial dialog rather than
                // showing an ad directly.
                showInterstitial(effect.showAd, effect.placementId)
            }

            is GameContract.GameUiSideEffect.ShowRatePopUp -> {
                viewModel.setEvent(GameContract.GameUiEvent.TrackEvent(AnalyticsEventEntity.AppRate))
                // AppRate is tracked before the review flow opens, whatever that flow's outcome.
                reviewManager.openInAppReview(requireActivity())
            }

            is GameContract.GameUiSideEffect.UpdateGameClientSettings -> {
                viewBinding.mainGame.executeGameEvent(
                    eventName = BridgeEventMessage.GAME_SETTINGS,
                    data = Gson().toJson(effect.gameClientSettings, GameClientSettings::class.java)
                )
            }

            is GameContract.GameUiSideEffect.InitAds -> {
                // With a null in-house ad, ads are never initialized, no ad is preloaded and
                // bannerAdView stays uninitialized.
                if (effect.inHouseAdEntity != null) {
                    initAds(inHouseAdEntity = effect.inHouseAdEntity)
                }
            }

            is GameContract.GameUiSideEffect.OpenSelectModeScreen -> {
                onRoute(routeId = com.sp.common.R.id.firstModeFragment)
            }

            is GameContract.GameUiSideEffect.LoadEngine -> {
                // Once loaded, the engine-ready callback sends LoadGame back to the view model.
                viewBinding.mainGame.loadGameEngine()
            }
        }
    }

    /**
     * Handles effects posted to the activity-scoped view model, mostly by turning them into events
     * for this fragment's view model.
     */
    private fun onHandleSharedEffect(effect: SharedGameContract.SharedGameUiSideEffect) {
        when (effect) {
            is SharedGameContract.SharedGameUiSideEffect.StartNewGame -> {
                viewModel.setEvent(GameContract.GameUiEvent.StartNewGame)
            }

            is SharedGameContract.SharedGameUiSideEffect.ShowInterstitial -> {
                // The String overload shows the ad through adsModule at once, without the dialog
                // route.
                showInterstitial(effect.id)
            }

            is SharedGameContract.SharedGameUiSideEffect.PremiumActivated -> {
                handlePremiumActivation()
            }

            is SharedGameContract.SharedGameUiSideEffect.UpdateSettings -> {
                viewModel.setEvent(GameContract.GameUiEvent.UpdateSettings)
            }

            is SharedGameContract.SharedGameUiSideEffect.LoadGame -> {
                viewModel.setEvent(GameContract.GameUiEvent.GameLaunch)
            }
        }
    }

    /**
     * After the ad closes or fails, another interstitial is preloaded with an empty id; only a
     * close sends InterstitialClosed, and only the error path passes the activity to the load.
     */
    private fun showInterstitial(id: String) {
        checkIfFragmentAttached {
            adsModule.showInterstitialAd(id = id, onClose = {
                adsModule.loadInterstitialAd(id = "")
                viewModel.setEvent(GameContract.GameUiEvent.InterstitialClosed)
            }, onError = {
                adsModule.loadInterstitialAd(id = "", activity = requireActivity())
            })
        }
    }

    /**
     * Null data does nothing; the JSON is parsed into SaveDataEntity and GambleInitiated is
     * tracked only when its value equals "gamble". Malformed JSON makes Gson throw, and nothing
     * here catches it.
     */
    private fun handleGameStatistics(data: String?) {
        val stat = data?.let {
            Gson().fromJson(it, SaveDataEntity::class.java)
        }
        if (stat != null && stat.value == "gamble") {
            viewModel.setEvent(GameContract.GameUiEvent.TrackEvent(AnalyticsEventEntity.GambleInitiated))
        }
    }

    /**
     * The entity's url is a string resource id, resolved with getString before the browser opens.
     */
    private fun handleAdBannerClick(inHouseAdEntity: InHouseAdEntity) {
        viewModel.setEvent(GameContract.GameUiEvent.TrackEvent(AnalyticsEventEntity.HouseBannerClick))
        reviewManager.openDefaultBrowserPage(requireActivity(), getString(inHouseAdEntity.url))
    }

    /**
     * With ads off, the banner frame is removed from root and nothing here adds it back.
     */
    private fun updateUi(
        shouldShowAds: Boolean,
        inHouseBanner: InHouseAdEntity,
    ) {
        viewBinding.run {
            // remove progress
            hideProgressBar()
            // add Ad banner
            if (shouldShowAds) {
                gameAdBannerFrame.addInHouseBannerView(inHouseBanner) {
                    handleAdBannerClick(inHouseBanner)
                }
            } else {
                root.removeView(gameAdBannerFrame)
            }
        }
    }

    /**
     * Initializes the ads module, registers impression tracking, preloads an interstitial and a
     * rewarded ad, and attaches the banner. The loads are issued right after init is called, not
     * from its onSuccess callback.
     */
    private fun initAds(
        inHouseAdEntity: InHouseAdEntity,
    ) = with(viewBinding) {
        // Init Ads module
        val activity = requireActivity()
        adsModule.init(activity, getString(com.sp.common.R.string.ads_api_key), onSuccess = {
            Timber.d("Ads init success")
        })
        // Each impression's data is converted to a map and tracked, but only while the fragment is
        // attached.
        adsModule.addImpressionListener { data ->
            checkIfFragmentAttached {
                viewModel.setEvent(
                    GameContract.GameUiEvent.TrackEvent(
                        AnalyticsEventEntity.AdImpression(
                            data.toMap()
                        )
                    )
                )
            }
        }
        // load Interstitial Ad
        adsModule.loadInterstitialAd(id = "")
        // Preloaded under the same key that showRewardedVideo checks and shows.
        adsModule.loadRewardedAd(id = Constants.DEFAULT_ADD_CREDITS)
        // The returned view is kept so destroyAdViews can remove it later.
        bannerAdView = gameAdBannerFrame.loadBannerAdView(
            activity = activity,
            adsModule = adsModule,
            inHouseAdEntity = inHouseAdEntity,
            bannerSize = AdsSizes.SMART,
            onClick = { handleAdBannerClick(inHouseAdEntity) },
        )
    }

    /**
     * Stays uninitialized when initAds never runs, which is why destroyAdViews checks
     * isInitialized.
     */
    private lateinit var bannerAdView: View

    /**
     * A false showAd skips the interstitial entirely.
     */
    private fun showInterstitial(showAd: Boolean, placementId: String) {
        if (showAd) {
            onHandleInterstitialShow(placementId)
        }
    }

    /**
     * The game reloads before any interstitial route, so the dialog opens over the fresh game.
     */
    private fun startNewGame(showAd: Boolean, placementId: String) = with(viewBinding) {
        mainGame.apply {
            reload()
            showInterstitial(showAd, placementId)
        }
    }

    /**
     * Tracks activation first, then removes both banner kinds and the frame so the game view can
     * be resized into the freed space.
     */
    private fun handlePremiumActivation() = with(viewBinding) {
        viewModel.setEvent(GameContract.GameUiEvent.ActivatePremium)
        destroyAdViews()
        removeAdFrame()
    }

    /**
     * The frame is detached from root before resizeGameView runs on the binding.
     */
    private fun removeAdFrame() = with(viewBinding) {
        root.removeView(gameAdBannerFrame)
        resizeGameView()
    }

    /**
     * Reconnection is forwarded to the view model after BaseFragment's own handling.
     */
    override fun onOnline() {
        super.onOnline()
        viewModel.setEvent(GameContract.GameUiEvent.OnOnline)
    }

    /**
     * The in-house banner is removed unconditionally; the ad banner only if initAds ever assigned
     * it.
     */
    private fun destroyAdViews() {
        viewBinding.gameAdBannerFrame.removeInHouseBannerView()
        if (::bannerAdView.isInitialized) {
            viewBinding.gameAdBannerFrame.removeAdBannerView(bannerAdView, adsModule)
        }
    }

    // region [ Navigation click listeners ]

    private fun onHandleNewGameClick() = with(viewBinding) {
        // Each navigation click routes first, then plays the select sound in the view lifecycle
        // scope, so the sound job is cancelled with the view.
        onRoute(com.sp.common.R.id.newGameDialog)
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.select()
        }
    }

    private fun onHandleMoreGamesClick() = with(viewBinding) {
        onRoute(com.sp.common.R.id.moreGamesDialog)
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.select()
        }
    }

    private fun onHandleSettingsClick() = with(viewBinding) {
        // The settings click also tracks MenuOpen before routing.
        viewModel.setEvent(GameContract.GameUiEvent.TrackEvent(AnalyticsEventEntity.MenuOpen))
        onRoute(com.sp.common.R.id.settingsDialog)
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.select()
        }
    }

    private fun onHandleRemoveAdsClick() = with(viewBinding) {
        onRoute(com.sp.common.R.id.removeAdsDialog)
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.select()
        }
    }

    // endregion

    private fun showRewardedVideo() {
        // Every outcome sends BETS_UPDATED, so the game always gets an answer. No internet, no
        // ready ad or an unfinished video each send a failure, while a finished video with 50
        // credits sends RewardVideoData("betsUpdate", true, 50).
        if (requireContext().isInternetAvailable()) {
            // Check if Rewarded video ready
            if (adsModule.isRewardedVideoReady(Constants.DEFAULT_ADD_CREDITS)) {
                // The close callback reports whether the reward was earned and how many credits it
                // carries.
                adsModule.showRewardedAd(Constants.DEFAULT_ADD_CREDITS, onClose = { rewarded, credits ->
                    if (rewarded) {
                        viewModel.setEvent(
                            GameContract.GameUiEvent.TrackEvent(
                                AnalyticsEventEntity.RewardedVideoComplete
                            )
                        )
                        // User watched the video and will be rewarded
                        Timber.d("User watched the video and will be rewarded with $credits credits")
                        // The credits reported by the ad are passed to the game unchanged.
                        val data = RewardVideoData("betsUpdate", true, credits)
                        viewBinding.mainGame.executeGameEvent(
                            eventName = BridgeEventMessage.BETS_UPDATED,
                            data = Gson().toJson(
                                data,
                                RewardVideoData::class.java
                            )
                        )
                    } else {
                        // An unfinished video gets an error toast, then a failed update with zero
                        // credits.
                        showErrorToast(
                            getString(R.string.rewarded_video_not_finished), R.font.cairo_semibold
                        )
                        val data = RewardVideoData("betsUpdate", false, 0)
                        viewBinding.mainGame.executeGameEvent(
                            eventName = BridgeEventMessage.BETS_UPDATED,
                            data = Gson().toJson(
                                data,
                                RewardVideoData::class.java
                            )
                        )
                    }
                })
            } else {
                // The ad is not loaded yet, so the request fails at once.
                showErrorToast(
                    getString(R.string.rewarded_video_not_available), R.font.cairo_semibold
                )
                val data = RewardVideoData("betsUpdate", false, 0)
                viewBinding.mainGame.executeGameEvent(
                    eventName = BridgeEventMessage.BETS_UPDATED,
                    data = Gson().toJson(
                        data,
                        RewardVideoData::class.java
                    )
                )
            }
        } else {
            // With no connection the ad module is not queried at all.
            showErrorToast(getString(R.string.internet_not_available), font = R.font.cairo_semibold)
            val data = RewardVideoData("betsUpdate", false, 0)
            viewBinding.mainGame.executeGameEvent(
                eventName = BridgeEventMessage.BETS_UPDATED,
                data = Gson().toJson(
                    data,
                    RewardVideoData::class.java
                )
            )
        }
    }

    private fun onHandleInterstitialShow(placementId: String) = with(viewBinding) {
        // The placement id travels to the interstitial dialog as a bundle argument under
        // "placementId".
        onRoute(routeId = com.sp.common.R.id.interstitialDialog, args = bundleOf("placementId" to placementId))
    }

    private fun showProgressBar() = with(viewBinding) {
        progressBar.fadeIn()
    }

    /**
     * Fades the progress bar out; the NewGameConfiguration path calls this twice, directly and
     * through updateUi.
     */
    private fun hideProgressBar() = with(viewBinding) {
        progressBar.fadeOut()
    }
}
