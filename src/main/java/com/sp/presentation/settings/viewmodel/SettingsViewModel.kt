/*
 * Drives the settings screen: it loads the screen settings as a pair (the settings as first opened
 * and the current ones), publishes the current set as UI state, and turns UI events into use case
 * calls and one-shot side effects. Clicks are routed by setting type: toggles and steppers go to
 * app or game settings, navigation, circle and redirect types emit navigation effects, and actions
 * open contact or start a purchase restore. A restore runs in two halves: restorePurchase sets
 * loading and initialises billing, while the billing state flow, collected after settings load,
 * requests the restore on connection and clears loading with a success or failure effect. Both
 * settings fields are lateinit and are first set when loadSettings delivers, so events that read
 * currentSettings need that to have happened.
 */
package com.sp.presentation.settings.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.common.domain.repository.BillingState
import com.sp.common.domain.usecase.billing.GetBillingStateUseCase
import com.sp.common.domain.usecase.billing.InitBillingUseCase
import com.sp.common.domain.usecase.billing.RestorePurchasesUseCase
import com.sp.domain.base.usecase.collectWithCallback
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.settings.model.CircleSettingEntity
import com.sp.domain.settings.model.NavigationSettingEntity
import com.sp.domain.settings.model.RedirectSettingEntity
import com.sp.domain.settings.model.ScreenSettingsEntity
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.model.Setting.CONTACT_US
import com.sp.domain.settings.model.Setting.RESTORE_PURCHASE
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.model.SettingType.ACTION
import com.sp.domain.settings.model.SettingType.CIRCLE
import com.sp.domain.settings.model.SettingType.NAVIGATION
import com.sp.domain.settings.model.SettingType.REDIRECT
import com.sp.domain.settings.model.SettingType.STEPPER
import com.sp.domain.settings.model.SettingType.TOGGLE
import com.sp.domain.settings.usecase.ClearGameSettingsUseCase
import com.sp.domain.settings.usecase.GetScreenSettingsUseCase
import com.sp.domain.settings.usecase.UpdateAppSettingUseCase
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase
import com.sp.presentation.settings.model.SettingsContract.SettingsUiEvent
import com.sp.presentation.settings.model.SettingsContract.SettingsUiEvent.ClearSettings
import com.sp.presentation.settings.model.SettingsContract.SettingsUiEvent.LoadSettings
import com.sp.presentation.settings.model.SettingsContract.SettingsUiEvent.SettingClicked
import com.sp.presentation.settings.model.SettingsContract.SettingsUiEvent.StartNewGame
import com.sp.presentation.settings.model.SettingsContract.SettingsUiSideEffect
import com.sp.presentation.settings.model.SettingsContract.SettingsUiState
import javax.inject.Inject
import timber.log.Timber

/**
 * State starts from a default SettingsUiState; events arrive through handleEvent from the base
 * class.
 */
class SettingsViewModel @Inject constructor(
    private val getScreenSettingsUseCase: GetScreenSettingsUseCase,
    private val updateGameSettingsUseCase: UpdateGameSettingsUseCase,
    private val clearGameSettingsUseCase: ClearGameSettingsUseCase,
    private val updateAppSettingsUseCase: UpdateAppSettingUseCase,
    private val initBillingUseCase: InitBillingUseCase,
    private val getBillingStateUseCase: GetBillingStateUseCase,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val userRepository: UserRepository
) : BaseViewModel<SettingsUiState, SettingsUiEvent, SettingsUiSideEffect>(SettingsUiState()) {

    /**
     * Filled from the first element of each screen-settings emission and compared with
     * currentSettings to decide whether the new-game button is shown.
     */
    private lateinit var initialOpenSettings: ScreenSettingsEntity
    private lateinit var currentSettings: ScreenSettingsEntity
    /**
     * Becomes true only when a billing state is actually emitted, not when collection starts.
     */
    private var isObservingBilling = false


    override suspend fun handleEvent(event: SettingsUiEvent) {
        when (event) {
            LoadSettings -> loadSettings()
            is SettingClicked -> onSettingClicked(event.setting)
            ClearSettings -> clearSettings()
            StartNewGame -> startNewGame()
        }
    }

    /**
     * Persists the current game settings before emitting the effect, so the screen that starts the
     * game is told only after the update call returns.
     */
    private suspend fun startNewGame() {
        val settings = currentSettings.gameSettings
        updateGameSettingsUseCase(settings)
        setEffect(SettingsUiSideEffect.StartNewGame)
    }

    private suspend fun onSettingClicked(setting: SettingEntity) {
        when (setting.type) {
            // notifyGame decides the path: when set, the app-settings update runs; otherwise the
            // game-settings path reloads and compares.
            TOGGLE, STEPPER -> {
                if (setting.notifyGame) {
                    onAppSettingChange(setting)
                } else {
                    onGameSettingChange(setting)
                }
            }


            NAVIGATION -> {
                // The cast relies on NAVIGATION settings being NavigationSettingEntity instances;
                // any other class throws ClassCastException here, and the same holds for the
                // CIRCLE and REDIRECT casts below.
                val navSetting = setting as NavigationSettingEntity
                setEffect(SettingsUiSideEffect.NavigateTo(navSetting.destination))
            }

            CIRCLE -> {
                setEffect(SettingsUiSideEffect.NavigateTo((setting as CircleSettingEntity).destination))
            }

            REDIRECT -> {
                val destination = (setting as RedirectSettingEntity).destination
                setEffect(SettingsUiSideEffect.OpenFragment(destination))
            }

            ACTION -> {
                // Setting.get maps the id to an enum entry; any action other than these two does
                // nothing.
                when (Setting.get(setting.id)) {
                    CONTACT_US -> setEffect(SettingsUiSideEffect.OpenContactUs)
                    RESTORE_PURCHASE -> restorePurchase()
                    else -> Unit
                }

            }

            else -> Unit
        }
    }

    /**
     * Only starts the process; the result comes later through the billing flow in observeBilling,
     * which is what clears isLoading.
     */
    private suspend fun restorePurchase() {
        setState { copy(isLoading = true) }
        initBillingUseCase()
    }

    private suspend fun observeBilling() {
        if (isObservingBilling) return

        val user = userRepository.getUser()
        // Premium users never get the billing flow collected.
        if (user.wallet.isPremium) return

        getBillingStateUseCase().collectWithCallback(
            onSuccess = { billingState ->
                Timber.d("BillingState = $billingState")
                isObservingBilling = true

                when {
                    // A connected service triggers the restore request; its outcome arrives as a
                    // later emission.
                    billingState is BillingState.ServiceConnected -> {
                        restorePurchasesUseCase()
                    }

                    billingState is BillingState.SuccessPurchase -> {
                        handleSuccessRestore()
                    }

                    // Disconnection, unavailability, a consumed purchase, no previous purchases
                    // and an error all end the restore as failed.
                    billingState == BillingState.ServiceDisconnected ||
                            billingState == BillingState.ServiceUnavailable ||
                            billingState == BillingState.ConsumedPurchase ||
                            billingState == BillingState.NoPreviousPurchases ||
                            (billingState == BillingState.Error && billingState == BillingState.Error) -> {
                        handleErrorRestore()
                    }

                    // Already-owned and cancelled states change nothing, so isLoading stays as it
                    // was.
                    billingState == BillingState.ItemAlreadyOwned -> {}
                    billingState == BillingState.UserCancelled -> {}

                }
            },
            onFailed = { Timber.d(it) }
        )
    }

    private fun handleSuccessRestore() {
        setState { copy(isLoading = false) }
        setEffect(SettingsUiSideEffect.RestorePurchasesSuccess)
    }

    private fun handleErrorRestore() {
        setState { copy(isLoading = false) }
        setEffect(SettingsUiSideEffect.RestorePurchasesFailed)
    }

    /**
     * Ignores the clicked setting and collects the screen settings again; if the game settings now
     * differ from those at opening the button is shown, otherwise hidden. UI state is not updated
     * here.
     */
    private suspend fun onGameSettingChange(setting: SettingEntity) {
        getScreenSettingsUseCase().collectWithCallback(
            onSuccess = {
                initialOpenSettings = it.first
                currentSettings = it.second
                if (initialOpenSettings.gameSettings != currentSettings.gameSettings) {
                    setEffect(SettingsUiSideEffect.ShowNewGameButton)
                } else {
                    setEffect(SettingsUiSideEffect.HideNewGameButton)
                }
            },
            onFailed = {}
        )
    }

    private suspend fun onAppSettingChange(setting: SettingEntity) {
        // map is used only to iterate: the update runs once for each app setting whose id equals
        // the clicked one, so no match means no update and two matches mean two.
        currentSettings.appSettings.map {
            if (it.id == setting.id) {
                updateAppSettings(setting)
            }
        }
    }

    private suspend fun updateAppSettings(setting: SettingEntity) {
        updateAppSettingsUseCase(setting)
        // Emitted after the update call returns, so the screen can refresh from the stored
        // settings.
        setEffect(SettingsUiSideEffect.UpdateSettings)
    }

    private suspend fun clearSettings() {
        clearGameSettingsUseCase()
    }

    /**
     * isLoading stays true until the first successful emission.
     */
    private suspend fun loadSettings() {
        setState { copy(isLoading = true) }
        getScreenSettingsUseCase().collectWithCallback(
            onSuccess = {
                initialOpenSettings = it.first
                currentSettings = it.second
                setState { copy(isLoading = false, settings = it.second) }
                if (initialOpenSettings.gameSettings != currentSettings.gameSettings) {
                    setEffect(SettingsUiSideEffect.ShowNewGameButton)
                }
                observeBilling()
            },
            onFailed = {}
        )
    }

}
