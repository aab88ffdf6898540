/*
 * Declares the calls an analytics backend must accept: init takes an id and a nullable debug flag
 * that defaults to false, then one method per tracked user action, several of which carry
 * key-value maps of event details.
 */
package com.fenrivel.commons.analytics.core

interface AnalyticsTrackingModule {
    fun init(id: String, debug: Boolean? = false)
    fun adImpression(impressionData: Map<String, Any>)

    fun gameRulesOpen()

    fun statisticsOpen()

    fun gameStart(gameData: Map<String, Any>)
    fun houseBannerClick()

    fun houseInterstitialClick()

    fun iapOfferOpen()

    fun menuOpen()

    fun iapPurchaseSuccess(purchaseData: Map<String, String>)
    fun iapPurchaseCancel()
    fun tableChange()
    fun rewardedVideoComplete()
    fun gambleInitiated()
    fun handComplete(handData: Map<String, Any>)
    fun roundComplete()
    fun gameComplete()
    fun appRate()
    fun newUserFirstOpen()
    fun newUserGamesComplete()
    fun dailyRetention(day: Int)
}
