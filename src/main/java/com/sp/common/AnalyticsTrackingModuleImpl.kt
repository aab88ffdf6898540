/*
 * Sends every analytics event to each module in an injected list by wrapping that list behind the
 * same AnalyticsTrackingModule interface. Each override walks the list in order and passes its
 * arguments on unchanged, so callers need only this one instance. An empty list turns every call
 * into a no-op. Two events are handled locally and reach no module.
 */
package com.sp.common

import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule

import javax.inject.Inject

/**
 * The list order sets the dispatch order for every event. An exception thrown by one module leaves
 * the call at once, so modules later in the list miss that event.
 */
class AnalyticsTrackingModuleImpl @Inject constructor(
    private val trackingModules: List<AnalyticsTrackingModule>
) : AnalyticsTrackingModule {

    /**
     * The id and the nullable debug flag go to each module as given, null included. Each module
     * therefore gets the same setup.
     */
    override fun init(id: String, debug: Boolean?) {
        trackingModules.forEach { module ->
            module.init(id, debug)
        }
    }

    override fun roundComplete() {
        trackingModules.forEach { module ->
            module.roundComplete()
        }
    }

    override fun appRate() {
        trackingModules.forEach { module ->
            module.appRate()
        }
    }

    override fun gameComplete() {
        trackingModules.forEach { module ->
            module.gameComplete()
        }
    }

    /**
     * The same map reference goes to every module, so each one sees any entries an earlier module
     * changes.
     */
    override fun gameStart(gameData: Map<String, Any>) {
        trackingModules.forEach { module ->
            module.gameStart(gameData)
        }
    }

    override fun handComplete(handData: Map<String, Any>) {
        trackingModules.forEach { module ->
            module.handComplete(handData)
        }
    }

    override fun menuOpen() {
        trackingModules.forEach { module ->
            module.menuOpen()
        }
    }

    override fun rewardedVideoComplete() {
        trackingModules.forEach { module ->
            module.rewardedVideoComplete()
        }
    }

    override fun tableChange() {
        trackingModules.forEach { module ->
            module.tableChange()
        }
    }

    override fun gameRulesOpen() {
        trackingModules.forEach { module ->
            module.gameRulesOpen()
        }
    }

    override fun statisticsOpen() {
        trackingModules.forEach { module ->
            module.statisticsOpen()
        }
    }

    override fun adImpression(impressionData: Map<String, Any>) {
        trackingModules.forEach { module ->
            module.adImpression(impressionData)
        }
    }

    /**
     * The day value is passed through unchecked. Any range rule belongs to the modules.
     */
    override fun dailyRetention(day: Int) {
        trackingModules.forEach { module ->
            module.dailyRetention(day)
        }
    }

    override fun gambleInitiated() {
        trackingModules.forEach { module ->
            module.gambleInitiated()
        }
    }

    override fun iapPurchaseSuccess(purchaseData: Map<String, String>) {
        trackingModules.forEach { module ->
            module.iapPurchaseSuccess(purchaseData)
        }
    }

    override fun iapOfferOpen() {
        trackingModules.forEach { module ->
            module.iapOfferOpen()
        }
    }

    override fun iapPurchaseCancel() {
        trackingModules.forEach { module ->
            module.iapPurchaseCancel()
        }
    }

    /**
     * This event is not forwarded, so no module ever receives it from here.
     */
    override fun newUserFirstOpen() {
        //DO NOTHING
    }

    /**
     * Like newUserFirstOpen, this event stops here and reaches no module.
     */
    override fun newUserGamesComplete() {
        //DO NOTHING
    }

    override fun houseBannerClick() {
        trackingModules.forEach { module ->
            module.houseBannerClick()
        }
    }

    override fun houseInterstitialClick() {
        trackingModules.forEach { module ->
            module.houseInterstitialClick()
        }
    }
}
