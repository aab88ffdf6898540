/*
 * Mutable move count and duration, with Gson keys matching the property names.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class AdditionalStats(
    @SerializedName("moves")
    var moves: Int,
    @SerializedName("duration")
    var duration: Long
)
