package com.eltetor.internal

import com.google.gson.annotations.SerializedName

/**
 * Screen size in pixels, sent as part of Device.
 */
data class Screen(
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int
)
