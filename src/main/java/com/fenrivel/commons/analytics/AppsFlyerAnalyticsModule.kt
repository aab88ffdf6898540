/*
 * Sends game, menu, ad and purchase events to AppsFlyer through the shared analytics tracking
 * interface. init must run first: it stores the AppsFlyerLib singleton in the lateinit field, then
 * initializes and starts it with the application context. After that, every event method goes
 * through logEvent, which passes that context, the event name and an optional parameter map.
 */
package com.fenrivel.commons.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject

class AppsFlyerAnalyticsModule @Inject constructor(@ApplicationContext private val context: Context):AnalyticsTrackingModule {

    /**
     * Set only by init; any event logged before init throws UninitializedPropertyAccessException.
     */
    private lateinit var analytics: AppsFlyerLib

    override fun init(id: String, debug: Boolean?) {
        analytics = AppsFlyerLib.getInstance()
        analytics.init(id, null, context)
        analytics.start(context)
        // A null debug leaves the library's debug logging setting unchanged.
        debug?.let { analytics.setDebugLog(it) }
    }

    override fun roundComplete() {
        logEvent("round_complete")
    }

    override fun gameComplete() {
        logEvent("game_complete")
    }

    override fun gameStart(gameData: Map<String, Any>) {
        logEvent("game_started",gameData)
    }

    override fun handComplete(handData: Map<String, Any>) {
        logEvent("hand_complete",handData)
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
        // Maps impression fields onto AppsFlyer ad revenue keys, filling in placeholder text when
        // a field is absent; the mediation network name is fixed.
        val data = HashMap<String,Any>()
        data["af_adrev_mediated_network_name"] = "ironSource"
        data["af_adrev_network_name"] = impressionData["adNetwork"] ?:"No ad_network"
        data["af_adrev_ad_type"] = impressionData["adUnit"] ?: "No ad_unit"
        data["af_adrev_placement_id"] = impressionData["instanceName"] ?: "No instance_name"
        logEvent("af_ad_view",data)
    }

    override fun appRate() {
        logEvent("user_rated")
    }

    /**
     * The event name carries the day, so day 7 logs retention_day_7.
     */
    override fun dailyRetention(day: Int) {
        logEvent("retention_day_$day")
    }

    override fun gambleInitiated() {
        logEvent("gamble_initiated")
    }

    override fun iapPurchaseSuccess(purchaseData:Map<String,String>) {
        val data = HashMap<String,Any>()
        // A missing price becomes the string "null", and toFloat then throws
        // NumberFormatException; a price of "4.99" logs revenue 4.99f.
        data["af_revenue"] = purchaseData["price"].toString().toFloat()
        // A missing id or currency is stored as the text "null".
        data["af_content_id"] = purchaseData["id"].toString()
        data["af_currency"] = purchaseData["currency"].toString()
        logEvent("af_purchase",data)
    }

    override fun iapOfferOpen() {
        logEvent("iap_offer_opened")
    }

    override fun iapPurchaseCancel() {
        logEvent("iap_purchase_cancel")
    }

    override fun houseBannerClick() {
        logEvent("house_banner_clicked")
    }

    override fun newUserFirstOpen() {
        logEvent("new_user_first_open")
    }

    override fun newUserGamesComplete() {
        logEvent("new_user_games_played")
    }

    override fun houseInterstitialClick() {
        logEvent("house_interstitial_clicked")
    }

    private fun logEvent(eventName: String, params: Map<String, Any>? = null){
        analytics.logEvent(context,eventName,params)
    }
}
