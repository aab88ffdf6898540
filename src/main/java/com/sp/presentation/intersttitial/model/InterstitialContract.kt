/*
 * Defines the UI contract for an interstitial screen: a state with a loading flag and an in-house
 * ad, plus events to refresh, load, close or track analytics.
 */
package com.sp.presentation.intersttitial.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.analytics.model.AnalyticsEventEntity

class InterstitialContract {

    /**
     * Starts with isLoading true and a default InHouseAdEntity, so the state reads as loading
     * until a copy replaces it.
     */
    data class InterstitialUiState(
        val isLoading: Boolean = true,
        val inHouseInterstitial: InHouseAdEntity = InHouseAdEntity()
    ) : UiState


    sealed class InterstitialUiEvent : UiEvent {
        object Refresh : InterstitialUiEvent()

        object LoadInterstitial : InterstitialUiEvent()

        object onClose : InterstitialUiEvent()

        data class TrackEvent(val analyticsEventEntity: AnalyticsEventEntity) :
            InterstitialUiEvent()
    }

    sealed class InterstitialUiSideEffect : UiSideEffect
}
