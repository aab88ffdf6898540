/*
 * Drives Google Play Billing for in-app (INAPP) products and reports outcomes as BillingState
 * values on a shared flow, which callers read through fetchBillingState. initBilling connects the
 * client. After a successful setup, product details for the fixed item id list are loaded into
 * inAppItemList, where purchaseItem and the acknowledgement step look items up by id. Purchase
 * results reach the client listener; purchased ones are acknowledged on the IO dispatcher, and
 * each known item then emits SuccessPurchase. restoreAllPurchases and consumeAllPurchases read
 * owned in-app purchases, then acknowledge or consume them in coroutines on the injected scope.
 */
package com.sp.common.domain.repository

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.sp.common.data.models.billing.BillingItem
import com.sp.common.data.models.billing.SkuDetailsList
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingRepositoryImpl @Inject constructor(
    private val defaultScope: CoroutineScope,
    @ApplicationContext private val applicationContext: Context
) : BillingRepository {

    /**
     * With no replay, states emitted while nobody collects are lost. tryEmit does not suspend:
     * once the 10 buffered slots are full for a slow collector, it returns false and that state is
     * dropped.
     */
    private val billingStateFlow = MutableSharedFlow<BillingState>(
        extraBufferCapacity = 10
    )

    /**
     * Holds the product details loaded after setup. Until that load succeeds, every lookup returns
     * null, so purchaseItem emits Error.
     */
    private val inAppItemList = SkuDetailsList()

    private val billingStateListener: BillingClientStateListener =
        object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                handleBillingSetupFinished(billingResult)
            }

            override fun onBillingServiceDisconnected() {
                handleBillingServiceDisconnected()
            }
        }

    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            handlePurchasesUpdated(billingResult, purchases)
        }

    /**
     * Built once at construction with the application context, so no Activity is held. Its
     * listener sends every purchase result to handlePurchasesUpdated.
     */
    private val billingClient =
        BillingClient.newBuilder(applicationContext)
            .enablePendingPurchases()
            .setListener(purchaseUpdateListener)
            .build()


    override fun fetchBillingState(): Flow<BillingState> {
        return billingStateFlow.asSharedFlow();
    }

    override fun initBilling() {
        // An already connected client only announces ServiceConnected again and does not reload
        // product details. Otherwise the setup result arrives later at billingStateListener.
        if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED)
            billingStateFlow.tryEmit(BillingState.ServiceConnected)
        else
            billingClient.startConnection(billingStateListener)
    }

    override fun consumeAllPurchases() {
        defaultScope.launch {
            // Every owned in-app purchase is consumed, whatever its state, so Play allows the item
            // to be bought again. One ConsumedPurchase is emitted per successful consume.
            val result = queryInAppPurchaseItems()
            handleConsumeAllPurchases(result.purchasesList)
        }
    }

    override fun restoreAllPurchases() {
        defaultScope.launch {
            val result = queryInAppPurchaseItems()
            // Emptiness is judged on this first query.
            if (result.purchasesList.isEmpty())
                billingStateFlow.tryEmit(BillingState.NoPreviousPurchases)
            else {
                val restoreResult = queryInAppPurchaseItems()
                // Goes through the same acknowledge path as a new purchase, so a restored item
                // also emits SuccessPurchase.
                handlePurchases(restoreResult.purchasesList)
            }

        }
    }

    override fun purchaseItem(
        itemId: String,
        activity: Activity
    ) {
        // Returns null if setup has not finished loading details, or if the id is not in
        // IN_APP_ITEM_ID_LIST.
        val skuDetails = inAppItemList.findSkuDetailsByItemId(itemId)

        if (skuDetails == null) {
            billingStateFlow.tryEmit(BillingState.Error)
        } else
            showBillingUI(skuDetails, activity)
    }

    private fun handleBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup (no store on the device, or none reachable) is told to the collectors.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            billingStateFlow.tryEmit(BillingState.ServiceUnavailable)
            return
        }
        // ServiceConnected is emitted only after the details are stored, so a purchaseItem call
        // made after that event can find its item. If the details query fails, nothing is emitted
        // at all.
        defaultScope.launch {
            val result = queryInAppItems()
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                inAppItemList.setAll(result.skuDetailsList ?: emptyList())
                billingStateFlow.tryEmit(BillingState.ServiceConnected)
            }
        }
    }

    private fun handleBillingServiceDisconnected() {

    }

    private fun handlePurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // Response codes not listed here, such as DEVELOPER_ERROR or ITEM_UNAVAILABLE, emit
        // nothing. An OK result with a null list also emits nothing.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                billingStateFlow.tryEmit(BillingState.ServiceDisconnected)

            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    handlePurchases(purchases)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED ->
                billingStateFlow.tryEmit(BillingState.UserCancelled)

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                billingStateFlow.tryEmit(BillingState.ServiceUnavailable)

            BillingClient.BillingResponseCode.ERROR ->
                billingStateFlow.tryEmit(BillingState.Error)

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                billingStateFlow.tryEmit(BillingState.ItemAlreadyOwned)

        }
    }


    private fun handlePurchases(purchases: List<Purchase>) {
        defaultScope.launch {
            // Pending purchases are skipped here. Purchased ones are acknowledged one after
            // another inside a single coroutine.
            purchases
                .filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach { purchase ->
                    acknowledgeInAppPurchase(purchase)
                }
        }
    }

    private fun handleConsumeAllPurchases(purchases: List<Purchase>) {

        defaultScope.launch {
            purchases.forEach { purchase ->
                consumeInAppPurchase(purchase)
            }
        }
    }


    private suspend fun consumeInAppPurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val consumedPurchaseResult =
            withContext(Dispatchers.IO) { billingClient.consumePurchase(consumeParams) }
        // A failed consume emits no state.
        if (consumedPurchaseResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            billingStateFlow.tryEmit(BillingState.ConsumedPurchase)

    }


    private suspend fun acknowledgeInAppPurchase(purchase: Purchase) {
        val acknowledgePurchaseParams: AcknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        val acknowledgePurchaseResponse = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        }
        if (acknowledgePurchaseResponse.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only the first product of a purchase is reported. SuccessPurchase needs that
            // product's details in inAppItemList, so purchases of ids outside the loaded list are
            // acknowledged silently.
            val itemId = purchase.skus.first()
            val skuDetails = inAppItemList.findSkuDetailsByItemId(itemId)
            if (skuDetails != null)
                billingStateFlow.tryEmit(BillingState.SuccessPurchase(getPurchaseData(skuDetails)))
        }
    }

    private fun showBillingUI(
        skuDetails: SkuDetails,
        activity: Activity
    ) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private suspend fun queryInAppPurchaseItems(): PurchasesResult {
        // Covers one-time products only; subscriptions are not returned.
        return billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
    }

    private suspend fun queryInAppItems(): SkuDetailsResult {

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(IN_APP_ITEM_ID_LIST)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        return withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(skuDetailsParams)
        }
    }

    private fun getPurchaseData(skuDetails: SkuDetails): HashMap<String, String> {
        // For example, priceAmountMicros 1_990_000 divided by 1_000_000f gives 1.99, stored as
        // "1.99". The currency is the store's ISO 4217 code.
        return hashMapOf(
            "id" to skuDetails.sku,
            "price" to (skuDetails.priceAmountMicros / 1_000_000f).toString(),
            "currency" to skuDetails.priceCurrencyCode
        )
    }

    companion object {
        /**
         * Only these ids get product details, so they are the only items purchaseItem can start
         * and the only ones reported as SuccessPurchase.
         */
        private val IN_APP_ITEM_ID_LIST = listOf(
            BillingItem.PREMIUM.itemId
        )
    }
}
