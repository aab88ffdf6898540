/*
 * Groups the more-games screen's contract types: one LoadMoreGames event, a state holding the
 * loading flag and the games list, and a side-effect type with no subtypes.
 */
package com.sp.presentation.moregames.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.moregames.model.MoreGamesEntity

class MoreGamesContract {
    sealed class MoreGamesUiEvent : UiEvent {
        object LoadMoreGames : MoreGamesUiEvent()
    }

    /**
     * Defaults describe the screen before any load: loading, with no games.
     */
    data class MoreGamesUiState(
        val isLoading: Boolean = true,
        val moreGames: List<MoreGamesEntity> = emptyList()
    ) : UiState

    sealed class MoreGamesUiSideEffect : UiSideEffect
}
