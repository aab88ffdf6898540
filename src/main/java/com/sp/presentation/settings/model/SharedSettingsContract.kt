/*
 * Defines the contract shared across settings pages: a state with no fields, a single close event,
 * and side effects for popping back, refreshing, starting a game, premium activation and
 * navigation.
 */
package com.sp.presentation.settings.model

import android.os.Bundle
import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.settings.model.SettingNavigationPage

class SharedSettingsContract {
    object SharedSettingsUiState : UiState

    sealed class SharedSettingsUiEvent : UiEvent {
        object OnClosed : SharedSettingsUiEvent()
    }

    sealed class SharedSettingsUiSideEffect : UiSideEffect {
        object PopFragment : SharedSettingsUiSideEffect()
        object UpdateSettings : SharedSettingsUiSideEffect()
        object StartNewGame : SharedSettingsUiSideEffect()
        object PremiumActivated : SharedSettingsUiSideEffect()
        /**
         * Args default to null, so a page can be opened without a bundle.
         */
        data class NavigateTo(
            val page: SettingNavigationPage,
            val args: Bundle? = null
        ) : SharedSettingsUiSideEffect()
    }
}
