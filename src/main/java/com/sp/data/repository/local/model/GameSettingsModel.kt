package com.sp.data.repository.local.model

import android.content.Context
import com.sp.data.R
import com.sp.domain.game.model.bridge.Timers
import com.sp.domain.local.model.GameSettingsEntity
import com.sp.domain.profiles.model.ProfileEntity

class GameSettingsModel {

    companion object {

        /**
         * Starting values come from resources, so they can be changed without touching this code.
         * The player list holds only the local player's profile, and the hand count starts at
         * zero.
         */
        fun createDefaultEntity(applicationContext: Context) = GameSettingsEntity(
            handsCount = 0,
            gameMode = applicationContext.getString(R.string.initialGameMode),
            credit = applicationContext.resources.getInteger(R.integer.initialCredits),
            players = listOf(
                ProfileEntity(
                    id = applicationContext.getString(R.string.initialPlayerIdMe),
                    name = applicationContext.getString(R.string.initialPlayerNameMe),
                    avatar = applicationContext.getString(R.string.initialPlayerAvatarMe),
                    emoji = applicationContext.getString(R.string.initialPlayerPositionMe),
                    achievements = 0
                )
            ),
            timers = Timers(
                turnTimeMs = 15000,
                botDealTimeMs = 5000,
                botThinkTimeMs = 5000
            )
        )

    }

}
