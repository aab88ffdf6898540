package com.eltetor.internal

import com.google.gson.annotations.SerializedName

/**
 * Body of an ad request for one ad unit.
 */
data class AdRequest(
    @SerializedName("adUnitId") val adUnitId: String,
    @SerializedName("adapterVersion") val adapterVersion: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("device") val device: Device
)
