/*
 * Names events sent into the page; toString yields the DOM event name.
 */
package com.sp.presentation.game.model.bridge

enum class BridgeEventMessage(private val eventName: String) {
    GAME_INFO("gameInfo"),
    GAME_SETTINGS("settingsChange"),
    BETS_UPDATED("betsUpdated");

    override fun toString(): String = eventName
}
