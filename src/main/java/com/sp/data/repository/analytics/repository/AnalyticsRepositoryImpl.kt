/*
 * Adapts the domain analytics interface to the shared tracking module by passing each event, with
 * its arguments unchanged, to the module method of the same name. The class keeps no state and
 * adds no checks, so ordering, batching and error handling are whatever the module does.
 */
package com.sp.data.repository.analytics.repository

import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import com.sp.domain.analytics.repository.AnalyticsRepository

class AnalyticsRepositoryImpl(private val service: AnalyticsTrackingModule): AnalyticsRepository {

    override fun gameStart(params: HashMap<String, Any>) {
        service.gameStart(params);
    }

    override fun dailyRetention(day: Int) {
        service.dailyRetention(day);
    }

    override fun handComplete(handData: Map<String, Any>) {
        service.handComplete(handData);
    }

    override fun appRate() {
        service.appRate()
    }

    override fun gambleInitiated() {
        service.gambleInitiated();
    }

    override fun houseBannerClick() {
        service.houseBannerClick()
    }

    override fun adImpression(impressionData: Map<String, Any>) {
        service.adImpression(impressionData);
    }

    override fun menuOpen() {
        service.menuOpen();
    }

    override fun rewardedVideoComplete() {
        service.rewardedVideoComplete();
    }

    override fun iapOfferOpen() {
        service.iapOfferOpen();
    }

    override fun iapPurchaseSuccess(purchaseData: Map<String, String>) {
        service.iapPurchaseSuccess(purchaseData);
    }

    override fun iapPurchaseCancel() {
        service.iapPurchaseCancel();
    }

    override fun houseInterstitialClick() {
        service.houseInterstitialClick()
    }
}
