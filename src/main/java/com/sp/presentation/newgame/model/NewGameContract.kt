/*
 * Declares the events the new-game screen sends to its view model, the state it holds and the
 * one-off side effects the fragment reacts to: starting a game, or showing or hiding the start
 * button.
 */
package com.sp.presentation.newgame.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState

class NewGameContract {
    sealed class NewGameUiEvent : UiEvent {
        object LoadSettings : NewGameUiEvent()
        object OnConfirm : NewGameUiEvent()
        object OnClosed : NewGameUiEvent()
    }

    data class NewGameUiState(
        val isLoading: Boolean = true
    ) : UiState

    sealed class NewGameUiSideEffect : UiSideEffect {
        object StartNewGame : NewGameUiSideEffect()
        object ShowNewGameButton : NewGameUiSideEffect()
        object HideNewGameButton : NewGameUiSideEffect()
    }
}
