package com.eltetor.mobileAdsSdk

import android.content.Context

/**
 * Public Interstitial Ad
 *
 * @constructor Create Ad object. Must initiate EltetorMobileAds SDK before any loading action
 *
 * @param adUnitId ad unit id
 * @param context app context
 */
class EltetorInterstitialAd(adUnitId: String, context: Context) : EltetorAd(adUnitId, context, false) {

  /**
   * Interface definition for a callback to be invoked when an ad event is triggered.
   */
  interface AdListener : BaseAdListener {
    /**
     * Called when an ad has been successfully loaded.
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    override fun onAdLoaded(adUnitId: String)

    /**
     * Called when an ad failed to load.
     *
     * @param adUnitId The identifier of a specific ad unit
     * @param message Error message. i.e Reason why ad request failed
     */
    override fun onAdLoadError(adUnitId: String, message: String)

    /**
     * Called when an error occurs while the ad renders after showing.
     *
     * @param adUnitId The identifier of a specific ad unit
     * @param message Error message. i.e Reason why ad request failed
     */
    override fun onAdDisplayError(adUnitId: String, message: String)

    /**
     * Called when an ad is shown
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    override fun onAdDisplayed(adUnitId: String)

    /**
     * Called when an ad is hidden
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    override fun onAdHidden(adUnitId: String)

    /**
     * Called when a ad is clicked
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    override fun onAdClick(adUnitId: String)
  }

  /**
   * Set/Assign event listener for ad actions, on call back method
   * @param listener custom listener for ad event callbacks
   */
  fun setAdListener(listener: AdListener) {
    // Narrows the accepted type to AdListener, which adds no methods of its own and only
    // redeclares BaseAdListener's. The base class stores the listener. Set it before loadAd so
    // load errors and the loaded event are delivered.
    super.setAdListener(listener)
  }
}
