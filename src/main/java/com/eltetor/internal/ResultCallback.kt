package com.eltetor.internal

/**
 * Outcome of an asynchronous step: onComplete on success, onFailure with a reason otherwise.
 */
interface ResultCallback {
    fun onComplete()

    fun onFailure(message: String)
}
