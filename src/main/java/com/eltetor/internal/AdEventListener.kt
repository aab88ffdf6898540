package com.eltetor.internal

/**
 * Events of the web player, delivered on the main thread by PlayerJSInterface.
 */
interface AdEventListener {
    fun onPlayerReady()

    fun onAdLoaded()

    fun onAdLoadError(message: String)

    fun onAdError(message: String)

    fun onAdStarted()

    fun onAdImpression()

    fun onAdVideoStart()

    fun onAdVideoComplete()

    fun onAdClickThru()

    fun onUserClose()

    fun onAdStopped()
}
