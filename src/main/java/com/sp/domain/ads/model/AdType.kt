/*
 * Lists the three ad slots that the config use case decides on.
 */
package com.sp.domain.ads.model

enum class AdType {
    BANNER,
    ROUND_END_INTERSTITIAL,
    NEW_GAME_INTERSTITIAL
}
