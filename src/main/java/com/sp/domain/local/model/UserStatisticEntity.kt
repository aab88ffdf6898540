/*
 * Holds per-user play statistics, which Gson reads and writes under JSON keys equal to the
 * property names. A companion factory builds the starting state for a new user.
 */
package com.sp.domain.local.model

import com.google.gson.annotations.SerializedName
import com.sp.domain.utils.getCurrentDateString

data class UserStatisticEntity(
    @SerializedName("isFirstGame")
    var isFirstGame: Boolean,
    @SerializedName("isFirstLaunch")
    var isFirstLaunch: Boolean,
    @SerializedName("currentSessionRoundsPlayed")
    var currentSessionRoundsPlayed: Int,
    @SerializedName("retentionSentDate")
    var retentionSentDate: String,
    @SerializedName("firstLaunchDate")
    var firstLaunchDate: String,

    ) {

    companion object {
        /**
         * Builds the first-run state with both flags true and zero rounds played. Both date fields
         * come from getCurrentDateString() at the moment of the call.
         */
        fun createDefault(): UserStatisticEntity {
            return UserStatisticEntity(
                isFirstGame = true,
                isFirstLaunch = true,
                currentSessionRoundsPlayed = 0,
                retentionSentDate = getCurrentDateString(),
                firstLaunchDate = getCurrentDateString()
            )
        }
    }
}
