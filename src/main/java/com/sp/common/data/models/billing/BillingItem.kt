/*
 * Enum that maps each purchasable billing item to its store product id.
 */
package com.sp.common.data.models.billing

enum class BillingItem(val itemId: String) {
    PREMIUM("videopoker_offline_remove_ads")
}
