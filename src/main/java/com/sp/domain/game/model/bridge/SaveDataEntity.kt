/*
 * Gson model that wraps one string stored under the JSON key "value".
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class SaveDataEntity(
    @SerializedName("value") val value: String
)
