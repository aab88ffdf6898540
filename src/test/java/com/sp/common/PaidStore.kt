/*
 * A BillingClient that answers the billing repository at once, on the calling thread, with one OK
 * result. After startConnection it is ready and offers one premium SKU. On launchBillingFlow it
 * passes a premium purchase to the listener it was built with, purchase queries return that
 * purchase, and acknowledge and consume succeed. install puts it into a BillingRepositoryImpl by
 * reflection, handing it the repository's own purchase listener, so the purchase comes back
 * through the repository's usual path. Every other call throws UnsupportedOperationException.
 */
package com.sp.common

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.sp.common.data.models.billing.BillingItem
import com.sp.common.domain.repository.BillingRepository
import com.sp.common.domain.repository.BillingRepositoryImpl

/**
 * A store that takes payment, for tests only: put in place of the billing repository's client, it
 * sells premium and answers the purchase through the repository's own purchase listener.
 */
internal class PaidStore(private val updates: PurchasesUpdatedListener) : BillingClient() {
    /**
     * One shared OK result answers every call.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    /**
     * The product id comes from BillingItem.PREMIUM; price_amount_micros 990000 matches the $0.99
     * price, at one million micros per unit.
     */
    private val sku = SkuDetails(
        """{"productId":"${BillingItem.PREMIUM.itemId}","type":"inapp","price":"$0.99","price_amount_micros":990000,"price_currency_code":"USD","title":"Remove ads","description":"No more ads"}"""
    )
    /**
     * Carries the premium product id with acknowledged false, so it reads as a premium purchase
     * not yet acknowledged.
     */
    private val purchase = Purchase(
        """{"orderId":"GPA.0000","packageName":"com.melviria.videopoker","productId":"${BillingItem.PREMIUM.itemId}","purchaseTime":1,"purchaseState":0,"purchaseToken":"test-token","acknowledged":false}""",
        "test-signature"
    )
    /**
     * Set by startConnection and cleared by endConnection; it backs both getConnectionState and
     * isReady.
     */
    private var connected = false

    /**
     * The setup listener runs before startConnection returns, so whatever the listener does
     * happens inside this call.
     */
    override fun startConnection(listener: BillingClientStateListener) { connected = true; listener.onBillingSetupFinished(ok) }
    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun isReady() = connected
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = listener.onSkuDetailsResponse(ok, listOf(sku))
    /**
     * The purchase is reported before launchBillingFlow returns, whatever product the params ask
     * for; the activity is not used.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult { updates.onPurchasesUpdated(ok, listOf(purchase)); return ok }
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) = listener.onAcknowledgePurchaseResponse(ok)
    /**
     * Returns the same purchase for any product type, so a query after setup finds premium already
     * bought.
     */
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) = listener.onQueryPurchasesResponse(ok, listOf(purchase))
    /**
     * Echoes the purchase token from the params, as a successful consume reports it.
     */
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = listener.onConsumeResponse(ok, params.purchaseToken)
    /**
     * A later startConnection connects again.
     */
    override fun endConnection() { connected = false }

    // not called by the repository
    override fun isFeatureSupported(feature: String) = no()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = no()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = no()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = no()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = no()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = no()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = no()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = no()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = no()
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = no()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = no()
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = no()
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = no()
    /**
     * Nothing as the return type lets every unsupported override above use this, whatever that
     * override returns.
     */
    private fun no(): Nothing = throw UnsupportedOperationException()

    companion object {
        // Reads the repository's purchase listener first, then replaces its billingClient. The
        // repository must be a BillingRepositoryImpl, and the client it held is replaced without
        // endConnection.
        fun install(billing: BillingRepository) {
            // Looks up a private field declared on BillingRepositoryImpl and opens it for
            // reflection.
            fun field(name: String) = BillingRepositoryImpl::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("billingClient").set(billing, PaidStore(field("purchaseUpdateListener").get(billing) as PurchasesUpdatedListener))
        }
    }
}
