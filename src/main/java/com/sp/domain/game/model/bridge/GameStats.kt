/*
 * Gson maps a mutable game duration and a per-player points map keyed by string.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class GameStats(
    @SerializedName("duration") var duration: Int,
    @SerializedName("playerPoints") val playerPoints: HashMap<String, Int>
)
