/*
 * Gson model of a round's end: integer bet and win amounts.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class RoundEndData(
    @SerializedName("bet") val bet: Int,
    @SerializedName("win") val win: Int,
)
