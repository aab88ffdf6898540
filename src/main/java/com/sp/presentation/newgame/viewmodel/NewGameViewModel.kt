/*
 * Runs the new-game screen by routing each incoming event through handleEvent. LoadSettings starts
 * a long-lived collector on the temporary settings flow that emits show or hide button side
 * effects. Confirm calls the update use case and then emits StartNewGame, while closing calls the
 * clear use case. The only state is settingsJob, which holds the collector so a repeated load
 * cancels the previous one.
 */
package com.sp.presentation.newgame.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.domain.settings.usecase.ClearGameSettingsUseCase
import com.sp.domain.settings.usecase.GetGameSettingsUseCase
import com.sp.domain.settings.usecase.ProvideTempSettingsFlowUseCase
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase
import com.sp.presentation.newgame.model.NewGameContract.NewGameUiEvent
import com.sp.presentation.newgame.model.NewGameContract.NewGameUiSideEffect
import com.sp.presentation.newgame.model.NewGameContract.NewGameUiState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewGameViewModel @Inject constructor(
    private val clearGameSettingUseCase: ClearGameSettingsUseCase,
    private val updateGameSettingsUseCase: UpdateGameSettingsUseCase,
    val getGameSettingsUseCase: GetGameSettingsUseCase,
    private val sharedTempSettings: ProvideTempSettingsFlowUseCase,
) : BaseViewModel<NewGameUiState, NewGameUiEvent, NewGameUiSideEffect>(
    NewGameUiState()
) {

    /**
     * Null until the first LoadSettings event; afterwards it references the latest collector
     * launched in viewModelScope.
     */
    private var settingsJob: Job? = null

    override suspend fun handleEvent(event: NewGameUiEvent) {
        when (event) {
            NewGameUiEvent.LoadSettings -> loadSettings()

            NewGameUiEvent.OnClosed -> clearGameSettingUseCase()

            NewGameUiEvent.OnConfirm -> {
                // The update runs before StartNewGame is emitted, so the effect is sent only after
                // that call returns.
                updateGameSettingsUseCase()
                setEffect(NewGameUiSideEffect.StartNewGame)
            }

            else -> {}
        }
    }

    // Shows the new game button only while the temporary mode differs from the saved one.
    private suspend fun loadSettings() {
        // Collecting in its own coroutine keeps handleEvent from suspending while the flow lives.
        // The collector runs until viewModelScope is cancelled, and each LoadSettings event replaces
        // the one before.
        settingsJob?.cancel()
        settingsJob = viewModelScope.launch {
            sharedTempSettings().collect { newSettings ->
                val oldSettings = getGameSettingsUseCase()
                // Only mode is compared, so a temporary value that differs from the saved one in
                // other fields but has the same mode still hides the button.
                if (newSettings.mode != oldSettings.mode) {
                    setEffect(NewGameUiSideEffect.ShowNewGameButton)
                } else {
                    setEffect(NewGameUiSideEffect.HideNewGameButton)
                }
            }
        }
    }
}
