/*
 * Groups the screen's message types into three sealed hierarchies: GameUiEvent implements UiEvent,
 * GameUiState implements UiState and GameUiSideEffect implements UiSideEffect. Because each
 * hierarchy is sealed, a `when` over it can be exhaustive, so adding a subtype makes those
 * branches fail to compile until it is handled.
 */
package com.sp.presentation.game.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.analytics.model.AnalyticsEventEntity
import com.sp.domain.game.model.bridge.BridgeGameConfiguration
import com.sp.domain.game.model.bridge.GameClientSettings

class GameContract {

    sealed class GameUiEvent : UiEvent {
        object Refresh : GameUiEvent()

        object GameLaunch : GameUiEvent()

        data class TrackEvent(
            val analyticsEventEntity: AnalyticsEventEntity,
        ) : GameUiEvent()

        object StartNewGame : GameUiEvent()

        object InterstitialClosed : GameUiEvent()

        /**
         * The payload is nullable and defaults to an empty string, so handlers must treat both
         * null and "" as the no-data case; LoadGame and RoundEnd follow the same rule.
         */
        data class SaveData(
            val data: String? = ""
        ): GameUiEvent()

        object ActivatePremium : GameUiEvent()

        data class LoadGame(
            val data: String? = ""
        ): GameUiEvent()

        object GameReady : GameUiEvent()

        data class RoundEnd(
            val data: String? = ""
        ) : GameUiEvent()

        object RoundStart : GameUiEvent()

        object OnOnline : GameUiEvent()

        object WebGLContextLost: GameUiEvent()

        object UpdateSettings: GameUiEvent()
    }

    sealed class GameUiState : UiState {
        object Loading : GameUiState()

        /**
         * All three fields are required and inHouseAdEntity is non-null here, unlike InitAds,
         * where it defaults to null.
         */
        data class NewGameConfiguration(
            val configuration: BridgeGameConfiguration,
            val shouldShowAds: Boolean,
            val inHouseAdEntity: InHouseAdEntity
        ): GameUiState()

        object GameReady: GameUiState()
    }

    sealed class GameUiSideEffect : UiSideEffect {

        data class InitAds(
            val inHouseAdEntity: InHouseAdEntity? = null
        ) : GameUiSideEffect()

        /**
         * Neither field has a default, so every emitter must state whether to show an ad and for
         * which placement.
         */
        data class StartNewGame(
            val showAd: Boolean,
            val placementId: String
        ): GameUiSideEffect()

        data class RoundStart(
            val showAd: Boolean,
            val placementId: String
        ) : GameUiSideEffect()

        object LoadEngine : GameUiSideEffect()

        data class UpdateGameClientSettings(
            val gameClientSettings: GameClientSettings
        ): GameUiSideEffect()

        object ShowRatePopUp : GameUiSideEffect()

        object OpenSelectModeScreen : GameUiSideEffect()
    }
}
