/*
 * Gson-mapped settings for the game being set up: seed, mode key, bet, player profiles and timers.
 * The game-mode use cases read and rewrite its mode field.
 */
package com.sp.domain.local.model

import com.google.gson.annotations.SerializedName
import com.sp.domain.game.model.bridge.Timers
import com.sp.domain.profiles.model.ProfileEntity

data class GameSettingsEntity(
    @SerializedName("seed") var seed: Int,
    @SerializedName("mode") var mode: String,
    @SerializedName("bet") var bet: Int,
    @SerializedName("players") var players: List<ProfileEntity>,
    @SerializedName("timers") var timers: Timers,
)
