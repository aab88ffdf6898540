/*
 * Turns a LoadMoreGames event into UI state holding the more-games list. handleEvent routes the
 * event to loadMoreGames, which collects the use case's results through collectWithCallback and,
 * on success, replaces the state with a copy carrying the new list.
 */
package com.sp.presentation.moregames.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.domain.base.usecase.collectWithCallback
import com.sp.domain.moregames.usecase.GetMoreGamesUseCase
import com.sp.presentation.moregames.model.MoreGamesContract.MoreGamesUiEvent
import com.sp.presentation.moregames.model.MoreGamesContract.MoreGamesUiEvent.LoadMoreGames
import com.sp.presentation.moregames.model.MoreGamesContract.MoreGamesUiSideEffect
import com.sp.presentation.moregames.model.MoreGamesContract.MoreGamesUiState
import javax.inject.Inject

class MoreGamesViewModel @Inject constructor(
    private val getMoreGamesUseCase: GetMoreGamesUseCase,
) : BaseViewModel<MoreGamesUiState, MoreGamesUiEvent, MoreGamesUiSideEffect>(
    initialState = MoreGamesUiState()
) {

    override suspend fun handleEvent(event: MoreGamesUiEvent) {
        when (event) {
            LoadMoreGames -> loadMoreGames()
        }
    }

    private suspend fun loadMoreGames() {
        // copy(false, moreGames) is positional: the state's first constructor property becomes
        // false and the second becomes the list. onFailed is empty, so a failure leaves the state
        // unchanged.
        getMoreGamesUseCase().collectWithCallback(
            onSuccess = { moreGames ->
                setState { copy(false, moreGames) }
            },
            onFailed = {}
        )
    }
}
