/*
 * Hosts the game's web engine in a WebView loaded from bundled assets and links it both ways with
 * native code. Page JavaScript calls the object registered as "bridge"; each call is posted to the
 * main thread and routed to one of the nullable callback properties, which the owner sets to
 * react. In the other direction, executeGameEvent turns a JSON string into a DOM CustomEvent
 * dispatched in the page. The lifecycle and state methods only forward to the WebView, leaving it
 * to the owner to call them in step with its own lifecycle.
 */
package com.sp.presentation.game.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import com.sp.presentation.databinding.ViewGameBinding
import com.sp.presentation.game.model.bridge.BridgeEventDispatcher
import com.sp.presentation.game.model.bridge.BridgeEventMessage
import com.sp.presentation.game.model.bridge.BridgeGameEvents
import com.sp.presentation.game.model.bridge.BridgeMessageListener
import com.sp.presentation.game.model.bridge.WebJSInterface
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class GameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_GameView(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as parent attaches the layout's contents directly to it.
     */
    private val viewBinding = ViewGameBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A callback left null makes its event a no-op; events arriving before it is set are dropped,
     * not queued.
     */
    var onRoundStart: (() -> Unit)? = null
    var onRoundEnd: ((data: String?) -> Unit)? = null
    var onGameEngineReady: ((data: String?) -> Unit)? = null
    var onSaveData: ((data: String?) -> Unit)? = null
    var onShowRewardedVideo: (() -> Unit)? = null
    var onGameStatistics: ((data: String?) -> Unit)? = null
    var onWebGLContextLost: (() -> Unit)? = null


    /**
     * Settings and the bridge are in place before loadGameEngine loads the page, so its scripts
     * can reach the bridge from the start.
     */
    init {
        initWebView()
        bindGameListener()
    }

    fun loadGameEngine() {
        val url =
            "file:///android_asset/www/index.html?devicePlatform=android"
        viewBinding.mainGame.loadUrl(url)
    }

    private fun initWebView() {
        viewBinding.mainGame.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false
            settings.run {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                // File access stays on for the asset page, but scripts in file URLs may not read
                // other file URLs or other origins.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                domStorageEnabled = true

            }
            // This call is static and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }


    private fun bindGameListener() {
        // Page code reaches this object as window.bridge.
        viewBinding.mainGame.addJavascriptInterface(
            WebJSInterface(object : BridgeMessageListener {
                override fun messageCalled(id: BridgeGameEvents, data: String?) {
                    // JS bridge calls arrive on a background thread; callbacks run on the main thread
                    Handler(Looper.getMainLooper()).post {
                        when (id) {
                            BridgeGameEvents.ROUND_START -> onRoundStart?.invoke()
                            BridgeGameEvents.ROUND_END -> onRoundEnd?.invoke(data)
                            BridgeGameEvents.ON_GAME_ENGINE_READY -> onGameEngineReady?.invoke(data)
                            BridgeGameEvents.SAVE_DATA -> onSaveData?.invoke(data)
                            BridgeGameEvents.SHOW_REWARDED_VIDEO -> onShowRewardedVideo?.invoke()
                            BridgeGameEvents.ON_GAME_STATISTIC -> onGameStatistics?.invoke(data)
                            BridgeGameEvents.ON_WEBGL_CONTEXT_LOST -> onWebGLContextLost?.invoke()
                            else -> {}
                        }
                    }
                }
            }),
            "bridge"
        )
    }

    /**
     * Returns whether the script was queued on the view's handler, not whether it ran; the data is
     * parsed on the calling thread first, so malformed JSON throws JSONException here.
     */
    fun executeGameEvent(eventName: BridgeEventMessage, data: String): Boolean {
        val webView = viewBinding.mainGame
        val script = generateScript(eventName, data)
        // evaluateJavascript has to run on the UI thread, hence the post.
        return webView.post {
            webView.evaluateJavascript(script, null)
        }
    }

    /**
     * The event's detail is the JSON text as a quoted string: GAME_SETTINGS with {"a":1} yields
     * CustomEvent('settingsChange', {detail: "{\"a\":1}"}), so listeners in the page must parse
     * it.
     */
    private fun generateScript(event: BridgeEventMessage, data: String): String {
        val json = JSONObject(data)
        return BridgeEventDispatcher.generateDispatchEvent(
            event,
            json
        )
    }

    fun reload() {
        viewBinding.mainGame.reload()
    }

    fun resume() {
        viewBinding.mainGame.onResume()
    }

    fun pause() {
        viewBinding.mainGame.onPause()
    }

    /**
     * After destroy the WebView must not be used, so no other method here may be called
     * afterwards.
     */
    fun destroy() {
        viewBinding.mainGame.destroy()
    }

    /**
     * Only navigation history goes into the bundle; restoreState expects a bundle filled by
     * saveState.
     */
    fun saveState(state: Bundle) {
        viewBinding.mainGame.saveState(state)
    }

    fun restoreState(state: Bundle) {
        viewBinding.mainGame.restoreState(state)
    }


}
