package com.sp.presentation.game.model.bridge

import org.json.JSONObject

/**
 * Example: GAME_INFO produces new CustomEvent('gameInfo', ...) on window.
 */
object BridgeEventDispatcher {
    // The payload is passed as an escaped JS string literal so its content can't break out of the script.
    fun generateDispatchEvent(event: BridgeEventMessage, data: JSONObject) = """
            window.dispatchEvent(new CustomEvent('$event', {detail: ${JSONObject.quote(data.toString())}}))""".trimIndent()
}
