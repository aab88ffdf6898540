/*
 * Gson wrapper holding a single RoundEndData under JSON key roundEndData.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class RoundSummary(
    @SerializedName("roundEndData") val roundEndData: RoundEndData
)
