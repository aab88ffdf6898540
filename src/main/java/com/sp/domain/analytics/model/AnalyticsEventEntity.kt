/*
 * Models the analytics events as a sealed hierarchy. Events that carry no data are singleton
 * objects. Events that carry a payload are data classes holding a key-value map.
 */
package com.sp.domain.analytics.model

/**
 * Because the class is sealed, a when over it can cover every subtype without an else branch.
 */
sealed class AnalyticsEventEntity {
    object GameStart : AnalyticsEventEntity()
    data class HandComplete(val handData: Map<String, Any>) : AnalyticsEventEntity()
    object AppRate : AnalyticsEventEntity()
    data class AdImpression(val impressionData: Map<String, Any>) : AnalyticsEventEntity()
    data class IapPurchaseSuccess(val purchaseData: Map<String, String>) : AnalyticsEventEntity()
    object IapPurchaseCancel : AnalyticsEventEntity()
    object MenuOpen : AnalyticsEventEntity()
    object IapOfferOpen : AnalyticsEventEntity()
    object RewardedVideoComplete : AnalyticsEventEntity()
    object DailyRetention : AnalyticsEventEntity()
    object HouseBannerClick : AnalyticsEventEntity()
    object HouseInterstitialClick : AnalyticsEventEntity()
    object GambleInitiated : AnalyticsEventEntity()
}
