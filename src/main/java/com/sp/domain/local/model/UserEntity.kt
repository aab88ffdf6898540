/*
 * Gson-mapped user record that holds a wallet.
 */
package com.sp.domain.local.model

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("wallet") var wallet: Wallet,
) {
    companion object {
        /**
         * Builds a user whose wallet comes from Wallet.createDefault.
         */
        fun createDefault(): UserEntity {
            return UserEntity(wallet = Wallet.createDefault())
        }
    }
}
