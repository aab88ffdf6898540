/*
 * Groups the first-mode screen's inputs and outputs: events for loading or selecting a mode, a
 * one-shot effect after selection, and state holding a loading flag and the mode list.
 */
package com.sp.presentation.firstmode.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.firstgamemode.model.FirstGameModeEntity

class FirstModeContract {
    sealed class FirstModeUiEvent: UiEvent {
        object LoadGameModes : FirstModeUiEvent()
        data class SelectMode(val mode: FirstGameModeEntity) : FirstModeUiEvent()
    }

    sealed class FirstModeUiSideEffect: UiSideEffect {
        object ModeSelected : FirstModeUiSideEffect()
    }

    /**
     * Defaults to loading with an empty list until modes are delivered.
     */
    data class FirstModeUiState(
        val isLoading: Boolean = true,
        val gameModes: List<FirstGameModeEntity> = emptyList()
    ) : UiState
}
