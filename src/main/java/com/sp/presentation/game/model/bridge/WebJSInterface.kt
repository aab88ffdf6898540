/*
 * Receives calls from page JavaScript once registered on a WebView and turns each handled call
 * into a BridgeGameEvents value for the listener, passing the raw string along where it is
 * forwarded.
 */
package com.sp.presentation.game.model.bridge

import android.webkit.JavascriptInterface

open class WebJSInterface(private val listener: BridgeMessageListener) {

    @JavascriptInterface
    fun roundStart(data: String) {
        // The incoming data is not passed on, so the listener gets the default null payload.
        listener.messageCalled(BridgeGameEvents.ROUND_START)
    }

    @JavascriptInterface
    fun roundEnd(data: String) {
        listener.messageCalled(BridgeGameEvents.ROUND_END, data)
    }

    @JavascriptInterface
    fun onLoaded(data: String) {
        listener.messageCalled(BridgeGameEvents.ON_GAME_ENGINE_READY, data)
    }

    @JavascriptInterface
    fun onGameStatistic(data: String) {
        listener.messageCalled(BridgeGameEvents.ON_GAME_STATISTIC, data)
    }

    /**
     * Callable from JS, but the body is empty so the call has no effect; the same holds for
     * gameEnded, onProfileOpen and removeAds.
     */
    @JavascriptInterface
    fun gameResult(data: String) {

    }

    @JavascriptInterface
    fun gameEnded(data: String) {

    }

    @JavascriptInterface
    fun onProfileOpen(data: String) {

    }

    @JavascriptInterface
    fun onWebGLContextLost(data: String) {
        // As with roundStart, no payload is forwarded.
        listener.messageCalled(BridgeGameEvents.ON_WEBGL_CONTEXT_LOST)
    }

    @JavascriptInterface
    fun saveData(data: String) {
        listener.messageCalled(BridgeGameEvents.SAVE_DATA, data)
    }

    @JavascriptInterface
    fun showRewardedVideo(data: String) {
        listener.messageCalled(BridgeGameEvents.SHOW_REWARDED_VIDEO, data)
    }


    @JavascriptInterface
    fun removeAds(data: String) {

    }
}
