/*
 * Gson pairs a game result with extra stats, read from JSON key gameStats.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class GameSummary(
    @SerializedName("gameResult") val gameResult: BridgeGameResult,
    @SerializedName("gameStats") val additionalStats: AdditionalStats
)
