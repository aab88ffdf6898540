/*
 * Ad failure kinds, each holding a string code; toString returns the code and get maps a code
 * back, throwing when none matches.
 */
package com.fenrivel.commons.ads.core

enum class AdsErrorStatus(private val value: String) {
    NoConnection("noConnection"),
    NoAdsToShow("noAdsToShow"),
    GenericError("genericError");

    fun get(value:String): AdsErrorStatus {
        return values().first { it.value == value }
    }

    override fun toString(): String {
        return value
    }

}
