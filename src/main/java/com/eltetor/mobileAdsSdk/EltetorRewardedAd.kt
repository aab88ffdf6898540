package com.eltetor.mobileAdsSdk

import android.content.Context
import com.eltetor.internal.AdEventListener

/**
 * A rewarded ad.
 *
 * @param adUnitId the ID associated with this ad.
 * @param context the application's context.
 */
@Suppress("unused")
class EltetorRewardedAd internal constructor(adUnitId: String, context: Context) :
    EltetorAd(adUnitId, context, true) {
    interface AdListener : BaseAdListener {
        fun onUserRewarded(adUnitId: String)
    }

    /**
     * Registers a forwarder only when the current adListener is an AdListener. With any other
     * listener, nothing is registered.
     */
    override fun addPlayerEventListener(listener: AdEventListener) {
        if (adListener is AdListener) {
            super.addPlayerEventListener(RewardedCompletionListener(adListener as AdListener, adUnitId, adListener as AdListener, this))
        }
    }

    fun setAdListener(adListener: AdListener) {
        super.setAdListener(adListener)
    }
}
