/*
 * Routes interstitial screen events to state updates and use-case calls, with all state changes
 * made through setState copies of InterstitialUiState. LoadInterstitial fetches the in-house
 * interstitial and clears the loading flag. Refresh only raises that flag again. onClose records
 * the ad time through setAdsLastTimeUseCase. TrackEvent forwards only house-interstitial clicks to
 * analytics, and any other event is ignored.
 */
package com.sp.presentation.intersttitial.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.domain.ads.usecase.GetInHouseInterstitialUseCase
import com.sp.domain.ads.usecase.SetAdsLastTimeUseCase
import com.sp.domain.analytics.model.AnalyticsEventEntity.HouseInterstitialClick
import com.sp.domain.analytics.usecase.TrackHouseInterstitialClickUseCase
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiEvent
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiEvent.LoadInterstitial
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiEvent.Refresh
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiEvent.TrackEvent
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiEvent.onClose
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiSideEffect
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiState
import javax.inject.Inject

class InterstitialViewModel @Inject constructor(
    private val getInHouseInterstitialUseCase: GetInHouseInterstitialUseCase,
    private val houseInterstitialClickUseCase: TrackHouseInterstitialClickUseCase,
    private val setAdsLastTimeUseCase: SetAdsLastTimeUseCase
) : BaseViewModel<InterstitialUiState, InterstitialUiEvent, InterstitialUiSideEffect>(
    initialState = InterstitialUiState()
) {

    override suspend fun handleEvent(event: InterstitialUiEvent) {
        when (event) {
            is LoadInterstitial -> loadInterstitial()
            is Refresh -> {
                // Refresh fetches nothing itself: within this class only loadInterstitial sets
                // isLoading back to false, so loading stays on until a LoadInterstitial event is
                // handled.
                setState { copy(isLoading = true) }
            }

            is onClose -> setAdsLastTimeUseCase()

            is TrackEvent -> {
                // Only HouseInterstitialClick entities are tracked; every other analytics entity
                // falls through to Unit and is dropped.
                when (event.analyticsEventEntity) {
                    is HouseInterstitialClick -> houseInterstitialClickUseCase()
                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    /**
     * A null result from the use case keeps the interstitial already held in state, so a failed or
     * empty reload never blanks a loaded ad, while isLoading is cleared in both cases.
     */
    private suspend fun loadInterstitial() {
        val inHouseInterstitial = getInHouseInterstitialUseCase()
        setState {
            copy(
                isLoading = false,
                inHouseInterstitial = inHouseInterstitial ?: this.inHouseInterstitial
            )
        }
    }
}
