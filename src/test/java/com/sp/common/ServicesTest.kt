/*
 * Exercises the common services as the app's modules provide them, under Robolectric: analytics
 * fanned out to two tracking modules, sounds gated by the sound setting, custom tab, browser,
 * email and in-app review intents, and the billing state stream. Analytics calls are captured by
 * dynamic proxies that record each method name with its arguments, while the sound pool and the
 * billing state flow are reached by reflection on private fields. Billing tests must subscribe a
 * collector before the first billing call, then wait for each state in turn; the collector scope
 * is cancelled after every test.
 */
package com.sp.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.SoundPool
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.android.billingclient.api.PurchasesUpdatedListener
import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import com.sp.common.data.models.billing.BillingItem
import com.sp.common.data.models.billing.BuyItemParams
import com.sp.common.di.CoroutineScopeModule
import com.sp.common.domain.repository.BillingRepository
import com.sp.common.domain.repository.BillingRepositoryImpl
import com.sp.common.domain.repository.BillingState
import com.sp.common.domain.usecase.billing.BuyPremiumUseCase
import com.sp.common.domain.usecase.billing.ConsumeAllPurchasesUseCase
import com.sp.common.domain.usecase.billing.GetBillingStateUseCase
import com.sp.common.domain.usecase.billing.InitBillingUseCase
import com.sp.common.domain.usecase.billing.RestorePurchasesUseCase
import com.sp.common.util.sounds.SoundManagerImpl
import com.sp.di.AppModule
import com.sp.settle
import com.sp.di.DataModule
import com.sp.domain.game.usecase.ActivatePremiumUseCase
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.model.SettingType
import com.sp.domain.settings.model.ToggleSettingEntity
import com.sp.domain.settings.usecase.UpdateAppSettingUseCase
import com.sp.domain.utils.TaskResult
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Analytics, sounds, review and link helpers, and billing, built as CommonModule and DataModule build them. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /**
     * The Robolectric application; every repository below is built over one data store made from
     * it, so a value one writes is what the others read.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = AppModule.provideDataStoreManagerInstance(context)
    private val dispatchers = AppModule.provideCoroutineDispatcher()
    /**
     * Shared with the sound manager, so the sound toggle the sound test writes here is the value
     * the manager checks before playing.
     */
    private val appSettings = DataModule.provideAppSettingsRepository(store, context)
    private val users = DataModule.provideUserRepository(store)
    /**
     * Lazy so only tests that start intents or buy build an activity; setup() takes it through
     * create, start and resume.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }


    // ---------------------------------------------------------------- analytics

    /** A module that records each call as its name, then its arguments. */
    private fun recorder(calls: MutableList<List<Any?>>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTrackingModule::class.java)) { _, method, args ->
            calls += listOf(method.name) + (args?.toList() ?: emptyList())
            // Every call answers null; args is null for methods without parameters, so such a call
            // is recorded as its name alone, e.g. listOf("menuOpen").
            null
        } as AnalyticsTrackingModule

    /** Every tracked event, through the repository the use cases call. */
    private fun trackEveryEvent(module: AnalyticsTrackingModule) = with(DataModule.provideAnalyticsRepository(module)) {
        // Calls go through DataModule's analytics repository, not the module itself, so the
        // expected lists also pin down how each repository method maps to a module call.
        gameStart(hashMapOf("gameMode" to 1, "userWallet" to 250))
        handComplete(mapOf("hand" to "flush", "win" to 40))
        menuOpen()
        rewardedVideoComplete()
        // The real AppsFlyer module logs this one as retention_day_7, the day number carried into
        // the event name.
        dailyRetention(7)
        gambleInitiated()
        houseBannerClick()
        houseInterstitialClick()
        iapOfferOpen()
        // Logged by AppsFlyer as af_purchase, and adImpression below as af_ad_view.
        iapPurchaseSuccess(mapOf("id" to BillingItem.PREMIUM.itemId, "price" to "0.99", "currency" to "USD"))
        iapPurchaseCancel()
        appRate()
        adImpression(mapOf("adNetwork" to "eltetor", "adUnit" to "interstitial", "instanceName" to "main", "revenue" to 0.02))
    }

    @Test
    fun eachTrackedEventReachesBothModulesWithItsParameters() {
        // One list per module, so the test can show each module received every call, not just that
        // the calls happened.
        val firebase = mutableListOf<List<Any?>>()
        val appsFlyer = mutableListOf<List<Any?>>()
        // The composite wraps both recorders; the assertions require it to pass each call, init
        // included, unchanged to every module in the order made.
        val composite = AnalyticsTrackingModuleImpl(listOf(recorder(firebase), recorder(appsFlyer)))

        composite.init("dev-key", true)
        trackEveryEvent(composite)

        // init comes first because it was called before tracking; maps compare by content, so the
        // hashMapOf argument still equals mapOf here.
        val expected = listOf(
            listOf("init", "dev-key", true),
            listOf("gameStart", mapOf("gameMode" to 1, "userWallet" to 250)),
            listOf("handComplete", mapOf("hand" to "flush", "win" to 40)),
            listOf("menuOpen"), listOf("rewardedVideoComplete"), listOf("dailyRetention", 7), listOf("gambleInitiated"),
            listOf("houseBannerClick"), listOf("houseInterstitialClick"), listOf("iapOfferOpen"),
            listOf("iapPurchaseSuccess", mapOf("id" to BillingItem.PREMIUM.itemId, "price" to "0.99", "currency" to "USD")),
            listOf("iapPurchaseCancel"), listOf("appRate"),
            listOf("adImpression", mapOf("adNetwork" to "eltetor", "adUnit" to "interstitial", "instanceName" to "main", "revenue" to 0.02)),
        )
        // Exact list equality: a dropped, duplicated, reordered or altered call to either module
        // fails.
        assertEquals(expected, firebase)
        assertEquals(expected, appsFlyer)
    }

    @Test
    fun realFirebaseAndAppsFlyerModulesInitAndLogEveryEvent() {
        // The real modules from CommonModule, initialised with the AppsFlyer key held in the app's
        // string resources.
        val analytics = CommonModule.provideAnalyticsTrackingServiceInstance(context)
        analytics.init(context.getString(com.sp.R.string.appsflyer_id), true)
        trackEveryEvent(analytics)

        // AppsFlyer's debug log names each event it was given (Firebase keeps no such record here).
        val names = listOf(
            "game_started", "hand_complete", "menu_opened", "rv_completed", "retention_day_7", "gamble_initiated",
            "house_banner_clicked", "house_interstitial_clicked", "iap_offer_opened", "af_purchase",
            "iap_purchase_cancel", "user_rated", "af_ad_view"
        )
        // Keeps AppsFlyer-tagged log lines and takes the text after "sendTrackingWithEvent: ";
        // lines without that marker yield "" and are dropped, e.g. "…sendTrackingWithEvent:
        // menu_opened" gives "menu_opened".
        fun sent() = ShadowLog.getLogs().filter { it.tag.startsWith("AppsFlyer") }
            .mapNotNull { it.msg.substringAfter("sendTrackingWithEvent: ", "").ifEmpty { null } }
        // Events reach the log asynchronously, so wait until every name has appeared; the
        // assertion after it prints what was sent when some are missing.
        settle { sent().containsAll(names) }
        // containsAll, not equality, so other or repeated events in the log do not fail the test.
        assertTrue(sent().toString(), sent().containsAll(names))
    }

    // ---------------------------------------------------------------- sounds

    @Test
    fun soundsPlayFromCommonRawAndNothingWhenSoundIsOff() = runBlocking {
        // The manager reads the sound setting from appSettings, the same repository the toggle
        // below writes.
        val sounds = CommonModule.provideSoundManagerInstance(appSettings, context)
        // Reflection on the private soundPool field gives its Robolectric shadow, which records
        // which raw resources were played.
        val pool = shadowOf(SoundManagerImpl::class.java.getDeclaredField("soundPool").run {
            isAccessible = true
            get(sounds) as SoundPool
        })
        // Listed in the same order as the calls in playAll, pairing each manager method with its
        // sound.
        val raws = listOf(R.raw.select, R.raw.activate_toggle, R.raw.deactivate_toggle, R.raw.close_popup, R.raw.removed_ads)
        val playAll = suspend {
            sounds.select(); sounds.activateToggle(); sounds.deactivateToggle(); sounds.closePopup(); sounds.removeAds()
        }

        playAll()
        // The resource name is the failure message, so a sound that did not play is named.
        raws.forEach { assertTrue(context.resources.getResourceName(it), pool.wasResourcePlayed(it)) }
        // Confirms each id resolves to the expected entry in the raw folder, e.g. R.raw.select to
        // "raw/select".
        assertEquals(
            listOf("select", "activate_toggle", "deactivate_toggle", "close_popup", "removed_ads").map { "raw/$it" },
            raws.map { context.resources.getResourceTypeName(it) + "/" + context.resources.getResourceEntryName(it) }
        )

        // Clears the record so the second round sees only plays made after sound is turned off.
        pool.clearPlayed()
        // Writes the sound toggle with currentValue false through the update use case.
        UpdateAppSettingUseCase(appSettings, dispatchers)(
            ToggleSettingEntity(Setting.SOUND.id, SettingType.TOGGLE, 0, true, currentValue = false)
        )
        playAll()
        // With sound off, none of the five methods plays anything.
        raws.forEach { assertFalse(pool.wasResourcePlayed(it)) }
    }

    // ---------------------------------------------------------------- review and links

    @Test
    fun reviewCustomTabBrowserAndEmailOpenTheirScreens() {
        // The shadow records each intent started from the activity; nextStartedActivity returns
        // the oldest not yet taken, or null when none is left.
        val review = CommonModule.provideReviewManagerInstance()
        val started = shadowOf(activity)
        val url = "https://studio.example/privacy-policy/"

        // A custom tab is a view intent for the URL carrying the session extra CustomTabsIntent
        // adds.
        review.openCustomTab(activity, url)
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse(url), it.data)
            assertTrue(it.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        }

        // No browser on the device: nothing opens and nothing throws.
        review.openDefaultBrowserPage(activity, url)
        // With no handler registered for https, openDefaultBrowserPage starts nothing and does not
        // throw.
        assertNull(started.nextStartedActivity)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")),
            ResolveInfo().apply {
                isDefault = true
                activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
            }
        )
        review.openDefaultBrowserPage(activity, url)
        started.nextStartedActivity.let {
            assertEquals("com.example.browser", it.`package`)
            assertEquals(Uri.parse(url), it.data)
        }

        val address = context.getString(R.string.contact_us)
        review.openEmailClient(activity, "Single Player", arrayOf(address))
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            // The mailto: data is on the selector, not on the send intent, which carries the
            // addresses and subject as extras.
            assertEquals(Uri.parse("mailto:"), it.selector?.data)
            assertEquals(listOf(address), it.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
            assertEquals("Single Player", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }

        // The Play review package asks the Play Store, which is not here: the request fails and nothing opens.
        review.openInAppReview(activity)
        // The review request fails asynchronously; wait for a PlayCore log line, then check it
        // names the missing Play Store.
        settle { ShadowLog.getLogs().any { it.tag == "PlayCore" } }
        assertTrue(ShadowLog.getLogs().any { it.tag == "PlayCore" && "Play Store app is either not installed" in it.msg })
        // The failed request opens nothing.
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun withNoDefaultBrowserChosenThePageOpensThroughTheChooser() {
        // The only handler is the system resolver in package "android" and is not marked default,
        // so the page opens with no package set and the user chooses.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ResolverActivity" }
            }
        )
        CommonModule.provideReviewManagerInstance().openDefaultBrowserPage(activity, "https://studio.example/")
        shadowOf(activity).nextStartedActivity.let {
            assertNull(it.`package`)
            assertEquals(Uri.parse("https://studio.example/"), it.data)
        }
    }

    // ---------------------------------------------------------------- billing

    private val scope = CoroutineScopeModule.provideCoroutineScope()
    /**
     * Collectors run on the Default dispatcher, apart from the billing scope, and are cancelled
     * after each test so none outlives its repository.
     */
    private val collectors = CoroutineScope(Dispatchers.Default)

    @After
    fun stopCollecting() = collectors.cancel()

    /** Collects the billing states as the screens do, through GetBillingStateUseCase. */
    private fun collect(billing: BillingRepository): MutableList<BillingState> {
        // Synchronized because the collector appends on a Default thread while the test thread
        // reads.
        val states = Collections.synchronizedList(mutableListOf<BillingState>())
        collectors.launch {
            // Each emission is cast to Success; any other result throws inside the collector,
            // ending collection, so later states never arrive and the waits time out.
            GetBillingStateUseCase(billing, dispatchers)().collect { states += (it as TaskResult.Success).data }
        }
        // The state flow keeps no history: the collector must be subscribed before the first call.
        val flow = BillingRepositoryImpl::class.java.getDeclaredField("billingStateFlow")
            .apply { isAccessible = true }.get(billing) as MutableSharedFlow<*>
        // Waits until the flow has a subscriber; a state emitted before that would be lost.
        settle { flow.subscriptionCount.value > 0 }
        return states
    }

    @Test
    fun withNoStoreBillingAnswersUnpaid() = runBlocking {
        // No billing store is present here, so every call ends in an unpaid state.
        val billing = DataModule.provideBillingRepository(scope, context)
        val states = collect(billing)

        InitBillingUseCase(billing, dispatchers)()
        // Waits for init's state before buying, so the states keep the order of the calls.
        settle { states.isNotEmpty() }
        BuyPremiumUseCase(billing, dispatchers)(BuyItemParams(BillingItem.PREMIUM.itemId, activity))
        RestorePurchasesUseCase(billing, dispatchers)()
        ConsumeAllPurchasesUseCase(billing, dispatchers)()
        // Three states are due: init gives ServiceUnavailable, the purchase Error and restore
        // NoPreviousPurchases.
        settle { states.size >= 3 }
        // A fixed wait with no condition; the exact list below then fails if consume emits
        // anything.
        settle(500) // and nothing more comes (consume finds nothing to consume)

        // ServiceUnavailable and Error end the remove ads flow with its error toast, NoPreviousPurchases the restore flow.
        assertEquals(listOf(BillingState.ServiceUnavailable, BillingState.Error, BillingState.NoPreviousPurchases), states.toList())
    }

    @Test
    fun aTestOnlyPaidStoreMakesThePurchaseSucceedAndPremiumIsStored() = runBlocking {
        val billing = DataModule.provideBillingRepository(scope, context)
        // Installed before the collector subscribes and before init, so every billing call goes
        // through it.
        PaidStore.install(billing)
        val states = collect(billing)
        // The purchase state carries the same id, price and currency map as the iapPurchaseSuccess
        // event.
        val paid = BillingState.SuccessPurchase(hashMapOf("id" to BillingItem.PREMIUM.itemId, "price" to "0.99", "currency" to "USD"))

        InitBillingUseCase(billing, dispatchers)()
        // Each call waits for its own state, so the list follows call order: init, buy, restore,
        // consume.
        settle { states.size >= 1 }
        BuyPremiumUseCase(billing, dispatchers)(BuyItemParams(BillingItem.PREMIUM.itemId, activity))
        settle { states.size >= 2 }
        RestorePurchasesUseCase(billing, dispatchers)()
        settle { states.size >= 3 }
        ConsumeAllPurchasesUseCase(billing, dispatchers)()
        settle { states.size >= 4 }
        // Buying and restoring both answer the same SuccessPurchase; consuming answers
        // ConsumedPurchase.
        assertEquals(listOf(BillingState.ServiceConnected, paid, paid, BillingState.ConsumedPurchase), states.toList())

        // On a success the screens tell the game view model, which stores premium through this use case.
        assertFalse(users.getUser().wallet.isPremium)
        ActivatePremiumUseCase(users, dispatchers)()
        // A fresh user repository over the same store shows premium was written to storage, not
        // only held in memory.
        assertTrue(DataModule.provideUserRepository(store).getUser().wallet.isPremium)
    }
}
