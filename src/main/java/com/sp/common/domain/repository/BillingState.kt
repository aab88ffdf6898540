/*
 * Models billing outcomes as a closed set of states, each carrying a user-facing message. It also
 * maps numeric response codes onto those states.
 */
package com.sp.common.domain.repository

sealed class BillingState(val message: String) {

    object ServiceConnected : BillingState("Google Play Store Connected")

    object ServiceDisconnected : BillingState("Google Play Store Disconnected")

    object ServiceUnavailable : BillingState("Connection Error")

    /**
     * The only state that carries data; because it is a data class, two successes holding equal
     * maps compare equal.
     */
    data class SuccessPurchase(val purchaseData: HashMap<String, String>) :
        BillingState("Successful Purchase")

    object ConsumedPurchase : BillingState("Consumed Purchase")

    object ItemAlreadyOwned : BillingState("Premium already owned!")

    object NoPreviousPurchases : BillingState("You don't have any previous purchases!")

    object UserCancelled : BillingState("Payment cancelled!")

    object Error : BillingState("Payment error")

    companion object {
        @Throws(Exception::class)
        fun getStateWithResponseCode(responseCode: Int): BillingState {
            return when (responseCode) {
                -1 -> ServiceDisconnected
                1 -> UserCancelled
                2 -> ServiceUnavailable
                6 -> Error
                7 -> ItemAlreadyOwned
                else -> throw Exception("not handle response code")
            }
        }
    }
}
