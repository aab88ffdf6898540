/*
 * Drives the game mode screen: UI events go to use cases, the loaded list is kept in state, and
 * selection changes are sent out as a side effect. The selection step maps over the list already
 * held in state, so until LoadGameModes has finished it emits an empty list.
 */
package com.sp.presentation.gamemodes.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.domain.gamemodes.model.GameModeEntity
import com.sp.domain.gamemodes.usecase.GetGameModesUseCase
import com.sp.domain.gamemodes.usecase.GetSelectedModeUseCase
import com.sp.domain.gamemodes.usecase.SetSelectedModeUseCase
import com.sp.presentation.gamemodes.model.GameModesContract.GameModesUiEvent
import com.sp.presentation.gamemodes.model.GameModesContract.GameModesUiSideEffect
import com.sp.presentation.gamemodes.model.GameModesContract.GameModesUiState
import javax.inject.Inject

class GameModeViewModel @Inject constructor(
    private val getGameModesUseCase: GetGameModesUseCase,
    private val getSelectedModeUseCase: GetSelectedModeUseCase,
    private val setSelectedModeUseCase: SetSelectedModeUseCase,
) : BaseViewModel<GameModesUiState, GameModesUiEvent, GameModesUiSideEffect>(GameModesUiState()) {

    override suspend fun handleEvent(event: GameModesUiEvent) {
        when (event) {
            is GameModesUiEvent.LoadGameModes -> loadGameModes()
            is GameModesUiEvent.SelectMode -> selectGameMode(event.mode)
            is GameModesUiEvent.GetSelectedGameMode -> getSelectedGameMode()
        }
    }

    private suspend fun selectGameMode(gameMode: GameModeEntity) {
        // Tapping the mode that is already selected does nothing, which skips a needless write and
        // refresh.
        if (gameMode.isSelected) return

        setSelectedModeUseCase(gameMode.id)

        getSelectedGameMode()
    }

    private suspend fun loadGameModes() {
        setState { copy(isLoading = true) }

        val modes = getGameModesUseCase.invoke()

        setState { copy(isLoading = false, gameModes = modes) }
    }

    private suspend fun getSelectedGameMode() {
        val id = getSelectedModeUseCase.invoke()

        // With stored id 2 and modes 1, 2 and 3, only mode 2 comes out with isSelected true.
        val modeList = uiState.value.gameModes.map { mode ->
            if (mode.id == id) {
                mode.copy(isSelected = true)
            } else {
                mode.copy(isSelected = false)
            }
        }

        // The marked list goes out only as an effect, so uiState.gameModes keeps the flags it had
        // when loaded.
        setEffect(GameModesUiSideEffect.UpdateGameModes(modeList))
    }
}
