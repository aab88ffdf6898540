package com.eltetor.mobileAdsSdk

import com.eltetor.mobileAdsSdk.utils.BMALog

/**
 * EltetorRewardedAd passes the same object as listener and adListener. listener must be a
 * EltetorRewardedAd.AdListener, or the cast below throws ClassCastException.
 */
class RewardedCompletionListener(
    listener: EltetorAd.BaseAdListener,
    adUnitId: String,
    adListener: EltetorAd.BaseAdListener,
    ad: EltetorRewardedAd
) :
    EltetorAd.PlayerEventForwarder(adUnitId, adListener) {
    private val listener: EltetorAd.BaseAdListener
    private val ad: EltetorRewardedAd

    init {
        this.listener = listener
        this.ad = ad
    }

    override fun onAdVideoComplete() {
        BMALog.i("BMAS", "Rewarded video complete. User rewarded.")
        (listener as EltetorRewardedAd.AdListener).onUserRewarded(ad.adUnitId)
    }
}
