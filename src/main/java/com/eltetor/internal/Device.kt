package com.eltetor.internal

import com.google.gson.annotations.SerializedName

/**
 * The device description sent with the init and ad requests.
 */
data class Device(
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("model") val model: String,
    @SerializedName("os") val os: String,
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("language") val language: String,
    @SerializedName("carrier") val carrier: String,
    @SerializedName("connectionType") val connectionType: String,
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("advertisingId") val advertisingId: String?,
    @SerializedName("screen") val screen: Screen
)
