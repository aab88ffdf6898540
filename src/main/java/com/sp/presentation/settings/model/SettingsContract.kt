/*
 * Groups the event, side-effect and state types for the settings screen. The screen sends events
 * such as loading or a tapped setting, receives one-off side effects for navigation, new-game
 * button visibility and restore-purchase results, and renders the state.
 */
package com.sp.presentation.settings.model

import androidx.annotation.IdRes
import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.settings.model.ScreenSettingsEntity
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.model.SettingNavigationPage

class SettingsContract {
    sealed class SettingsUiEvent : UiEvent {
        object LoadSettings : SettingsUiEvent()
        /**
         * Carries the tapped entity so the handler has the whole setting, not just an id.
         */
        data class SettingClicked(val setting: SettingEntity) : SettingsUiEvent()
        object StartNewGame : SettingsUiEvent()
        object ClearSettings : SettingsUiEvent()
    }

    sealed class SettingsUiSideEffect : UiSideEffect {
        object UpdateSettings : SettingsUiSideEffect()
        data class NavigateTo(val page: SettingNavigationPage) : SettingsUiSideEffect()
        /**
         * Holds a resource id of a destination; IdRes lets lint flag plain integers passed here.
         */
        data class OpenFragment(@IdRes val pageId: Int) : SettingsUiSideEffect()
        object OpenContactUs : SettingsUiSideEffect()
        object StartNewGame : SettingsUiSideEffect()
        object ShowNewGameButton : SettingsUiSideEffect()
        object HideNewGameButton : SettingsUiSideEffect()
        object RestorePurchasesSuccess : SettingsUiSideEffect()
        object RestorePurchasesFailed : SettingsUiSideEffect()
    }

    /**
     * Starts as loading with an empty settings entity, so the screen has something to render
     * before any data arrives.
     */
    data class SettingsUiState(
        val isLoading: Boolean = true,
        val settings: ScreenSettingsEntity = ScreenSettingsEntity(ArrayList(), emptyList(), ArrayList())
    ) : UiState
}
