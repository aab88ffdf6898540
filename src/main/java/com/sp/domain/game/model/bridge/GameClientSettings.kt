/*
 * Client options sent under Gson keys; only sound and isAdsRemoved can be changed after
 * construction.
 */
package com.sp.domain.game.model.bridge

import com.google.gson.annotations.SerializedName

data class GameClientSettings(
    @SerializedName("language")
    val language: String,
    @SerializedName("sound")
    var sound: Boolean,
    @SerializedName("lowQualityGraphics")
    val lowQualityGraphics: Boolean,
    @SerializedName("forceCanvas")
    val forceCanvas: Boolean,
    @SerializedName("isAdsRemoved")
    var isAdsRemoved: Boolean
) {
    companion object {
        /**
         * Defaults are English language and sound on, with low quality graphics, forced canvas and
         * ad removal all off.
         */
        fun createDefault() = GameClientSettings("en", true, false, false, false)
    }
}
