/*
 * Groups the shared game screen's UI contract under one class: a state that carries a single
 * in-house ad entity, defaulting to an empty one, an event type, and one-shot side effects, of
 * which only ShowInterstitial carries a value.
 */
package com.sp.presentation.game.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.ads.model.InHouseAdEntity

class SharedGameContract {
    data class SharedGameUiState(
        val inHouseAdEntity: InHouseAdEntity = InHouseAdEntity()
    ) : UiState

    sealed class SharedGameUiEvent : UiEvent

    sealed class SharedGameUiSideEffect : UiSideEffect {
        object LoadGame : SharedGameUiSideEffect()

        object UpdateSettings : SharedGameUiSideEffect()

        object PremiumActivated : SharedGameUiSideEffect()

        data class ShowInterstitial(val id: String) : SharedGameUiSideEffect()

        object StartNewGame : SharedGameUiSideEffect()
    }
}
