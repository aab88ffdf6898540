/*
 * Bundle of client settings, profiles and optional game settings, serialized with Gson under the
 * keys shown.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName
import com.sp.domain.local.model.GameSettingsEntity
import com.sp.domain.profiles.model.ProfileEntity

data class BridgeGameConfiguration(
    @SerializedName("settings")
    var settings: GameClientSettings,
    @SerializedName("profiles")
    val profiles: List<ProfileEntity>,
    @SerializedName("configuration")
    val configuration: GameSettingsEntity? = null
) {
    companion object {
        /**
         * Starting value: default client settings, no profiles, and configuration left null.
         */
        fun createInitial() = BridgeGameConfiguration(GameClientSettings.createDefault(), emptyList())
    }
}
