package com.eltetor.mobileAdsSdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.eltetor.internal.AdEventListener
import com.eltetor.internal.AdRequest
import com.eltetor.internal.AdResponse
import com.eltetor.internal.AdWebView
import com.eltetor.internal.ReadyCallback
import com.eltetor.internal.ResultCallback
import com.eltetor.mobileAdsSdk.player.PlayerJSInterface
import com.eltetor.mobileAdsSdk.utils.BMALog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base class for Eltetor Ad types. Common methods are implemented here, and play a major
 * role in the load & show workflow
 *
 * @property adUnitId ad unit id
 * @property context app context to start the player activity
 * @property isRewarded Bool value representing whether the ad is of rewarded kind or not
 */
open class EltetorAd(
  val adUnitId: String,
  val context: Context,
  val isRewarded: Boolean
) {
  /**
   * Becomes true only in CanPlayHandler.onComplete. It is cleared when the shown ad closes, a new
   * answer arrives or the request fails, so a shown ad must be loaded again before the next show.
   */
  var loaded: Boolean = false
  private var vastUrl: String? = null
  /** The web view checking that the loaded ad can play, held here until it answers. */
  private var canPlayCheck: AdWebView? = null
  private val adType: String = if (isRewarded) "Rewarded" else "Interstitial"
  internal var adListener: BaseAdListener? = null

  /**
   * Interface definition for a callback to be invoked when an ad event is triggered
   * from WebView {same as player}.
   */
  interface BaseAdListener {
    /**
     * Called when an ad has been successfully loaded.
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    fun onAdLoaded(adUnitId: String)

    /**
     * Called when an ad failed to load.
     *
     * @param adUnitId The identifier of a specific ad unit
     * @param message Error message. i.e Reason why ad request failed
     */
    fun onAdLoadError(adUnitId: String, message: String)

    /**
     * Called when an ad is displayed
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    fun onAdDisplayed(adUnitId: String)

    /**
     * Called when an ad is hidden
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    fun onAdHidden(adUnitId: String)

    /**
     * Called when a ad is clicked
     *
     * @param adUnitId The identifier of a specific ad unit
     */
    fun onAdClick(adUnitId: String)

    /**
     * Called when a ad gets error while playing
     *
     * @param adUnitId The identifier of a specific ad unit
     * @param message Error message. i.e Reason why ad request failed
     */
    fun onAdDisplayError(adUnitId: String, message: String)
  }

  /**
   * Check method to validate if the ad in unit has been loaded.
   */
  val isAvailable: Boolean
    get() = this.loaded

  /**
   * Initiate ad loading
   */
  fun loadAd() {
    BMALog.d(TAG, "loadAd() adUnitId: $adUnitId HashCode: ${this.hashCode()}")
    // Errors here reach the app only if setAdListener was called before loadAd.
    if (!EltetorMobileAds.isInitialized) {
      BMALog.e(TAG, "Initialization failed. Can not load $adType ad.")
      adListener?.onAdLoadError(adUnitId, "Initialization failed. Can not load ad.")
      return
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      adListener?.onAdLoadError(
        adUnitId,
        "Android API ${Build.VERSION.SDK_INT} is not supported. Minimum supported API level is ${Build.VERSION_CODES.LOLLIPOP}"
      )
      return
    }

    BMALog.i(TAG, "Requesting $adType ad VAST URL")
    // Relies on initialization having filled these fields; the !! throws if any of them is still
    // null.
    val adRequest = AdRequest(
      adUnitId,
      EltetorMobileAds.adapterVersion!!,
      EltetorMobileAds.getSdkVersion(),
      EltetorMobileAds.packageName!!,
      EltetorMobileAds.deviceInfo!!
    )
    // The result arrives asynchronously in AdRequestCallback. Loading is not finished until
    // CanPlayHandler reports back.
    EltetorMobileAds.apiService!!.requestVast(adRequest).enqueue(AdRequestCallback())
  }

  /**
   * Assign the custom ad listener
   * @param listener Listener to register, trough developer onCallback events
   */
  fun setAdListener(listener: BaseAdListener) {
    this.adListener = listener
  }

  /**
   * Show ad. Only initiate the ad if the ad has been loaded
   */
  fun showAd() {
    BMALog.d(TAG, "showAd() adUnitId: $adUnitId HashCode: ${this.hashCode()}")
    if (loaded) {
      BMALog.i(TAG, "Ad available. Attempting to show $adType ad")
      // Runs when the player closes the ad. Clearing loaded and vastUrl means the same ad cannot
      // be shown twice.
      val adCloseListener = object : ReadyCallback {
        override fun onReady() {
          loaded = false
          vastUrl = null
        }
      }
      BMALog.d(TAG, "Adding VastPlayerAdCloseListener: ${adCloseListener.hashCode()}")
      // This list is static and shared by every ad instance. It is created on first use.
      if (PlayerJSInterface.adCloseListeners == null) PlayerJSInterface.adCloseListeners = arrayListOf()
      PlayerJSInterface.adCloseListeners?.add(adCloseListener)
      // The player holds a single listener slot, so the most recently shown ad receives the player
      // events.
      if (adListener != null) addPlayerEventListener(PlayerEventForwarder(adUnitId, adListener!!))
      BMALog.i(TAG, "Showing $adType ad")
      val intent = Intent(context, EltetorFullscreenActivity::class.java)
      intent.putExtra("VAST_URL", vastUrl)
      intent.putExtra("IS_REWARDED", isRewarded)
      // Outside an activity, such as the application context, the player starts in a new task.
      if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    } else {
      BMALog.e(TAG, "Ad was not loaded. Can not show ad.")
      adListener?.onAdDisplayError(adUnitId, "Ad was not loaded. Can not show ad.")
    }
  }

  /**
   * Register callback to listen to player specific event
   * @param listener custom callback for player events
   */
  open fun addPlayerEventListener(listener: AdEventListener) {
    BMALog.d(TAG, "Adding VastPlayerEventListener: ${listener.hashCode()}")
    // Replaces any listener set earlier by another ad, because the slot is shared.
    PlayerJSInterface.adListener = listener
  }

  /**
   * Maps player events to the app's listener. Playback-state events are dropped, both error kinds
   * are reported as display errors, and both stop and finish are reported as hidden.
   */
  open class PlayerEventForwarder(
    private val adUnitId: String,
    private val baseAdListener: BaseAdListener
  ) : AdEventListener {
    override fun onAdStarted() { }
    override fun onPlayerReady() { }
    override fun onAdLoaded() { }
    override fun onAdVideoStart() { }
    override fun onAdVideoComplete() { }
    override fun onAdError(message: String) {
      BMALog.d(TAG, "[VastPlayerEventListener] onAdError: $message")
      baseAdListener.onAdDisplayError(adUnitId, message)
    }
    override fun onAdLoadError(message: String) {
      BMALog.d(TAG, "[VastPlayerEventListener] onAdLoadError: $message")
      baseAdListener.onAdDisplayError(adUnitId, message)
    }
    override fun onAdClickThru() {
      BMALog.d(TAG, "[VastPlayerEventListener] onAdClickThrough")
      baseAdListener.onAdClick(adUnitId)
    }
    override fun onAdStopped() {
      BMALog.d(TAG, "[VastPlayerEventListener] onAdStopped")
      baseAdListener.onAdHidden(adUnitId)
    }
    override fun onUserClose() {
      BMALog.d(TAG, "[VastPlayerEventListener] onAdStopped")
      baseAdListener.onAdHidden(adUnitId)
    }
    override fun onAdImpression() {
      BMALog.d(TAG, "[VastPlayerEventListener] onAdImpression. notifying baseAdListener.onAdDisplayed")
      baseAdListener.onAdDisplayed(adUnitId)
    }
  }

  internal inner class AdRequestCallback : Callback<AdResponse> {
    override fun onResponse(call: Call<AdResponse>, response: Response<AdResponse>) {
      // A new answer replaces the ad loaded before; it is ready again only after its check.
      loaded = false
      // Only a 200 response with a body counts as success. Other 2xx codes fall through to the
      // branches below.
      if (response.isSuccessful && response.code() == 200 && response.body() != null) {
        vastUrl = response.body()?.getVastUrl()
        if (vastUrl != null) {
          BMALog.i(TAG, "$adType ad VAST URL request successful.")
          val playerInterface = PlayerJSInterface()
          // This WebView only checks whether the ad can play and is destroyed on either result.
          // The fullscreen activity builds its own.
          val adView = AdWebView(context, playerInterface, vastUrl!!, isRewarded)
          canPlayCheck = adView
          val canPlayHandler = CanPlayHandler(adView)
          BMALog.d(TAG, "Adding VastPlayerAdCanPlayListener: ${canPlayHandler.hashCode()}")
          // Answered by this check's own player, so a concurrent load of another ad does not take
          // it over.
          playerInterface.canPlayHandler = canPlayHandler
        } else {
          BMALog.i(TAG, "$adType ad request failed. VAST URL is null")
          adListener?.onAdLoadError(adUnitId, "$adType ad request failed. VAST URL is null")
        }
      } else if (response.code() == 204) {
        BMALog.w(TAG, "$adType ad request failed. No ads available")
        adListener?.onAdLoadError(
          adUnitId,
          "$adType ad request failed. No ads available. Response code: ${response.code()}; Message: ${response.message()}"
        )
      } else if (response.code() / 100 == 1 || response.code() / 100 == 2 || response.code() / 100 == 3) {
        BMALog.w(TAG, "AdRequest failed. Response code: ${response.code()}; Message: ${response.message()}")
        adListener?.onAdLoadError(
          adUnitId,
          "AdRequest failed. Response code: ${response.code()}; Message: ${response.message()}"
        )
      } else {
        BMALog.e(TAG, "AdRequest failed. Response code: ${response.code()}; Message: ${response.message()}")
        adListener?.onAdLoadError(
          adUnitId,
          "AdRequest failed. Response code: ${response.code()}; Message: ${response.message()}"
        )
      }
    }
    override fun onFailure(call: Call<AdResponse>, t: Throwable) {
      BMALog.e(TAG, "AdRequest failed. ${t.message}")
      loaded = false
      adListener?.onAdLoadError(adUnitId, "AdRequest failed. ${t.message}")
    }
  }

  internal inner class CanPlayHandler(private val webView: AdWebView) : ResultCallback {

    override fun onFailure(message: String) {
      BMALog.i(TAG, "$adType ad request failed. Error message: $message")
      loaded = false
      adListener?.onAdLoadError(adUnitId, "$adType ad request failed. Error message: $message")
      webView.destroy()
    }

    override fun onComplete() {
      BMALog.i(TAG, "$adType ad request successful. $adType ad loaded.")
      // This is the only place that marks the ad as ready to show.
      loaded = true
      adListener?.onAdLoaded(adUnitId)
      webView.destroy()
    }
  }

  companion object {
    private const val TAG = "BMAS"
  }
}
