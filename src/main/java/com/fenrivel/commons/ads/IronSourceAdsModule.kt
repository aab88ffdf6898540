/*
 * Implements the app's AdsModule contract on top of the static IronSource SDK, covering setup,
 * rewarded video, interstitials, banners, lifecycle forwarding and impression reporting. The SDK
 * holds only one rewarded listener and one interstitial listener, so each show call installs fresh
 * listeners that replace the previous ones, and callbacks reach only the latest caller. Error
 * codes 509 and 520 map to NoAdsToShow and NoConnection, and every other code maps to
 * GenericError. Availability checks are global to the SDK, not per placement id.
 */
package com.fenrivel.commons.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.fenrivel.commons.ads.core.AdsErrorStatus
import com.fenrivel.commons.ads.core.AdsModule
import com.fenrivel.commons.ads.core.AdsSizes
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IronSourceAdsModule @Inject constructor() : AdsModule {

    override fun init(
        activity: Activity,
        id: String?,
        userId: String?,
        debug: Boolean?,
        onSuccess: (() -> Unit)?,
    ) {
        // The user id is registered as both the static and the dynamic id before init starts.
        userId?.let {
            IronSource.setUserId(it)
            IronSource.setDynamicUserId(it)
        }
        // Debug mode for adapters is applied only once init completes, just before onSuccess runs.
        IronSource.init(activity, id, {
            debug?.let {
                IronSource.setAdaptersDebug(debug)
            }
            onSuccess?.invoke()
        }, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.REWARDED_VIDEO)
        // Ad quality initialization starts right away and does not wait for the init callback.
        IronSourceAdQuality.getInstance().initialize(activity, id)
    }

    override fun loadRewardedAd(
        id: String,
        activity: Activity?,
        customData: Map<String, String>?,
        onSuccess: (() -> Unit)?,
        onError: ((error: AdsErrorStatus) -> Unit)?,
    ) {
        IronSource.loadRewardedVideo()
    }

    override fun showRewardedAd(
        id: String,
        activity: Activity?,
        customData: Map<String, String>?,
        onClose: ((shouldRewardUser: Boolean, reward: Int) -> Unit)?,
        onError: ((error: AdsErrorStatus) -> Unit)?,
    ) {
        // Fresh locals for each show, captured by the listener below, so one show's reward can
        // never carry into the next.
        var shouldRewardUser = false
        var reward = 0
        // Clearing first makes sure keys from an earlier show don't linger alongside the new
        // customData.
        customData?.run {
            IronSource.clearRewardedVideoServerParameters()
            IronSource.setRewardedVideoServerParameters(customData)
        }
        // This replaces any rewarded listener installed by an earlier call.
        IronSource.setRewardedVideoListener(object : RewardedVideoListener {
            override fun onRewardedVideoAvailabilityChanged(isAvailable: Boolean) {
            }

            override fun onRewardedVideoAdStarted() {
            }

            override fun onRewardedVideoAdEnded() {
            }

            override fun onRewardedVideoAdRewarded(placement: Placement?) {
                shouldRewardUser = true
                // A placement with rewardAmount 10 leads to onClose(true, 10) when the ad closes;
                // a null placement gives a reward of 0.
                reward = placement?.rewardAmount ?: 0
            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
                shouldRewardUser = false
                reward = 0
                // A null error resets the reward but does not invoke onError.
                error?.let {
                    Log.d("RVAdShowFailed", "error code: ${it.errorCode}")
                    val finalError = when (it.errorCode) {
                        509 -> AdsErrorStatus.NoAdsToShow
                        520 -> AdsErrorStatus.NoConnection
                        else -> AdsErrorStatus.GenericError
                    }
                    onError?.invoke(finalError)
                }
            }

            override fun onRewardedVideoAdClicked(placement: Placement?) {
            }

            override fun onRewardedVideoAdOpened() {
            }

            override fun onRewardedVideoAdClosed() {
                // Reports whatever reward state has been recorded by the time of closing.
                onClose?.invoke(shouldRewardUser, reward)
            }
        })
        IronSource.showRewardedVideo(id)
    }

    override fun isRewardedVideoReady(id: String): Boolean {
        // The id is not consulted, so every id gets the same answer.
        return IronSource.isRewardedVideoAvailable()
    }

    override fun isInterstitialReady(): Boolean {
        return IronSource.isInterstitialReady()
    }

    override fun loadInterstitialAd(id: String, activity: Activity?) {
        // Skips the load when an interstitial is already waiting, so a ready ad is not requested
        // again.
        if (!IronSource.isInterstitialReady())
            IronSource.loadInterstitial()
    }

    override fun showInterstitialAd(
        id: String,
        activity: Activity?,
        onClose: (() -> Unit)?,
        onError: ((error: AdsErrorStatus) -> Unit)?,
    ) {
        // The listener is installed before showing so load and show failures reach this caller's
        // onError.
        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdReady() {
            }

            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                error?.let {
                    val finalError = when (it.errorCode) {
                        509 -> AdsErrorStatus.NoAdsToShow
                        520 -> AdsErrorStatus.NoConnection
                        else -> AdsErrorStatus.GenericError
                    }
                    onError?.invoke(finalError)
                }
            }

            override fun onInterstitialAdOpened() {
            }

            override fun onInterstitialAdClosed() {
                onClose?.invoke()
            }

            override fun onInterstitialAdShowSucceeded() {
            }

            override fun onInterstitialAdShowFailed(error: IronSourceError?) {
                error?.let {
                    val finalError = when (it.errorCode) {
                        509 -> AdsErrorStatus.NoAdsToShow
                        520 -> AdsErrorStatus.NoConnection
                        else -> AdsErrorStatus.GenericError
                    }
                    onError?.invoke(finalError)
                }
            }

            override fun onInterstitialAdClicked() {
            }
        })

        // When no interstitial is ready, nothing is shown and neither onClose nor onError fires.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(id)
        }
    }

    override fun createBannerAd(
        id: String,
        activity: Activity?,
        size: AdsSizes?,
        onSuccess: (() -> Unit)?,
        onError: ((error: AdsErrorStatus) -> Unit)?,
    ): View {
        // A null or unlisted size falls back to SMART.
        val finalSize = when (size) {
            AdsSizes.SMART -> ISBannerSize.SMART
            AdsSizes.RECTANGLE -> ISBannerSize.RECTANGLE
            else -> ISBannerSize.SMART
        }
        val banner = IronSource.createBanner(activity, finalSize)
        // The listener is attached before loadBanner so it is in place when loading starts.
        banner.bannerListener = object : BannerListener {
            override fun onBannerAdLoaded() {
                // The banner becomes visible only after a successful load.
                banner.visibility = View.VISIBLE
                onSuccess?.invoke()
            }

            override fun onBannerAdLoadFailed(error: IronSourceError) {
                val finalError = when (error.errorCode) {
                    509 -> AdsErrorStatus.NoAdsToShow
                    520 -> AdsErrorStatus.NoConnection
                    else -> AdsErrorStatus.GenericError
                }
                onError?.invoke(finalError)
            }

            override fun onBannerAdClicked() {
            }

            override fun onBannerAdScreenPresented() {
            }

            override fun onBannerAdScreenDismissed() {
            }

            override fun onBannerAdLeftApplication() {
            }
        }
        IronSource.loadBanner(banner, id)
        return banner
    }

    override fun removeBannerAd(banner: View?) {
        banner?.run {
            // The cast requires a view made by createBannerAd, since any other View type throws
            // ClassCastException; the isDestroyed check keeps a banner from being destroyed twice.
            if (!(banner as IronSourceBannerLayout).isDestroyed)
                IronSource.destroyBanner(banner)
        }
    }

    override fun onResume(activity: Activity?) {
        // Call this from the host activity's onResume, and onPause from its onPause, so the SDK
        // follows the activity lifecycle.
        IronSource.onResume(activity)
    }

    override fun onPause(activity: Activity?) {
        IronSource.onPause(activity)
    }

    override fun addImpressionListener(impressionTracked: (data: Bundle) -> Unit) {
        // Each call adds another listener, so calling it twice reports every impression twice.
        IronSource.addImpressionDataListener {
            impressionTracked(
                bundleOf(
                    "adNetwork" to it.adNetwork,
                    "adUnit" to it.adUnit,
                    "instanceName" to it.instanceName,
                    "revenue" to it.revenue
                )
            )
        }
    }
}
