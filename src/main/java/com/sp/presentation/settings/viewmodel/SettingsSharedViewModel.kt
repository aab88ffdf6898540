/*
 * Sends navigation and settings signals as one-time side effects that observers act on. It also
 * clears stored game settings when the OnClosed event arrives. Each public method emits one fixed
 * side effect through setEffect and changes no state. The initial UI state given to BaseViewModel
 * is SharedSettingsUiState, passed as is with no constructor call.
 */
package com.sp.presentation.settings.viewmodel

import android.os.Bundle
import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.domain.settings.model.SettingNavigationPage
import com.sp.domain.settings.usecase.ClearGameSettingsUseCase
import com.sp.presentation.settings.model.SharedSettingsContract.SharedSettingsUiEvent
import com.sp.presentation.settings.model.SharedSettingsContract.SharedSettingsUiSideEffect
import com.sp.presentation.settings.model.SharedSettingsContract.SharedSettingsUiState
import javax.inject.Inject

class SettingsSharedViewModel @Inject constructor(
    private val clearGameSettingsUseCase: ClearGameSettingsUseCase
) : BaseViewModel<SharedSettingsUiState, SharedSettingsUiEvent, SharedSettingsUiSideEffect>(
    SharedSettingsUiState
) {

    /**
     * OnClosed is the only event handled; it runs the clear use case through its invoke operator.
     */
    override suspend fun handleEvent(event: SharedSettingsUiEvent) {
        when(event){
            SharedSettingsUiEvent.OnClosed -> clearGameSettingsUseCase()
        }
    }

    /**
     * args defaults to null, so a page can be opened without a Bundle; the page and args are both
     * placed in NavigateTo.
     */
    fun navigate(page: SettingNavigationPage, args: Bundle? = null) {
        setEffect(SharedSettingsUiSideEffect.NavigateTo(page, args))
    }

    fun updateSettings() {
        setEffect(SharedSettingsUiSideEffect.UpdateSettings)
    }

    fun startNewGame() {
        setEffect(SharedSettingsUiSideEffect.StartNewGame)
    }

    fun premiumActivated() {
        setEffect(SharedSettingsUiSideEffect.PremiumActivated)
    }

    fun popFragment() {
        setEffect(SharedSettingsUiSideEffect.PopFragment)
    }
}
