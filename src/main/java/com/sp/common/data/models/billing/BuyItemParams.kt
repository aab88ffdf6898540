/*
 * Value class holding a product id and the Activity used for a purchase.
 */
package com.sp.common.data.models.billing

import android.app.Activity

data class BuyItemParams(
    val itemId: String,
    val activity: Activity
)
