/*
 * Gson-mapped game outcome: a list of player placements and the game statistics.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class BridgeGameResult(
    @SerializedName("placements")
    val placements: List<PlayerResult>,
    @SerializedName("gameStats")
    val gameStats: GameStats
)
