/*
 * Contract for an ad provider covering initialization, interstitial, rewarded and banner ads,
 * impression callbacks and activity lifecycle hooks. Most activity parameters are optional, and
 * failures are reported through AdsErrorStatus callbacks.
 */
package com.fenrivel.commons.ads.core

import android.app.Activity
import android.os.Bundle
import android.view.View

interface AdsModule {
    fun init(activity: Activity, id:String?=null, userId:String?=null, debug:Boolean? = false, onSuccess:(()->Unit)? = null)
    fun isRewardedVideoReady(id: String):Boolean
    fun isInterstitialReady():Boolean
    fun loadInterstitialAd(id:String, activity: Activity?=null)
    fun loadRewardedAd(id:String,activity: Activity?=null, customData:Map<String,String>?=null, onSuccess:(()->Unit)?=null, onError:((AdsErrorStatus)->Unit)?=null)
    fun showInterstitialAd(id:String, activity: Activity?=null, onClose:(()->Unit)?=null, onError:((AdsErrorStatus)->Unit)?=null)
    fun showRewardedAd(id:String, activity: Activity?=null, customData:Map<String,String>?=null, onClose:((Boolean,Int)->Unit)?=null, onError:((AdsErrorStatus)->Unit)?=null)
    fun onPause(activity: Activity?=null)
    fun onResume(activity: Activity?=null)
    fun addImpressionListener(impressionTracked: (Bundle) -> Unit)
    /**
     * Returns the banner as a View for the caller to place in a layout; removeBannerAd takes that
     * View back.
     */
    fun createBannerAd(id: String, activity: Activity?=null, size: AdsSizes?=null, onSuccess:(()->Unit)? = null, onError:((AdsErrorStatus)->Unit)? = null): View
    fun removeBannerAd(banner: View?=null)
}
