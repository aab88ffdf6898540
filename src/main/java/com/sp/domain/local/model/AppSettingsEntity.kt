/*
 * Gson-mapped app-wide settings: first-launch and sound flags, the selected table id, a canvas
 * override and the time an ad was last shown.
 */
package com.sp.domain.local.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AppSettingsEntity(
    @SerializedName("isFirstLaunch") var isFirstLaunch: Boolean,
    @SerializedName("soundsEnabled") var soundsEnabled: Boolean,
    @SerializedName("tableId") var tableId: Long,
    @SerializedName("forceCanvas") var forceCanvas: Boolean,
    @SerializedName("lastAdShownTime") var lastAdShownTime: Date
)
