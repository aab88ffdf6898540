package com.eltetor.internal

/**
 * Called once when the thing waited for is ready, e.g. the player has closed the ad.
 */
interface ReadyCallback {
    fun onReady()
}
