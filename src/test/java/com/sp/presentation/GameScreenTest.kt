/*
 * Drives the game screen under Robolectric: MainActivity starts over a seeded store, the game
 * fragment's WebView is found, and the page's JavaScript bridge is called directly as the page
 * would call it. Each script the screen evaluates back in the page is parsed by record() into an
 * (event, detail) pair, checked on every settle() poll, and analytics calls come from
 * recordAnalytics. Tests then check the gameInfo, settingsChange and betsUpdated payloads,
 * navigation, banner frames, sounds and analytics events. start() must run first, and load()
 * before any test expecting gameInfo.
 */
package com.sp.presentation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.media.SoundPool
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.sp.App
import com.sp.MainActivity
import com.fenrivel.commons.ads.core.AdsSizes
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.sp.common.util.sounds.SoundManagerImpl
import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.presentation.extensions.loadBannerAdView
import com.sp.presentation.extensions.removeAdBannerView
import com.sp.presentation.game.viewmodel.SharedGameViewModel
import com.sp.domain.local.model.UserEntity
import com.sp.domain.local.model.UserStatisticEntity
import com.sp.domain.local.model.Wallet
import com.sp.presentation.game.model.bridge.WebJSInterface
import com.sp.presentation.game.ui.fragment.GameFragment
import com.sp.recordAnalytics
import com.sp.tapText
import com.sp.writeStore
import java.time.Duration
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {

    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Set by start(); tracked reduces each recorded call to its method name.
     */
    private lateinit var calls: List<List<Any?>>
    private val tracked get() = calls.map { it.first() }
    private val sent = mutableListOf<Pair<String, String>>()
    /**
     * The last script record() took, compared by identity.
     */
    private var lastScript: String? = null

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private lateinit var game: GameFragment
    private lateinit var web: WebView
    private lateinit var bridge: WebJSInterface

    /**
     * Defaults to 1.5 s; record() runs before each check of the condition, so page events are
     * gathered while waiting even when no condition is given.
     */
    private fun settle(ms: Long = 1_500, until: () -> Boolean = { false }) = com.sp.settle(ms) { record(); until() }

    // Each event the game view evaluates in the page, as (event name, detail).
    private fun record() {
        // Before start() there is no web view to read.
        if (!::web.isInitialized) return
        // The shadow holds only the newest evaluated script, so of several scripts between two
        // checks only the last is recorded.
        val script = shadowOf(web).lastEvaluatedJavascript ?: return
        // The same String instance means this script was already recorded; an equal script
        // evaluated again is a new instance and is recorded again.
        if (script === lastScript) return
        lastScript = script
        // Takes the event name and the detail from a script ending in CustomEvent('name', {detail:
        // …})); scripts of any other shape are ignored.
        val match = Regex("""CustomEvent\('(\w+)', \{detail: (.*)\}\)\)$""").find(script.trim()) ?: return
        // The detail is a JSON string literal; JSONTokener unquotes it to the JSON text that
        // last() parses.
        sent += match.groupValues[1] to (JSONTokener(match.groupValues[2]).nextValue() as String)
    }

    /**
     * Parses the detail of the newest matching event; throws if that event was never sent.
     */
    private fun last(event: String) = JSONObject(sent.last { it.first == event }.second)

    /**
     * Seeds the store before the activity exists: statistics past first launch, and a wallet with
     * the given premium flag.
     */
    private fun start(premium: Boolean = false) {
        writeStore(
            app,
            "localStats" to UserStatisticEntity.createDefault().apply { isFirstLaunch = false },
            "localUser" to UserEntity(Wallet(premium))
        )
        // Analytics recording is set up before the activity is built, so calls made during startup
        // are also captured.
        calls = recordAnalytics(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        host = activity.supportFragmentManager.findFragmentById(com.sp.R.id.mainFragmentContainer) as NavHostFragment
        // single() fails unless exactly one GameFragment is in the nav host.
        game = host.childFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        // The WebView is the first child of the mainGame container.
        web = game.requireView().findViewById<ViewGroup>(R.id.mainGame)!!.getChildAt(0) as WebView
        // The bridge object registered in the page under the name "bridge".
        bridge = shadowOf(web).getJavascriptInterface("bridge") as WebJSInterface
    }

    private fun load(bet: String = "500") {
        bridge.onLoaded("""{"value":"$bet"}""")
        // Waits up to 5 s for the screen to answer with gameInfo.
        settle(5_000) { sent.any { it.first == "gameInfo" } }
    }

    private fun view(id: Int): View? = game.view?.findViewById(id)

    @Test
    fun onLoadedSendsTheConfigurationAndShowsTheInHouseBanner() {
        start()
        load()

        val info = last("gameInfo")
        assertFalse(info.getJSONObject("settings").getBoolean("isAdsRemoved"))
        // 500 is the bet load() passed to onLoaded.
        assertEquals(500, info.getJSONObject("configuration").getInt("bet"))
        assertTrue(info.getJSONArray("profiles").length() > 0)
        assertEquals(View.VISIBLE, view(R.id.navigationBar)!!.visibility)
        assertTrue(view(R.id.navigationBar) is ComposeView)
        assertTrue("gameStart" in tracked)

        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        // The banner frame's first child is the in-house banner tapped below.
        val frame = view(R.id.gameAdBannerFrame) as ViewGroup
        // The banner ignores taps within a second of the clock's start, which Robolectric's clock is near.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        frame.getChildAt(0).performClick()
        settle(5_000) { "houseBannerClick" in tracked }
        assertTrue("houseBannerClick" in tracked)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The banner opens its page in the browser registered just above.
        assertEquals("browser", opened.`package`)
    }

    @Test
    fun emptyBridgePayloadsAreTakenWithoutACrash() {
        start()
        // A failed event handler reaches the main thread's handler, which would end the app.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Collects crashes instead of ending the test, so they can be asserted empty.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // An empty payload still yields gameInfo.
            bridge.onLoaded("")
            settle(5_000) { sent.any { it.first == "gameInfo" } }
            assertTrue(sent.any { it.first == "gameInfo" })
            bridge.roundEnd("")
            settle(5_000) { "handComplete" in tracked }
            assertTrue("handComplete" in tracked)
            // Both an empty object and an empty string are taken by saveData.
            bridge.saveData("{}")
            bridge.saveData("")
            settle()
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Restores the thread's handler even when an assertion fails.
            thread.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun aLoadedNetworkBannerIsRemovedFromItsFrameAndDestroyed() {
        start()
        val frame = FrameLayout(activity)
        // Loads a smart-size network banner through the game's ads module into a fresh frame, with
        // a default in-house entity and an empty callback.
        val banner = frame.loadBannerAdView(activity, game.adsModule, InHouseAdEntity(), AdsSizes.SMART) {}
        // Waits until the returned banner is the frame's only child.
        settle { frame.childCount == 1 && frame.getChildAt(0) === banner }
        frame.removeAdBannerView(game.adsModule)
        assertEquals(0, frame.childCount)
        // Removal takes the view out and destroys the IronSource banner.
        assertTrue((banner as IronSourceBannerLayout).isDestroyed)
    }

    @Test
    fun premiumUserGetsNoBannerFrameAndAdsRemovedInTheConfiguration() {
        start(premium = true)
        load()

        assertTrue(last("gameInfo").getJSONObject("settings").getBoolean("isAdsRemoved"))
        // For premium the banner frame is not in the layout at all.
        assertNull(view(R.id.gameAdBannerFrame))
    }

    @Test
    fun roundStartRoutesToTheInterstitialOnlyWhenAllowed() {
        start()
        load()
        // For a non-premium user a round start routes to the interstitial destination with the
        // placement "DefaultInterstitial".
        bridge.roundStart("{}")
        settle(5_000) { host.navController.currentDestination?.id == com.sp.R.id.interstitialFragment }
        assertEquals(com.sp.R.id.interstitialFragment, host.navController.currentDestination?.id)
        assertEquals("DefaultInterstitial", host.navController.currentBackStackEntry?.arguments?.getString("placementId"))
    }

    @Test
    fun roundStartDoesNothingForPremium() {
        start(premium = true)
        load()
        bridge.roundStart("{}")
        settle()
        // Premium stays on the game destination.
        assertEquals(com.sp.R.id.gameFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun roundEndTracksTheHandAndTheTenthRichGameOpensTheReview() {
        start()
        load()
        // Saves a bet of 5000, Base64-encoded as saveData takes it, so the games count as played
        // at a higher bet.
        bridge.saveData("""{"value":"${Base64.encodeToString("5000".toByteArray(), Base64.NO_WRAP)}"}""")
        val summary = """{"roundEndData":{}}"""
        // Nine round ends track nine hands but no rating request.
        repeat(9) { bridge.roundEnd(summary) }
        settle(5_000) { tracked.count { it == "handComplete" } == 9 }
        assertEquals(9, tracked.count { it == "handComplete" })
        assertFalse("appRate" in tracked)

        // The tenth round end opens the review, tracked as appRate.
        bridge.roundEnd(summary)
        settle(5_000) { "appRate" in tracked }
        assertTrue("appRate" in tracked)
    }

    @Test
    fun saveDataStoresTheBetForTheNextGameInfo() {
        start()
        load()
        // Stores 1234 as the bet; the onLoaded after it carries an empty value.
        bridge.saveData("""{"value":"${Base64.encodeToString("1234".toByteArray(), Base64.NO_WRAP)}"}""")
        settle()
        bridge.onLoaded("""{"value":""}""")
        // Clears earlier events so last() reads the gameInfo answering the second load.
        sent.clear()
        settle(5_000) { sent.any { it.first == "gameInfo" } }
        assertEquals(1234, last("gameInfo").getJSONObject("configuration").getInt("bet"))
    }

    @Test
    fun onlyTheGambleStatisticIsTracked() {
        start()
        load()
        // Of the two statistics only "gamble" is tracked, once.
        bridge.onGameStatistic("""{"value":"double"}""")
        bridge.onGameStatistic("""{"value":"gamble"}""")
        settle(5_000) { "gambleInitiated" in tracked }
        assertEquals(1, tracked.count { it == "gambleInitiated" })
    }

    @Test
    fun rewardedVideoWithNoAdReadyAnswersBetsUpdatedFalse() {
        start()
        load()
        // With no rewarded ad ready, the game is told no reward of 0 and a toast is shown.
        bridge.showRewardedVideo("{}")
        settle(5_000) { sent.any { it.first == "betsUpdated" } }
        val answer = last("betsUpdated")
        assertFalse(answer.getBoolean("shouldReward"))
        assertEquals(0, answer.getInt("rewardAmount"))
        assertTrue(ShadowToast.getLatestToast() != null)
    }


    /** Taps the button showing [label]; with [dragOff] the finger moves far off the button before it lifts. */
    private fun tapNavigation(label: String, dragOff: Boolean = false) {
        val bar = view(R.id.navigationBar) as ComposeView
        // Each tap step idles the main looper 100 ms so the press and release are handled.
        tapText(bar.getChildAt(0) as ViewRootForTest, label, dragOff) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        settle()
    }

    @Test
    fun navigationBarRoutesToEachSheetWithTheSelectSound() {
        start()
        load()
        val pool = shadowOf(SoundManagerImpl::class.java.getDeclaredField("soundPool").run {
            isAccessible = true
            get(game.soundManager) as SoundPool
        })
        // Each button label paired with the sheet it opens.
        listOf(
            "GAME MODES" to com.sp.R.id.newGameFragment,
            "REMOVE ADS" to com.sp.R.id.removeAdsFragment,
            "MORE GAMES" to com.sp.R.id.moreGamesFragment,
            "SETTINGS" to com.sp.R.id.settingsDialogFragment
        ).forEach { (label, sheet) ->
            pool.clearPlayed()
            tapNavigation(label)
            assertEquals(label, sheet, host.navController.currentDestination?.id)
            assertTrue(label, pool.wasResourcePlayed(com.sp.common.R.raw.select))
            // Returns to the game so the next tap starts from the same destination.
            host.navController.popBackStack()
            settle()
        }
        // menuOpen is counted once over all four taps.
        assertEquals(1, tracked.count { it == "menuOpen" })
    }

    @Test
    fun aPressDraggedOffANavigationButtonDoesNotRoute() {
        start()
        load()
        // A press dragged off the button does not route; the ordinary tap after it does.
        tapNavigation("SETTINGS", dragOff = true)
        assertEquals(com.sp.R.id.gameFragment, host.navController.currentDestination?.id)

        tapNavigation("SETTINGS")
        assertEquals(com.sp.R.id.settingsDialogFragment, host.navController.currentDestination?.id)
    }

    /**
     * Taken from the activity's ViewModel store, the activity-scoped instance.
     */
    private val shared get() = ViewModelProvider(activity)[SharedGameViewModel::class.java]

    @Test
    fun settingsChangeIsSentToTheGame() {
        start()
        load()
        shared.updateSettings()
        settle(5_000) { sent.any { it.first == "settingsChange" } }
        assertFalse(last("settingsChange").getBoolean("isAdsRemoved"))
        // Not premium, so ads are not removed, and sound is on.
        assertTrue(last("settingsChange").getBoolean("sound"))
    }

    @Test
    fun startNewGameReloadsTheGameThenRoutesToTheInterstitial() {
        start()
        load()
        // Reload count before the new game, so exactly one reload can be checked.
        val loads = shadowOf(web).reloadInvocations
        shared.startNewGame()
        settle(5_000) { host.navController.currentDestination?.id == com.sp.R.id.interstitialFragment }
        assertEquals(loads + 1, shadowOf(web).reloadInvocations)
        assertEquals(com.sp.R.id.interstitialFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun premiumActivationStoresPremiumAndRemovesTheBannerFrame() {
        start()
        load()
        // Activating premium removes the banner frame from the game view.
        shared.premiumActivated()
        settle(5_000) { view(R.id.gameAdBannerFrame) == null }
        assertNull(view(R.id.gameAdBannerFrame))

        // The game told of the change gets ads removed in its settings.
        shared.updateSettings()
        settle(5_000) { sent.any { it.first == "settingsChange" } }
        assertTrue(last("settingsChange").getBoolean("isAdsRemoved"))
    }
}
