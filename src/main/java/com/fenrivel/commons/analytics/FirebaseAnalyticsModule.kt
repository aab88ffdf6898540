/*
 * Sends the same game, menu and ad events to Firebase Analytics through the shared tracking
 * interface. init must run before any event: it stores the FirebaseAnalytics instance for the
 * application context in the lateinit field and ignores both its id and debug arguments. Event
 * methods pass through logEvent, and where an event carries data, its parameter map is converted
 * to a Bundle with toBundle.
 */
package com.fenrivel.commons.analytics

import android.content.Context
import android.os.Bundle
import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import com.fenrivel.commons.utils.toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FirebaseAnalyticsModule @Inject constructor(@ApplicationContext private val context: Context):AnalyticsTrackingModule {

    /**
     * Assigned only in init; an event logged earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FirebaseAnalytics

    override fun init(id: String, debug: Boolean?) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    private fun logEvent(eventName: String, bundle: Bundle? = null){
        analytics.logEvent(eventName,bundle)
    }

    override fun roundComplete() {
        logEvent("round_complete")
    }

    override fun gameComplete() {
        logEvent("game_complete")
    }

    override fun gameStart(gameData: Map<String, Any>) {
        logEvent("game_started",gameData.toBundle())
    }

    override fun newUserGamesComplete() {
        logEvent("new_user_games_played")
    }

    override fun newUserFirstOpen() {
        logEvent("new_user_first_open")
    }

    override fun handComplete(handData: Map<String, Any>) {
        logEvent("hand_complete",handData.toBundle())
    }

    override fun menuOpen() {
        logEvent("menu_opened")
    }

    override fun rewardedVideoComplete() {
        logEvent("rv_completed")
    }

    override fun tableChange() {
        logEvent("table_customized")
    }

    override fun gameRulesOpen() {
        logEvent("game_rules_opened")
    }

    override fun statisticsOpen() {
        logEvent("statistics_opened")
    }

    override fun adImpression(impressionData: Map<String, Any>) {
        // Builds one Bundle from the impression using Firebase's standard ad parameter keys, with
        // placeholder text for a missing network, unit or instance and a fixed USD currency.
        val data = Bundle()
        data.putString(FirebaseAnalytics.Param.AD_PLATFORM,"ironSource")
        data.putString(FirebaseAnalytics.Param.AD_SOURCE,(impressionData["adNetwork"] ?: "No ad_network").toString())
        data.putString(FirebaseAnalytics.Param.AD_FORMAT,(impressionData["adUnit"] ?: "No ad_unit").toString())
        data.putString(FirebaseAnalytics.Param.AD_UNIT_NAME,(impressionData["instanceName"] ?: "No instance_name").toString())
        data.putString(FirebaseAnalytics.Param.CURRENCY,"USD")
        // The revenue entry must be present and a Double; a missing value or another numeric type
        // makes the cast throw.
        data.putDouble(FirebaseAnalytics.Param.VALUE,impressionData["revenue"] as Double)
        // The same Bundle is logged twice, under Firebase's standard ad impression event and under
        // a custom event name.
        logEvent(FirebaseAnalytics.Event.AD_IMPRESSION,data)
        logEvent("custom_ad_impression",data)
    }

    override fun appRate() {
        logEvent("user_rated")
    }

    override fun dailyRetention(day: Int) {
        // The day is appended to the event name, so day 3 logs retention_day_3.
        logEvent("retention_day_$day")
    }

    override fun gambleInitiated() {
        logEvent("gamble_initiated")
    }

    override fun iapOfferOpen() {
        logEvent("iap_offer_opened")
    }

    override fun iapPurchaseCancel() {
        logEvent("iap_purchase_cancel")
    }

    override fun iapPurchaseSuccess(purchaseData: Map<String, String>) {

    }

    override fun houseBannerClick() {
        logEvent("house_banner_clicked")
    }

    override fun houseInterstitialClick() {
        logEvent("house_interstitial_clicked")
    }


}
