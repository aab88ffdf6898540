package com.eltetor.internal

import com.google.gson.annotations.SerializedName

/**
 * Answer to an ad request: the URL of the VAST document to play. No fill is answered with HTTP 204
 * and no body.
 */
class AdResponse(
    @SerializedName("vastUrl") private val vastUrl: String?
) {
    fun getVastUrl(): String? = vastUrl
}
