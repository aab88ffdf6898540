package com.eltetor.internal

import com.google.gson.annotations.SerializedName

/**
 * Body of the init call.
 */
data class InitRequest(
    @SerializedName("adapterVersion") val adapterVersion: String,
    @SerializedName("adapterName") val adapterName: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("device") val device: Device
)
