/*
 * Describes a player profile that Gson can map from JSON; the key avatarUrl fills avatarName, and
 * points defaults to null.
 */
package com.sp.domain.profiles.model

import com.google.gson.annotations.SerializedName

data class ProfileEntity(
    @SerializedName("id")
    val id : String,
    @SerializedName("username")
    var username: String,

    @SerializedName("avatarUrl")
    var avatarName : String,

    @SerializedName("position")
    val position: String,

    @SerializedName("points")
    var points: Int? = null,
)
