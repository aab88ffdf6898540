/*
 * Drives a remove-ads purchase screen by turning UI events into billing calls and mapping the
 * billing state stream onto UI state and one-off side effects. An OnLoad event reads the stored
 * user. A premium user only gets a loaded premium state, while any other user starts collecting
 * billing states with the activity passed in by that event. The BuyPremium event only initialises
 * billing, and the purchase itself opens once the stream reports ServiceConnected. Result states
 * clear the loading flag and emit a success or failure effect, with analytics tracked along the
 * way.
 */
package com.sp.presentation.removeads.viewmodel

import android.app.Activity
import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.common.data.models.billing.BillingItem
import com.sp.common.data.models.billing.BuyItemParams
import com.sp.common.domain.repository.BillingState
import com.sp.common.domain.usecase.billing.BuyPremiumUseCase
import com.sp.common.domain.usecase.billing.ConsumeAllPurchasesUseCase
import com.sp.common.domain.usecase.billing.GetBillingStateUseCase
import com.sp.common.domain.usecase.billing.InitBillingUseCase
import com.sp.domain.analytics.model.AnalyticsEventEntity
import com.sp.domain.analytics.usecase.TrackIapOfferOpenUseCase
import com.sp.domain.analytics.usecase.TrackIapPurchaseCancelUseCase
import com.sp.domain.analytics.usecase.TrackIapPurchaseSuccessUseCase
import com.sp.domain.base.usecase.collectWithCallback
import com.sp.domain.local.usecase.GetUserUseCase
import com.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiEvent
import com.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiSideEffect
import com.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiState
import javax.inject.Inject
import timber.log.Timber

class RemoveAdsViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getBillingStateUseCase: GetBillingStateUseCase,
    private val buyPremiumUseCase: BuyPremiumUseCase,
    private val initBillingUseCase: InitBillingUseCase,
    private val consumeAllPurchasesUseCase: ConsumeAllPurchasesUseCase,
    private val trackIapOfferOpenUseCase: TrackIapOfferOpenUseCase,
    private val trackIapPurchaseSuccessUseCase: TrackIapPurchaseSuccessUseCase,
    private val trackIapPurchaseCancelUseCase: TrackIapPurchaseCancelUseCase,
) : BaseViewModel<RemoveAdsUiState, RemoveAdsUiEvent, RemoveAdsUiSideEffect>(
    RemoveAdsUiState()
) {

    /**
     * Stops a second billing collection from starting. It is set only when the first state is
     * emitted, so it stays false until the stream delivers something.
     */
    private var isObservingBilling = false

    override suspend fun handleEvent(event: RemoveAdsUiEvent) {
        when (event) {
            is RemoveAdsUiEvent.OnLoad -> onLoad(event.activity)
            // No purchase is launched here; buyPremium runs only when the billing stream later
            // reports ServiceConnected.
            RemoveAdsUiEvent.BuyPremium -> initBilling()
            // Pressing the privacy policy consumes all existing purchases
            RemoveAdsUiEvent.OnPrivatePolicyPressed -> consumeAllPurchases()
            else -> Unit
        }
    }

    private suspend fun onLoad(activity: Activity) {
        val user = getUserUseCase()
        val isPremium = user.wallet.isPremium
        setState {
            copy(
                isLoading = false,
                isPremium = isPremium,
            )
        }
        // Premium users never observe billing, so no purchase flow can start for them from this
        // screen.
        if (isPremium) return
        observeBilling(activity)
    }

    private suspend fun initBilling() {
        initBillingUseCase()
    }

    private suspend fun consumeAllPurchases() {
        consumeAllPurchasesUseCase()
    }

    private suspend fun observeBilling(activity: Activity) {
        if (isObservingBilling) return
        val user = getUserUseCase()
        // The user is read again here, apart from onLoad, so a user who became premium in between
        // is not observed.
        if (user.wallet.isPremium) return
        getBillingStateUseCase().collectWithCallback(
            onSuccess = { state ->
                Timber.d("BillingState = $state")
                isObservingBilling = true
                when {
                    // The purchase reuses the activity captured at load time, so that activity
                    // must still host the screen when the connection state arrives.
                    state is BillingState.ServiceConnected -> buyPremium(activity)
                    state is BillingState.SuccessPurchase -> onHandleSuccessPurchase(
                        state.message,
                        state.purchaseData,
                    )

                    // Owning the item already is treated like a successful purchase, but no
                    // success analytics event is sent.
                    state == BillingState.ItemAlreadyOwned -> onHandleAlreadyPurchased(state.message)
                    state == BillingState.UserCancelled -> onHandleUserCancelledPurchase(state.message)
                    // Disconnection, unavailability, a consumed purchase and a generic error all
                    // become one failure effect carrying the state's message. Any state not
                    // matched by this when is ignored.
                    state == BillingState.ServiceDisconnected || state == BillingState.ServiceUnavailable || state == BillingState.ConsumedPurchase || state == BillingState.Error -> onHandlePurchaseFailed(
                        state.message,
                    )
                }
            },
            onFailed = {
                Timber.d(it)
            }
        )
    }

    /**
     * Sets loading before the offer-open event and the purchase call, so the screen shows progress
     * until a result state clears it.
     */
    private suspend fun buyPremium(activity: Activity) {
        setState {
            copy(
                isLoading = true
            )
        }
        handleEventTrack(
            AnalyticsEventEntity.IapOfferOpen
        )
        buyPremiumUseCase(
            BuyItemParams(
                itemId = BillingItem.PREMIUM.itemId,
                activity = activity,
            )
        )
    }

    /**
     * Tracks success with the purchase data, then marks the UI state premium. This method does not
     * write the stored user.
     */
    private suspend fun onHandleSuccessPurchase(
        successMessage: String,
        purchaseData: HashMap<String, String>
    ) {
        handleEventTrack(
            AnalyticsEventEntity.IapPurchaseSuccess(purchaseData)
        )
        setState {
            copy(
                isLoading = false,
                isPremium = true,
            )
        }
        setEffect(RemoveAdsUiSideEffect.PurchaseSuccess(successMessage))
    }

    private fun onHandleAlreadyPurchased(successMessage: String) {
        setState {
            copy(
                isLoading = false,
                isPremium = true,
            )
        }
        setEffect(RemoveAdsUiSideEffect.PurchaseSuccess(successMessage))
    }

    /**
     * Only stops loading and leaves isPremium as it was.
     */
    private fun onHandlePurchaseFailed(
        errorMessage: String
    ) {
        setState {
            copy(
                isLoading = false,
            )
        }
        setEffect(RemoveAdsUiSideEffect.PurchaseFailed(errorMessage))
    }

    /**
     * Matches onHandlePurchaseFailed except that a cancel event is tracked first.
     */
    private suspend fun onHandleUserCancelledPurchase(errorMessage: String) {
        handleEventTrack(
            AnalyticsEventEntity.IapPurchaseCancel
        )
        setState {
            copy(
                isLoading = false,
            )
        }
        setEffect(RemoveAdsUiSideEffect.PurchaseFailed(errorMessage))
    }

    /**
     * Maps each analytics entity to its tracking use case, and any other entity is dropped without
     * tracking.
     */
    private suspend fun handleEventTrack(
        event: AnalyticsEventEntity
    ) {
        when (event) {
            AnalyticsEventEntity.IapPurchaseCancel -> trackIapPurchaseCancelUseCase()
            AnalyticsEventEntity.IapOfferOpen -> trackIapOfferOpenUseCase()
            is AnalyticsEventEntity.IapPurchaseSuccess -> trackIapPurchaseSuccessUseCase(event.purchaseData)
            else -> Unit
        }
    }
}
