/*
 * Receives ad player events from JavaScript running in a WebView and relays them on the Android
 * main thread to listeners held in the companion object, which every instance shares. Each bridge
 * method either only logs or posts a Runnable to the main Looper, where most tasks forward the
 * event to adListener. Two per-instance flags track load and player readiness, and once both are
 * set a can-play callback fires, answered by the instance's own canPlayHandler when set or else by
 * the shared canPlayListener. Stop, load error and ad error are terminal: they notify the close
 * listeners and then null out all three shared listeners, so callers must register again before
 * the next ad.
 */
package com.eltetor.mobileAdsSdk.player

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.eltetor.internal.AdEventListener
import com.eltetor.internal.ReadyCallback
import com.eltetor.internal.ResultCallback
import com.eltetor.internal.StringBuilderUtil
import com.eltetor.mobileAdsSdk.utils.BMALog

class PlayerJSInterface {
    // Add all the global listeners this js interface should/can use
    companion object CloseListenerRegistry {
        /**
         * Shared by every instance; it receives the forwarded player events and is cleared by each
         * terminal task.
         */
        @JvmField
        var adListener: AdEventListener? = null

        /**
         * Null until the first addListener call and again after any terminal task runs.
         */
        @JvmField
        var adCloseListeners: MutableList<ReadyCallback>? = null

        @JvmField
        var canPlayListener: ResultCallback? = null

        /**
         * Creates the list lazily; ArrayList keeps duplicates, so registering the same callback
         * twice makes it run twice on close.
         */
        fun addListener(listener: ReadyCallback) {
            BMALog.d("BMAS", "Adding VastPlayerAdCloseListener: " + listener.hashCode())
            if (null == adCloseListeners) {
                adCloseListeners = ArrayList<ReadyCallback>()
            }
            adCloseListeners?.add(listener)
        }
    }

    /**
     * Both flags are set only inside main-thread tasks and are never reset, so an instance reports
     * can-play for one load cycle.
     */
    private var isLoaded = false
    private var isPlayerReady = false

    /**
     * The load-time check of one ad, answered instead of the shared canPlayListener, so that two
     * ads loading at once each get their own answer.
     */
    var canPlayHandler: ResultCallback? = null

    init {
        BMALog.i("BMAS", "Initialize ad Player JS Interface. Listening for Player Events")
    }

    /**
     * Logs directly on the bridge thread that WebView uses for JavaScript calls; the event methods
     * below instead post to the main Looper before touching state or listeners.
     */
    @JavascriptInterface
    fun logMessage(message: String) {
        BMALog.d("BMAS", message)
    }

    @JavascriptInterface
    fun onAdLoaded() {
        Handler(Looper.getMainLooper()).post {
            BMALog.d("BMAS", "[Player Events] AdLoaded")
            isLoaded = true
            tryInvokingCanPlay()
            adListener?.onAdLoaded()
        }
    }

    @JavascriptInterface
    fun onAdLoadError(
        message: String,
        stackTrace: String
    ) {
        // canPlayHandler is read now and passed to the task, so the task uses the handler that was
        // set when the error arrived, even if it changes before the task runs.
        Handler(Looper.getMainLooper()).post(AdLoadErrorTask(message, stackTrace, canPlayHandler))
    }

    @JavascriptInterface
    fun onAdError(
        message: String,
        stackTrace: String
    ) {
        Handler(Looper.getMainLooper()).post(
            AdErrorTask(
                message,
                stackTrace
            )
        )
    }

    /**
     * Logs only, as do the quartile and volume callbacks; none of them reaches adListener.
     */
    @JavascriptInterface
    fun onAdInteraction(id: String) {
        BMALog.d("BMAS", "[Player Events] onAdInteraction id: $id")
    }

    @JavascriptInterface
    fun onAdStopped() {
        Handler(Looper.getMainLooper()).post(StoppedTask)
    }

    @JavascriptInterface
    fun onAdImpression() {
        Handler(Looper.getMainLooper()).post(ImpressionTask)
    }

    @JavascriptInterface
    fun onAdStarted() {
        Handler(Looper.getMainLooper()).post(StartedTask)
    }

    @JavascriptInterface
    fun onAdClickThru() {
        Handler(Looper.getMainLooper()).post(ClickThruTask)
    }

    @JavascriptInterface
    fun onAdVideoStart() {
        Handler(Looper.getMainLooper()).post(VideoStartTask)
    }

    @JavascriptInterface
    fun onAdVideoFirstQuartile() {
        BMALog.d("BMAS", "[Player Events] AdVideoFirstQuartile")
    }

    @JavascriptInterface
    fun onAdVideoMidpoint() {
        BMALog.d("BMAS", "[Player Events] AdVideoMidpoint")
    }

    @JavascriptInterface
    fun onAdVideoThirdQuartile() {
        BMALog.d("BMAS", "[Player Events] AdVideoThirdQuartile")
    }

    @JavascriptInterface
    fun onAdVideoComplete() {
        Handler(Looper.getMainLooper()).post(CompleteTask)
    }

    @JavascriptInterface
    fun onAdVolumeChange(volume: Int) {
        BMALog.d("BMAS", "[Player Events] onAdVolumeChange volume: $volume")
    }

    @JavascriptInterface
    fun onPlayerReady() {
        // Mirrors onAdLoaded: whichever event arrives second triggers the can-play callback. For
        // example, if the player is ready first, the later onAdLoaded task is the one that sees
        // both flags true.
        Handler(Looper.getMainLooper()).post {
            BMALog.d("BMAS", "[Player Events] PlayerReady")
            isPlayerReady = true
            tryInvokingCanPlay()
            adListener?.onPlayerReady()
        }
    }

    @JavascriptInterface
    fun onPlayerUserClose() {
        Handler(Looper.getMainLooper()).post(UserCloseTask)
    }

    // Playback can start only once the ad is loaded and the player is ready
    private fun tryInvokingCanPlay() {
        if (isLoaded && isPlayerReady) {
            // Posted again rather than run inline, so the can-play callback runs in a later
            // main-loop turn, after the current task has already called adListener.onAdLoaded or
            // onPlayerReady.
            Handler(Looper.getMainLooper()).post(canPlayHandler?.let { Runnable { it.onComplete() } } ?: CanPlayTask)
        }
    }

    /**
     * Reads canPlayListener when it runs, so it does nothing if a terminal task cleared the
     * listener first.
     */
    private object CanPlayTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] onCanPlay")
            canPlayListener?.onComplete()
        }
    }

    private object StoppedTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] AdStopped")
            adListener?.onAdStopped()
            adCloseListeners?.forEach {
                it.onReady()
            }

            // Cleared only after notifying, so later events from this or any other instance go
            // nowhere until new listeners are set.
            adListener = null
            adCloseListeners = null
            canPlayListener = null
        }
    }

    private object ClickThruTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] AdClickThru")
            adListener?.onAdClickThru()
        }
    }

    private object StartedTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] AdStarted")
            adListener?.onAdStarted()
        }
    }

    private object ImpressionTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] AdImpression")
            adListener?.onAdImpression()
        }
    }

    private object VideoStartTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] AdVideoStart")
            adListener?.onAdVideoStart()
        }
    }

    private object CompleteTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] AdVideoComplete")
            adListener?.onAdVideoComplete()
        }
    }

    private object UserCloseTask : Runnable {
        override fun run() {
            BMALog.d("BMAS", "[Player Events] onPlayerUserClose")
            adListener?.onUserClose()
        }
    }

    /**
     * Takes the handler as a constructor argument because a nested class cannot see the outer
     * instance's canPlayHandler.
     */
    private class AdLoadErrorTask(
        private val message: String,
        private val stackTrace: String,
        private val canPlayHandler: ResultCallback?
    ) : Runnable {
        override fun run() {
            BMALog.d(
                "BMAS", StringBuilderUtil.newStringBuilder("[Player Events] AdLoadError: ")
                    .append(message)
                    .append("; StackTrace:\n ")
                    .append(stackTrace).toString()
            )
            // The load error also fails the pending can-play check, preferring the captured
            // per-instance handler over the shared listener, so only one of them is told.
            adListener?.onAdLoadError(message)
            (canPlayHandler ?: canPlayListener)?.onFailure(message)

            adCloseListeners?.forEach {
                it.onReady()
            }

            adListener = null
            adCloseListeners = null
            canPlayListener = null
        }
    }

    private class AdErrorTask(
        private val message: String,
        private val stackTrace: String
    ) : Runnable {
        override fun run() {
            BMALog.d(
                "BMAS", StringBuilderUtil.newStringBuilder("[Player Events] AdError: ")
                    .append(message)
                    .append("; StackTrace:\n ")
                    .append(stackTrace).toString()
            )

            adListener?.onAdError(message)
            // Only the shared canPlayListener is failed here; an instance's canPlayHandler gets no
            // failure from this task.
            canPlayListener?.onFailure(message)

            // Close listeners hear about an ad error the same way they hear about a stop, and then
            // all shared listeners are dropped.
            adCloseListeners?.forEach {
                it.onReady()
            }

            adListener = null
            adCloseListeners = null
            canPlayListener = null
        }
    }
}
