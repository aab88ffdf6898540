package com.sp.presentation.gamemodes.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.gamemodes.model.GameModeEntity

/**
 * GameModesUiState starts with isLoading true and no modes, so the initial state reads as loading
 * until modes arrive. SelectMode carries the whole entity, not an id. UpdateGameModes delivers the
 * list as a one-off effect, separate from the gameModes held in state.
 */
class GameModesContract {
    /**
     * GameModesContract.GameModesUiState
     * @property isLoading whether game modes are still loading
     * @property gameModes available game modes
     */
    data class GameModesUiState(
        val isLoading: Boolean = true,
        val gameModes: List<GameModeEntity> = emptyList(),
    ) : UiState

    /**
     * GameModesContract.GameModesUiEvent
     */
    sealed class GameModesUiEvent : UiEvent {
        /**
         * LoadGameModes
         */
        object LoadGameModes : GameModesUiEvent()

        /**
         * GetSelectedGameMode
         */
        object GetSelectedGameMode : GameModesUiEvent()

        /**
         * SelectMode
         * @property mode mode
         */
        data class SelectMode(
            val mode: GameModeEntity,
        ) : GameModesUiEvent()
    }

    /**
     * GameModesContract.GameModesUiSideEffect
     */
    sealed class GameModesUiSideEffect : UiSideEffect {
        /**
         * UpdateGameModes
         * @property gameModes gameModes
         */
        data class UpdateGameModes(
            val gameModes: List<GameModeEntity>,
        ) : GameModesUiSideEffect()
    }
}
