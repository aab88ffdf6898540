/*
 * Bundles local game settings, client settings, player profiles and an ad-display flag into one
 * mutable holder.
 */
package com.sp.domain.game.model.bridge

import com.sp.domain.local.model.GameSettingsEntity
import com.sp.domain.profiles.model.ProfileEntity

data class GameConfigurationEntity(
    var gameSettings: GameSettingsEntity,
    var gameClientSettings: GameClientSettings,
    var gameProfiles: List<ProfileEntity>,
    var showAds: Boolean
)
