/*
 * Defines the remove-ads screen's contract as nested types: events coming in (buy, load with an
 * Activity, privacy-policy press), a single state snapshot, and one-off success or failure effects
 * that carry message text.
 */
package com.sp.presentation.removeads.model

import android.app.Activity
import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState

class RemoveAdsContract {
    sealed class RemoveAdsUiEvent : UiEvent {
        object BuyPremium : RemoveAdsUiEvent()
        data class OnLoad(val activity: Activity) : RemoveAdsUiEvent()
        object OnPrivatePolicyPressed : RemoveAdsUiEvent()
    }

    /**
     * Defaults describe the first frame: still loading, view hidden, not premium.
     */
    data class RemoveAdsUiState(
        val isLoading: Boolean = true,
        val isViewShowing: Boolean = false,
        val isPremium: Boolean = false
    ) : UiState

    sealed class RemoveAdsUiSideEffect : UiSideEffect {
        data class PurchaseSuccess(val message: String) : RemoveAdsUiSideEffect()
        data class PurchaseFailed(val errorMessage: String) : RemoveAdsUiSideEffect()
    }
}
