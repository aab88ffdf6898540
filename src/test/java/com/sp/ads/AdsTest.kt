/*
 * Drives the ads path through the real app and SDK code. Each test resets the static ad state,
 * starts a local ad server and points EltetorMobileAds.baseUrl at it; tearDown undoes all three.
 * start seeds a later launch, records analytics and reports the web game loaded, and goOnline
 * fires the connectivity callbacks that start SDK init and the preloads. Reflection reaches
 * private fields for the check web view and the stored settings, and the tests assert on server
 * requests, logs, analytics calls and events sent to the web game.
 */
package com.sp.ads

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import com.eltetor.internal.AdWebView
import com.eltetor.mobileAdsSdk.EltetorAd
import com.eltetor.mobileAdsSdk.EltetorInterstitialAd
import com.eltetor.mobileAdsSdk.EltetorMobileAds
import com.eltetor.mobileAdsSdk.player.PlayerJSInterface
import com.eltetor.server.StandInAdServer
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.sp.App
import com.sp.MainActivity
import com.sp.R
import com.sp.domain.local.model.UserStatisticEntity
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.presentation.game.model.bridge.WebJSInterface
import com.sp.presentation.game.ui.fragment.GameFragment
import com.sp.recordAnalytics
import com.sp.settle
import com.sp.writeStore
import java.lang.ref.WeakReference
import java.lang.reflect.Modifier
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The ads path: GameFragment -> IronSourceAdsModule -> IronSource stand-in -> the eltetor adapters
 * -> the eltetor SDK -> the ad server stand-in on loopback -> EltetorFullscreenActivity. Robolectric
 * runs no JavaScript: the tests call the player's JS interface the way its page would.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val app get() = RuntimeEnvironment.getApplication() as App
    private lateinit var server: StandInAdServer
    /**
     * Set by start, so a test that never calls start must not read it.
     */
    private lateinit var tracked: List<List<Any?>>

    private lateinit var activity: MainActivity
    private lateinit var game: GameFragment
    private lateinit var bridge: WebJSInterface
    private var fullscreen: Activity? = null
    /**
     * Read when the test instance is built, before setUp changes it, so that tearDown can put the
     * default back.
     */
    private val defaultBaseUrl = EltetorMobileAds.baseUrl

    @Before
    fun setUp() {
        // Cleared before the server starts, so no SDK or mediation state from an earlier test
        // carries into this one.
        resetAdsState()
        server = StandInAdServer.start()
        // Set before goOnline triggers init, so that init and the ad requests reach the local
        // server.
        EltetorMobileAds.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() {
        server.stop()
        EltetorMobileAds.baseUrl = defaultBaseUrl
        resetAdsState()
    }

    // ---------------------------------------------------------------- harness

    /** The SDK, the mediation stand-in and the player keep their state in statics, which outlive a test. */
    private fun resetAdsState() {
        // Each static, non-synthetic IronSource field returns to an empty value. Final collections
        // and maps are emptied in place, since they cannot be reassigned. Booleans become false,
        // enums their first constant, weak references an empty reference and other objects null.
        // Other primitives keep their values.
        IronSource::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && !it.isSynthetic }.forEach { f ->
            f.isAccessible = true
            when {
                Modifier.isFinal(f.modifiers) -> f.get(null).let { (it as? MutableCollection<*>)?.clear(); (it as? MutableMap<*, *>)?.clear() }
                f.type == Boolean::class.javaPrimitiveType -> f.setBoolean(null, false)
                f.type.isEnum -> f.set(null, f.type.enumConstants[0])
                f.type == WeakReference::class.java -> f.set(null, WeakReference<Any>(null))
                !f.type.isPrimitive -> f.set(null, null)
            }
        }
        // Clears the SDK's initialized flag and its API service, so the SDK starts the next test
        // uninitialized.
        listOf("isInitialized" to false, "apiService" to null).forEach { (name, value) ->
            EltetorMobileAds::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        // Drops the listeners left by an earlier test's ads, so this test's player callbacks reach
        // only its own.
        PlayerJSInterface.adListener = null
        PlayerJSInterface.adCloseListeners = null
        PlayerJSInterface.canPlayListener = null
    }



    /** A later launch: the game screen loads the web game, which reports it has loaded. */
    private fun start() {
        // The seed and the analytics recorder both come before the activity, so launch-time reads
        // and analytics calls see them.
        writeStore(app, "localStats" to UserStatisticEntity.createDefault().apply { isFirstLaunch = false })
        tracked = recordAnalytics(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(300)
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        game = host.childFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        // This is the interface the game fragment registered on its web view under the name
        // bridge; the test calls it in the page's place.
        bridge = shadowOf(gameWebView()).getJavascriptInterface("bridge") as WebJSInterface
        bridge.onLoaded("""{"value":"500"}""")
        settle(300)
    }

    private fun gameWebView() =
        game.requireView().findViewById<ViewGroup>(com.sp.presentation.R.id.mainGame)!!.getChildAt(0) as WebView

    private fun bannerFrame() = game.requireView().findViewById<ViewGroup>(com.sp.presentation.R.id.gameAdBannerFrame)!!

    /** The network comes up (Wi-Fi): BaseFragment's network callback reports it. */
    private fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Uses Robolectric's active network when there is one, otherwise a new shadow network with
        // id 1.
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Each registered callback is called directly with the network, which is how the app
        // learns that it is online.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
    }

    /**
     * Each ad load is one POST /v1/ad, so this counts the loads that reached the server.
     */
    private fun adRequests() = server.requests.count { it == "POST /v1/ad" }

    /** Online, with the interstitial and rewarded preloads answered by the server. */
    private fun startOnline() {
        start()
        goOnline()
        // Waits for both preload requests and for both check web views. settle gives up after 5 s
        // without failing, so a timeout shows in the later asserts.
        settle { adRequests() == 2 && check(rewarded = false) != null && check(rewarded = true) != null }
    }

    private fun player(view: WebView) = shadowOf(view).getJavascriptInterface(AdWebView.JS_INTERFACE) as PlayerJSInterface

    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** The web view in which the SDK checks that the ad the mediation's adapter loaded can play. */
    private fun check(rewarded: Boolean): AdWebView? {
        // Returns null while the adapter or its ad does not exist yet, so check can be polled
        // inside settle.
        val adapter = IronSource::class.java.getDeclaredField(if (rewarded) "rewardedVideo" else "interstitial")
            .apply { isAccessible = true }.get(null) ?: return null
        val ad = adapter.field(if (rewarded) "rewardedAd" else "interstitialAd") ?: return null
        // canPlayCheck is read from EltetorAd, the class that declares it, whatever concrete ad
        // the adapter holds.
        return EltetorAd::class.java.getDeclaredField("canPlayCheck").apply { isAccessible = true }.get(ad) as AdWebView?
    }

    /** The check's page finds the VAST playable: it reports the player ready and the ad loaded. */
    private fun canPlay(rewarded: Boolean) = player(check(rewarded)!!).run {
        // These are the same two calls, in the same order, that play makes on the fullscreen page.
        onPlayerReady()
        onAdLoaded()
    }

    /** The fullscreen player the SDK started, created by Robolectric from the SDK's intent. */
    private fun fullscreenPlayer(): AdWebView {
        // nextStartedActivity takes the intent off the shadow's queue, so a second call sees the
        // next start or null.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.eltetor.mobileAdsSdk.EltetorFullscreenActivity", intent?.component?.className)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        fullscreen = screen
        return screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AdWebView
    }

    /** The page in the fullscreen player: ready, loaded, and so told to play. */
    private fun play(view: AdWebView, rewarded: Boolean) = player(view).run {
        // The SDK loaded the player page as data, with the server's vast.xml URL as its base.
        assertEquals(server.baseUrl + "vast.xml", shadowOf(view).lastLoadDataWithBaseURL.baseUrl)
        onPlayerReady()
        onAdLoaded()
        // After the page reports loaded, the SDK tells it to play by loading a javascript: URL,
        // e.g. javascript:AdPlay(false); for an interstitial.
        settle { shadowOf(view).lastLoadedUrl != null }
        assertEquals("javascript:AdPlay($rewarded);", shadowOf(view).lastLoadedUrl)
        onAdStarted()
        onAdImpression()
        onAdVideoStart()
    }

    /** The interstitial route from the web game: the round starts, the sheet opens and waits two seconds. */
    private fun roundStartShowsTheInterstitialSheet() {
        bridge.roundStart("{}")
        settle(500)
        // idleFor moves the looper clock two seconds, so the sheet's delayed show runs; the
        // settles around it let other threads catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle(500)
    }

    private fun lastAdShownTime(): Date {
        // getViewModel is called by reflection, and the repository comes from private fields, so
        // the test reads the time the app itself stored.
        val viewModel = GameFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(game)
        val settings = viewModel.field("setAdsLastTimeUseCase")!!.field("appSettingsRepository") as AppSettingsRepository
        return runBlocking { settings.getSettings().lastAdShownTime }
    }

    /** The last event sent to the web game, as (name, detail). */
    private fun lastGameEvent(): Pair<String, JSONObject> {
        val script = shadowOf(gameWebView()).lastEvaluatedJavascript!!
        // Matches the last dispatched CustomEvent: group 1 is the event name, and group 2 its
        // detail up to the closing })).
        val match = Regex("""CustomEvent\('(\w+)', \{detail: (.*)\}\)\)$""").find(script.trim())!!
        // The detail is a JSON string literal holding JSON. One JSONTokener step unquotes it, then
        // it is parsed as an object; a detail that is not a string fails the cast.
        return match.groupValues[1] to JSONObject(JSONTokener(match.groupValues[2]).nextValue() as String)
    }

    private fun logs(tag: String) = ShadowLog.getLogs().filter { it.tag == tag }.map { it.msg }

    // ---------------------------------------------------------------- init

    @Test
    fun goingOnlineInitsTheAdsModuleAndTheSdkAgainstTheServer() {
        start()
        goOnline()
        settle { "eltetorAds initialized" in logs("IronSource") }

        assertTrue(logs("IronSource").toString(), "eltetorAds initialized" in logs("IronSource"))
        // Init is the first request the server sees, and it carries IronSource's default API key.
        assertEquals("POST /v1/init", server.requests.first())
        assertEquals(IronSource.DEFAULT_API_KEY, server.lastApiKey)
        // The preloads follow the init.
        settle { adRequests() == 2 }
        assertEquals(2, adRequests())
    }

    @Test
    fun aServerThatRefusesInitEndsInInitFailed() {
        // The server refuses init, so no preload should ever be requested.
        server.setRefuseInit(true)
        start()
        goOnline()
        settle { logs("IronSource").any { "network init failed" in it } }

        assertTrue(logs("IronSource").toString(), logs("IronSource").any { it.startsWith("network init failed (1000): Init failed. Response code: 200") })
        assertEquals(0, adRequests())
        assertFalse(game.adsModule.isInterstitialReady())
    }

    // ---------------------------------------------------------------- interstitial

    @Test
    fun interstitialLoadsShowsFromTheSheetAndClosingStoresTheAdsLastTime() {
        startOnline()
        canPlay(rewarded = false)
        // The interstitial turns ready only once its check page has reported it playable.
        settle { game.adsModule.isInterstitialReady() }
        assertTrue(game.adsModule.isInterstitialReady())
        // Taken before the show, so that after() proves closing stored a newer time.
        val before = lastAdShownTime()

        roundStartShowsTheInterstitialSheet()
        val view = fullscreenPlayer()
        play(view, rewarded = false)
        player(view).onAdStopped()
        settle { lastAdShownTime().after(before) }

        assertTrue(lastAdShownTime().after(before))
        assertTrue(fullscreen!!.isFinishing)
        // After closing, the next interstitial is requested.
        settle { adRequests() == 3 }
        assertEquals(3, adRequests())
    }

    @Test
    fun noFillReportsALoadFailureAndTheInHouseInterstitialShows() {
        // The server answers ad requests without an ad.
        server.setFill(false)
        start()
        goOnline()
        settle { adRequests() == 2 && logs("BMAS").count { "ad load failed" in it } == 2 }
        assertTrue(logs("BMAS").toString(), logs("BMAS").any { it.startsWith("[IronSource Adapter] eltetor-ad-unit ad load failed: Interstitial ad request failed. No ads available.") })
        assertFalse(game.adsModule.isInterstitialReady())

        roundStartShowsTheInterstitialSheet()

        // No fullscreen player was started; the sheet shows the in-house interstitial instead.
        assertNull(shadowOf(app).nextStartedActivity)
        // The interstitial sheet is the newest child fragment of the nav host.
        val sheet = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
            .childFragmentManager.fragments.last()
        val image = sheet.requireDialogView().findViewById<ImageView>(com.sp.presentation.R.id.interstitialImage)
        settle { image.drawable != null }
        assertTrue(image.drawable != null)
    }

    /**
     * Throws ClassCastException or NullPointerException when the fragment is not a dialog fragment
     * with a shown dialog.
     */
    private fun androidx.fragment.app.Fragment.requireDialogView(): View =
        (this as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView

    // ---------------------------------------------------------------- rewarded

    /** The web game asks for a rewarded video, which is watched (to the end, or not) and closed. */
    private fun watchRewardedVideo(toTheEnd: Boolean = true) {
        canPlay(rewarded = true)
        settle { game.adsModule.isRewardedVideoReady("CreditsRewardedVideo") }
        bridge.showRewardedVideo("{}")
        settle(300)
        val view = fullscreenPlayer()
        play(view, rewarded = true)
        // Completion is reported only for a full watch; the player closes either way.
        if (toTheEnd) player(view).onAdVideoComplete()
        player(view).onAdStopped()
        // Waits for the betsUpdated event; without one, settle ends after 5 s and the caller's
        // asserts decide.
        settle { lastGameEvent().first == "betsUpdated" }
    }

    @Test
    fun rewardedVideoFromTheWebGameRewardsThePlayer() {
        // Set before start, so the adapter reports a reward of 25, which must reach the web game's
        // event.
        IronSource.setNetworkConfig(mapOf("rewardAmount" to 25))
        startOnline()
        watchRewardedVideo()

        val (event, detail) = lastGameEvent()
        assertEquals("betsUpdated", event)
        assertTrue(detail.getBoolean("shouldReward"))
        assertEquals(25, detail.getInt("rewardAmount"))
        // Each recorded call starts with the method name, so this finds a rewardedVideoComplete
        // call on the analytics modules.
        assertTrue(tracked.any { it.first() == "rewardedVideoComplete" })
    }

    @Test
    fun aRewardedVideoClosedBeforeItsEndRewardsNothing() {
        startOnline()
        watchRewardedVideo(toTheEnd = false)

        assertFalse(tracked.any { it.first() == "rewardedVideoComplete" })
        // Passes unless the last event is betsUpdated with shouldReward true.
        assertFalse(lastGameEvent().first == "betsUpdated" && lastGameEvent().second.getBoolean("shouldReward"))
    }

    // ---------------------------------------------------------------- the SDK on its own

    @Test
    fun anAdBuiltOnTheApplicationContextStartsItsPlayerInANewTask() {
        // Built on the application context, not an activity, and marked loaded by hand, so showAd
        // runs without a load.
        val ad = EltetorInterstitialAd("eltetor-ad-unit", app)
        ad.loaded = true
        ad.showAd()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.eltetor.mobileAdsSdk.EltetorFullscreenActivity", intent?.component?.className)
        // The platform requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
        // not an activity.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun initFinishesForAnApplicationIdOtherThanTheCodePackage() {
        // A context whose package name differs from the app's code package.
        val host = object : ContextWrapper(app) {
            override fun getPackageName() = "com.melviria.videopoker"
        }
        val statuses = mutableListOf<EltetorMobileAds.InitializationStatus>()
        EltetorMobileAds.initialize(host, "key", "1.0", "eltetorAds") { status, _ -> statuses += status }
        // Waits up to 10 s for two status callbacks; the last of them must be success.
        settle(10_000) { statuses.size == 2 }

        assertEquals(EltetorMobileAds.InitializationStatus.INITIALIZED_SUCCESS, statuses.last())
    }

    // ---------------------------------------------------------------- banner

    @Test
    fun theNetworkBannerReplacesTheInHouseOne() {
        start()
        assertTrue(bannerFrame().getChildAt(0) is ImageView)
        goOnline()
        settle { bannerFrame().childCount == 1 && bannerFrame().getChildAt(0) is IronSourceBannerLayout }

        assertEquals(1, bannerFrame().childCount)
        assertTrue(bannerFrame().getChildAt(0) is IronSourceBannerLayout)
        assertEquals(View.VISIBLE, bannerFrame().getChildAt(0).visibility)
    }

    @Test
    fun whenTheBannerFailsTheInHouseOneStays() {
        IronSource.setNetworkConfig(mapOf("bannerFill" to false))
        start()
        val removed = mutableListOf<View>()
        // The network banner is added and removed between polls, so removals are recorded as they
        // happen.
        bannerFrame().setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {}
            override fun onChildViewRemoved(parent: View, child: View) { removed += child }
        })
        goOnline()
        settle { removed.isNotEmpty() }

        // The one removed view is the destroyed network banner, and the image remains the only
        // child.
        assertTrue((removed.single() as IronSourceBannerLayout).isDestroyed)
        assertEquals(1, bannerFrame().childCount)
        assertTrue(bannerFrame().getChildAt(0) is ImageView)
    }

    // ---------------------------------------------------------------- impressions

    @Test
    fun anImpressionReachesAnalyticsAsAnAdImpression() {
        // The revenue configured here must come through unchanged in the impression.
        IronSource.setNetworkConfig(mapOf("revenue" to 0.02))
        startOnline()
        canPlay(rewarded = false)
        settle { game.adsModule.isInterstitialReady() }

        roundStartShowsTheInterstitialSheet()
        play(fullscreenPlayer(), rewarded = false)
        settle { tracked.any { it.first() == "adImpression" } }

        assertEquals(
            listOf("adImpression", mapOf("adNetwork" to "eltetorAds", "adUnit" to "interstitial", "instanceName" to "eltetor-ad-unit", "revenue" to 0.02)),
            tracked.single { it.first() == "adImpression" }
        )
    }

}
