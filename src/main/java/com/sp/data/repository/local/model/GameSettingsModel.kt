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
         * The player list holds only the local player's profile, and the seed starts at zero.
         */
        fun createDefaultEntity(applicationContext: Context) = GameSettingsEntity(
            seed = 0,
            mode = applicationContext.getString(R.string.initialGameMode),
            bet = applicationContext.resources.getInteger(R.integer.initialCredits),
            players = listOf(
                ProfileEntity(
                    id = applicationContext.getString(R.string.initialPlayerIdMe),
                    username = applicationContext.getString(R.string.initialPlayerNameMe),
                    avatarName = applicationContext.getString(R.string.initialPlayerAvatarMe),
                    position = applicationContext.getString(R.string.initialPlayerPositionMe),
                    points = 0
                )
            ),
            timers = Timers(
                move = 15000,
                endround = 5000,
                gameLoadTimeout = 5000
            )
        )

    }

}
