/*
 * Turns UI events from the first-mode screen into use-case calls, state updates and side effects.
 * LoadGameModes collects the mode list and copies it into state. SelectMode runs the settings,
 * selection and launch steps in a fixed order, then emits ModeSelected as a one-off side effect.
 * Events of any other type fall through to an empty branch and do nothing.
 */
package com.sp.presentation.firstmode.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.domain.base.usecase.collectWithCallback
import com.sp.domain.firstgamemode.usecase.GetFirstModesUseCase
import com.sp.domain.gamemodes.usecase.SetSelectedModeUseCase
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.settings.usecase.FirstAppLaunchUseCase
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase
import com.sp.presentation.firstmode.model.FirstModeContract
import javax.inject.Inject

class FirstModeViewModel @Inject constructor(
    private val getFirstModesUseCase: GetFirstModesUseCase,
    private val setSelectedModeUseCase: SetSelectedModeUseCase,
    private val updateGameSettingsUseCase: UpdateGameSettingsUseCase,
    private val userStatisticsRepository: UserStatisticsRepository,
    private val firstAppLaunchUseCase: FirstAppLaunchUseCase,
    private val gameSettingsRepository: GameSettingsRepository,
) : BaseViewModel<FirstModeContract.FirstModeUiState, FirstModeContract.FirstModeUiEvent, FirstModeContract.FirstModeUiSideEffect>(
    FirstModeContract.FirstModeUiState(),
) {

    override suspend fun handleEvent(event: FirstModeContract.FirstModeUiEvent) {
        when (event) {
            FirstModeContract.FirstModeUiEvent.LoadGameModes -> loadModes()
            is FirstModeContract.FirstModeUiEvent.SelectMode -> {

                gameSettingsRepository.getSettings()

                // Only the selected mode's id is handed on, not the whole entity.
                setSelectedModeUseCase(event.mode.id)

                updateGameSettingsUseCase()

                firstAppLaunchUseCase()

                // This is emitted only after every suspend call above it has returned, so
                // observers get it once those steps have finished.
                setEffect(FirstModeContract.FirstModeUiSideEffect.ModeSelected)
            }
            else -> {}
        }
    }

    private suspend fun loadModes() {
        // Each successful emission replaces the first state property with false and the second
        // with the received list, using positional copy arguments.
        getFirstModesUseCase().collectWithCallback(
            onSuccess = { modes ->
                setState { copy(false, modes) }
            },
            onFailed = {

            }
        )
    }
}
