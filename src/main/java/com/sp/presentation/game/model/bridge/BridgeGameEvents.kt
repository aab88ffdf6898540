/*
 * Identifies calls arriving from page JavaScript; each name matches the WebInterface method that
 * produces it.
 */
package com.sp.presentation.game.model.bridge

enum class BridgeGameEvents(private val eventName: String) {
    ROUND_START("roundStart"),
    ROUND_END("roundEnd"),
    ON_GAME_ENGINE_READY("onLoaded"),
    SAVE_DATA("saveData"),
    ON_GAME_STATISTIC("onGameStatistic"),
    SHOW_REWARDED_VIDEO("showRewardedVideo"),
    ON_WEBGL_CONTEXT_LOST("onWebGLContextLost");

    override fun toString(): String = eventName
}
