/*
 * Shows the settings screen as three lists: game, app and other settings. The fragment sends user
 * actions to its own view model as events. It renders the view model's state (a loading flag and
 * three lists) and reacts to its one-off side effects. Actions that reach outside this screen go
 * to a view model shared with the parent fragment: starting a new game, navigating, refreshing
 * settings and activating premium. The adapters must exist before state is observed, which is why
 * onInit creates them first.
 */
package com.sp.presentation.settings.ui.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.getColorRes
import com.fenrivel.commons.base.extension.hideButton
import com.fenrivel.commons.base.extension.isInternetAvailable
import com.fenrivel.commons.base.extension.navigateSafe
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.showButton
import com.fenrivel.commons.base.extension.showErrorToast
import com.fenrivel.commons.base.extension.showSuccessToast
import com.fenrivel.commons.base.extension.viewBinding
import com.fenrivel.commons.ui.buttons.GradientButton
import com.sp.common.util.review.ReviewManager
import com.sp.common.util.sounds.SoundManager
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.model.SettingNavigationPage
import com.sp.domain.settings.model.ToggleSettingEntity
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentSettingsBinding
import com.sp.presentation.settings.model.SettingsContract.SettingsUiEvent
import com.sp.presentation.settings.model.SettingsContract.SettingsUiSideEffect
import com.sp.presentation.settings.model.SettingsContract.SettingsUiState
import com.sp.presentation.settings.ui.adapters.SettingsAdapter
import com.sp.presentation.settings.viewmodel.SettingsSharedViewModel
import com.sp.presentation.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects reviewManager and soundManager through this annotation; they are not set before
 * injection.
 */
@AndroidEntryPoint
/** Settings screen handling toggles, premium actions, navigation, and restore purchase flows. */
class SettingsFragment :
    Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel>(R.layout.fragment_settings) {

    override val viewBinding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)
    override val viewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment and its host share one instance;
     * requireParentFragment throws if the fragment has no parent.
     */
    private val sharedSettingsViewModel: SettingsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in initAdapters, which onInit runs before observing state; onHandleState would
     * throw if it ran before that.
     */
    private lateinit var gameSettingsAdapter: SettingsAdapter
    private lateinit var appSettingsAdapter: SettingsAdapter
    private lateinit var othersAdapter: SettingsAdapter

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var soundManager: SoundManager

    /**
     * Adapters are built first, then the state and side-effect flows are observed, and only then
     * is LoadSettings sent. This way the state it produces reaches adapters that already exist.
     */
    override fun onInit() {
        super.onInit()
        initAdapters()

        viewModel.uiState.onEach { onHandleState(it) }.observeIn(this)
        viewModel.sideEffect.onEach { onHandleEffect(it) }.observeIn(this)

        viewModel.setEvent(SettingsUiEvent.LoadSettings)

        // The new game button is rendered with Compose
        viewBinding.btnSettingsNewGame.setContent {
            // The click only sends StartNewGame to the view model; the actual pop and restart
            // happen when the StartNewGame side effect comes back.
            GradientButton(
                textRes = R.string.start_new_game,
                backgroundColorLightRes = R.color.start_new_game_button_light,
                backgroundColorDarkRes = R.color.start_new_game_button_dark,
                borderColorRes = R.color.start_new_game_border,
                textColorRes = R.color.start_new_game_text,
                onClick = { viewModel.setEvent(SettingsUiEvent.StartNewGame) }
            )
        }
    }

    /** Builds the nested recycler adapters for game, app, and misc buckets. */
    private fun initAdapters() {
        // All three lists share one click handler, so a setting behaves the same whichever list
        // shows it.
        gameSettingsAdapter = SettingsAdapter(::onHandleSettingClicked)
        appSettingsAdapter = SettingsAdapter(::onHandleSettingClicked)
        othersAdapter = SettingsAdapter(::onHandleSettingClicked)

        initAdapters(viewBinding.gameSettings, gameSettingsAdapter)
        initAdapters(viewBinding.appSettings, appSettingsAdapter)
        initAdapters(viewBinding.otherSettings, othersAdapter)
    }

    /** Configures reusable recycler defaults with separators and pooling. */
    private fun initAdapters(recyclerView: RecyclerView, newAdapter: SettingsAdapter) {
        // The lists never change their own size when items change. With nested scrolling off, they
        // scroll with the enclosing settings container rather than on their own.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = newAdapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setRecycledViewPool(recyclerView.recycledViewPool)
        recyclerView.addItemDecoration(adapterSeparator)
    }

    /**
     * Handles list clicks: switches sound toggles and forwards the click to the view model,
     * checking connectivity before restoring purchases.
     */
    private fun onHandleSettingClicked(settings: SettingEntity) {
        // Only toggles with toggleEnabled set change the sound state. Their currentValue must be a
        // Boolean, or the cast below throws. The sound call runs in the view's lifecycle scope, so
        // it is cancelled if the view is destroyed.
        if (settings is ToggleSettingEntity && settings.toggleEnabled) {
            val isEnabled = settings.currentValue as Boolean
            viewLifecycleOwner.lifecycleScope.launch {
                if (isEnabled) soundManager.activateToggle() else soundManager.deactivateToggle()
            }
        }

        // Restore purchase is the only setting gated by connectivity. When offline, an error toast
        // is shown and the view model never receives the click. Every other setting, toggles
        // included, is always forwarded.
        if (settings.id == Setting.RESTORE_PURCHASE.id) {

            if (requireContext().isInternetAvailable())
                viewModel.setEvent(SettingsUiEvent.SettingClicked(settings))
            else
                showErrorToast(getString(R.string.internetNotAvailable), R.font.cairo_semibold)
        } else
            viewModel.setEvent(SettingsUiEvent.SettingClicked(settings))


    }

    /** Applies loading state or populates each list when data arrives. */
    fun onHandleState(state: SettingsUiState) {
        // While loading, only the progress bar changes and the lists keep their old contents. Each
        // non-loading state rebinds all three lists and fades the container in.
        if (state.isLoading) showProgressBar()
        else {
            hideProgressBar()
            gameSettingsAdapter.bindSettingsList(state.settings.gameSettings)
            appSettingsAdapter.bindSettingsList(state.settings.appSettings)
            othersAdapter.bindSettingsList(state.settings.others)
            showSettings()
        }
    }

    /** Routes side effects such as navigation, new game button visibility or restore purchase toasts. */
    private fun onHandleEffect(effect: SettingsUiSideEffect) {
        when (effect) {
            is SettingsUiSideEffect.StartNewGame -> {
                // The settings screen is popped first, then the shared view model starts the new
                // game for the host.
                findNavController().popBackStack()
                sharedSettingsViewModel.startNewGame()
            }

            is SettingsUiSideEffect.NavigateTo -> navigateToPage(effect.page)
            is SettingsUiSideEffect.OpenFragment -> navigateSafe(effect.pageId)
            is SettingsUiSideEffect.UpdateSettings -> sharedSettingsViewModel.updateSettings()
            is SettingsUiSideEffect.ShowNewGameButton -> {
                // The title colour changes at once, while the button follows after the delay
                // below. HideNewGameButton reverses both with no delay.
                viewBinding.tvTitle.setTextColor(
                    requireContext().getColorRes(R.color.disclaimer)
                )
                // The button appears 300 ms after the title colour changes, rather than in the
                // same frame; the wait is cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    viewBinding.showButton(R.id.btnSettingsNewGame)
                }
            }

            is SettingsUiSideEffect.HideNewGameButton -> {
                viewBinding.tvTitle.setTextColor(
                    requireContext().getColorRes(R.color.description)
                )
                viewBinding.hideButton(R.id.btnSettingsNewGame)
            }

            is SettingsUiSideEffect.OpenContactUs -> openContactUs()
            is SettingsUiSideEffect.RestorePurchasesSuccess -> handleRestorePurchaseSuccess()
            is SettingsUiSideEffect.RestorePurchasesFailed -> handleRestorePurchaseFailed()
        }
    }

    /** Relays navigation targets to the host fragment view model. */
    private fun navigateToPage(page: SettingNavigationPage, args: Bundle? = null) {
        // Navigation is delegated to the host's shared view model; every call in this fragment
        // leaves args as null.
        sharedSettingsViewModel.navigate(page, args)
    }

    /** Shows success messaging and flags premium unlocked state. */
    private fun handleRestorePurchaseSuccess() {
        // The toast comes before the shared view model is told premium is active, so the message
        // shows even if the host reacts by changing screens.
        showSuccessToast(getString(R.string.purchase_restore_success), R.font.cairo_semibold)
        sharedSettingsViewModel.premiumActivated()
    }

    /** Surfaces restore errors to the user. */
    private fun handleRestorePurchaseFailed() {
        // On failure nothing is sent to the shared view model; premium state is left unchanged.
        showErrorToast(getString(R.string.purchase_restore_failed), R.font.cairo_semibold)
    }

    /**
     * The progress bar and the settings container each fade rather than switching visibility
     * abruptly.
     */
    private fun showProgressBar() {
        viewBinding.progressBar.fadeIn()
    }

    private fun hideProgressBar() {
        viewBinding.progressBar.fadeOut()
    }

    private fun showSettings() {
        viewBinding.nestedSvSettings.fadeIn()
    }

    /**
     * ClearSettings is sent when the fragment itself is destroyed, not merely its view. The
     * fragment-scoped view model thus receives it once, at the end of the screen's life.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.setEvent(SettingsUiEvent.ClearSettings)
    }

    /** Opens the email client addressed to the contact address. */
    private fun openContactUs() {
        // The subject is a fixed literal. The single recipient is read from a string resource in
        // the common module.
        reviewManager.openEmailClient(
            activity = requireActivity(),
            subject = "Single Player",
            addresses = arrayOf(requireContext().getString(com.sp.common.R.string.contact_us))
        )
    }

}
