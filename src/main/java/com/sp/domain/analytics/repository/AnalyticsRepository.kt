/*
 * Declares the analytics sink that the tracking use cases call, with one method per event. Payload
 * events take a map, and daily retention takes a day number instead.
 */
package com.sp.domain.analytics.repository

import java.util.HashMap

interface AnalyticsRepository {
    fun gameStart(params: HashMap<String, Any>)
    fun handComplete(handData: Map<String, Any>)
    fun appRate()
    fun adImpression(impressionData: Map<String, Any>)
    fun iapPurchaseSuccess(purchaseData: Map<String, String>)
    fun iapPurchaseCancel()
    fun menuOpen()
    fun iapOfferOpen()
    fun rewardedVideoComplete()
    fun dailyRetention(day: Int)
    fun houseBannerClick()
    fun houseInterstitialClick()
    fun gambleInitiated()
}
