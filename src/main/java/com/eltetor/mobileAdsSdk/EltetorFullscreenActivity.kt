package com.eltetor.mobileAdsSdk

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import com.eltetor.internal.AdWebView
import com.eltetor.internal.ReadyCallback
import com.eltetor.internal.ResultCallback
import com.eltetor.mobileAdsSdk.player.PlayerJSInterface
import com.eltetor.mobileAdsSdk.utils.BMALog

/**
 * Activity used to display the vast player
 */
internal class EltetorFullscreenActivity : Activity(), ReadyCallback, ResultCallback {

  /**
   * Becomes null once the player reports that the ad closed.
   */
  private var adView: AdWebView ?= null

  override fun onFailure(message: String) {
  }

  /**
   * Attempt to trigger the player content.
   */
  override fun onComplete() {
    adView?.run {
      BMALog.i(TAG, "[WebView] Attempting $adType ad playback")
      // Runs only after the player signals it can play, through canPlayListener.
      loadUrl("javascript:AdPlay($rewarded);")
    }
  }

  /**
   * Called when the player closes the ad.
   */
  override fun onReady() {
    BMALog.d(TAG, "Closing ad")
    adView?.destroy()
    adView = null
    // The activity closes only when the player reports the close.
    finish()
  }

  /**
   * Handle local back pressed action
   */
  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // Back navigates the WebView history instead of finishing the activity.
    adView?.goBack()
  }

  /**
   * Called when activity starts. Build the webView that will be responsible for the player actions
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    BMALog.i(TAG, "Starting FullScreen Ad Activity")
    // Must come before setContentView, or the window feature request throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    val vastUrl = intent.getStringExtra("VAST_URL")
    val rewarded = intent.getBooleanExtra("IS_REWARDED", false)
    val playerInterface = PlayerJSInterface()
    adView = AdWebView(
      this,
      playerInterface,
      vastUrl!!,
      rewarded
    )
    BMALog.d(TAG, "Adding VastPlayerAdCloseListener: ${hashCode()}")
    if (PlayerJSInterface.adCloseListeners == null)
      PlayerJSInterface.adCloseListeners = arrayListOf()
    PlayerJSInterface.adCloseListeners?.add(this)
    BMALog.d(TAG, "Adding VastPlayerAdCanPlayListener: ${hashCode()}")
    // Load-time checks answer their own ads, so the next can-play signal of this player starts
    // playback here.
    PlayerJSInterface.canPlayListener = this

    setContentView(adView)
    // Set the screen to never lock during playback
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    /* Hide status bar */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // WindowInsetsController exists only from API 30; older versions use the fullscreen flag
      // instead.
      window.insetsController?.hide(WindowInsets.Type.statusBars())
    } else {
      @Suppress("DEPRECATION")
      window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
      )
    }
  }

  /**
   * Apply webView pause. Override method
   */
  override fun onPause() {
    adView?.onPause()
    super.onPause()
  }

  /**
   * Apply webView resume. Override method
   */
  override fun onResume() {
    adView?.onResume()
    super.onResume()
  }

  companion object {
    private const val TAG = "BMAS"
  }
}
