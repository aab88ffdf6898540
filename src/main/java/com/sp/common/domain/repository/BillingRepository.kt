/*
 * Declares the billing operations the use cases call: a state stream, setup, purchase launch,
 * restore and consume.
 */
package com.sp.common.domain.repository

import android.app.Activity
import kotlinx.coroutines.flow.Flow

interface BillingRepository {

    fun fetchBillingState(): Flow<BillingState>

    fun initBilling()

    fun purchaseItem(itemId: String, activity: Activity)

    fun restoreAllPurchases()
    fun consumeAllPurchases()
}
