/*
 * Holds the user's premium flag, stored by Gson as isPremium; createDefault starts a wallet as
 * non-premium.
 */
package com.sp.domain.local.model

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("isPremium")
    var isPremium: Boolean
) {

    companion object {
        fun createDefault(): Wallet {
            return Wallet(
                isPremium = false
            )
        }
    }
}
