/*
 * Receives each bridge call as an event id plus optional payload.
 */
package com.sp.presentation.game.model.bridge

interface BridgeMessageListener {
    fun messageCalled(id: BridgeGameEvents, data: String? = null)
}
