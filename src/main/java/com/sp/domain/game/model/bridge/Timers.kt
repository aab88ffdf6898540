/*
 * Gson maps integer timers for moves, round end and game load timeout.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class Timers(
    @SerializedName("move") val move: Int,
    @SerializedName("endround") val endround: Int,
    @SerializedName("gameLoadTimeout") val gameLoadTimeout: Int
)
