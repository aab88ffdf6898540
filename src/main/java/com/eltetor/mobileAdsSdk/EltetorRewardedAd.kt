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
    /**
     * Keeps the constructor's adUnitId so RewardedCompletionListener can report it in
     * onUserRewarded.
     */
    val adUnitId2: String

    interface AdListener : BaseAdListener {
        fun onUserRewarded(adUnitId: String)
    }

    init {
        adUnitId2 = adUnitId
    }

    /**
     * Registers a forwarder only when the current adListener is an AdListener. With any other
     * listener, nothing is registered.
     */
    override fun addPlayerEventListener(listener: AdEventListener) {
        if (adListener is AdListener) {
            super.addPlayerEventListener(RewardedCompletionListener((adListener as AdListener?)!!, adUnitId2, (adListener as AdListener?)!!, this))
        }
    }

    fun setAdListener(adListener: AdListener) {
        super.setAdListener(adListener)
    }
}
