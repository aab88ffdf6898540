/*
 * Relays calls from screens as one-shot side effects: each public method emits a single
 * SharedGameUiSideEffect through setEffect and leaves the state at its default SharedGameUiState.
 */
package com.sp.presentation.game.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.presentation.game.model.SharedGameContract.SharedGameUiEvent
import com.sp.presentation.game.model.SharedGameContract.SharedGameUiSideEffect
import com.sp.presentation.game.model.SharedGameContract.SharedGameUiState
import javax.inject.Inject

class SharedGameViewModel
    @Inject
    constructor() : BaseViewModel<SharedGameUiState, SharedGameUiEvent, SharedGameUiSideEffect>(
        SharedGameUiState(),
    ) {
        // Events are ignored, so sending any SharedGameUiEvent does nothing; callers must use the
        // direct methods below.
        override suspend fun handleEvent(event: SharedGameUiEvent) {
        }

        fun updateSettings() {
            setEffect(SharedGameUiSideEffect.UpdateSettings)
        }

        fun premiumActivated() {
            setEffect(SharedGameUiSideEffect.PremiumActivated)
        }

        fun startNewGame() {
            setEffect(SharedGameUiSideEffect.StartNewGame)
        }

        fun showInterstitial(id: String) {
            setEffect(SharedGameUiSideEffect.ShowInterstitial(id))
        }

        // Emits LoadGame and carries no mode, so collectors cannot tell which mode was picked.
        fun firstModeSelected() {
            setEffect(SharedGameUiSideEffect.LoadGame)
        }
    }
