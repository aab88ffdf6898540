/*
 * Immutable Gson model of one player's outcome: id, winner, active and rewarded flags, and integer
 * place.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class PlayerResult(
    @SerializedName("playerId") val playerId: String,
    @SerializedName("isWinner") val isWinner: Boolean,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("isRewarded") val isRewarded: Boolean,
    @SerializedName("place") val place: Int

)
