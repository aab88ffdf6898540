/*
 * Hosts a draggable, cancelable settings bottom sheet whose pages live in a child fragment
 * container, starting with a root SettingsFragment. View model side effects drive page changes and
 * pass game-level actions on to the activity-scoped SharedGameViewModel. Each page change goes
 * through preparePushFragment and pushFragment, which replace the container's fragment and record
 * the transaction on the child back stack. A back stack listener then maps the shown fragment to a
 * SettingNavigationPage and updates the header title and back button. The current page id is saved
 * to and restored from the state bundle under "pageId".
 */
package com.sp.presentation.settings.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.observeIn
import com.sp.common.util.sounds.SoundManager
import com.sp.domain.settings.model.SettingNavigationPage
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentSettingsDialogBinding
import com.sp.presentation.extensions.setSafeOnClickListener
import com.sp.presentation.game.viewmodel.SharedGameViewModel
import com.sp.presentation.gamemodes.ui.fragments.GameModeFragment
import com.sp.presentation.settings.model.SharedSettingsContract
import com.sp.presentation.settings.ui.util.FragmentStackNavigator
import com.sp.presentation.settings.ui.util.FragmentStackNavigator.PushFragmentOptions
import com.sp.presentation.settings.viewmodel.SettingsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SettingsDialogFragment : Hilt_SettingsDialogFragment<FragmentSettingsDialogBinding, SettingsSharedViewModel>(),
    FragmentStackNavigator {
    override val viewBinding by BottomSheetViewBindingDelegate(this, FragmentSettingsDialogBinding::class.java)
    override val viewModel: SettingsSharedViewModel by viewModels()

    override val isDraggable: Boolean = true
    override val isDialogCancelable: Boolean = true
    override val observingBackButton: Boolean = true
    /**
     * Scoped to the activity, so game actions reach the view model shared with other fragments of
     * that activity.
     */
    private val sharedGameViewModel: SharedGameViewModel by activityViewModels()

    /**
     * Tag given to the first SettingsFragment in addRootFragment.
     */
    private val ROOT = "ROOT"
    @Inject
    lateinit var soundManager: SoundManager
    /**
     * Sets up the header and its back stack listener, adds the root page, then collects view model
     * side effects through observeIn.
     */
    override fun onInit() {
        super.onInit()
        initActionBar()
        addRootFragment()
        viewModel.sideEffect.onEach { onHandleNavigation(it) }.observeIn(this)
    }

    /**
     * Only NavigateTo and PopFragment change the visible page; the other effects go to
     * SharedGameViewModel with no UI change here.
     */
    private fun onHandleNavigation(sideEffect: SharedSettingsContract.SharedSettingsUiSideEffect) {
        when (sideEffect) {
            is SharedSettingsContract.SharedSettingsUiSideEffect.NavigateTo -> {
                navigateTo(sideEffect.page)
            }
            is SharedSettingsContract.SharedSettingsUiSideEffect.UpdateSettings -> {
                sharedGameViewModel.updateSettings()
            }
            is SharedSettingsContract.SharedSettingsUiSideEffect.StartNewGame -> {
                sharedGameViewModel.startNewGame()
            }
            is SharedSettingsContract.SharedSettingsUiSideEffect.PremiumActivated -> {
                sharedGameViewModel.premiumActivated()
            }
            is SharedSettingsContract.SharedSettingsUiSideEffect.PopFragment -> {
                popFragment()
            }
        }
    }

    private fun navigateTo(page: SettingNavigationPage, exitAnim: Boolean = false) {
        if (exitAnim) {
            preparePushFragment(getFragment(page)).push()
        } else {
            preparePushFragment(getFragment(page)).push()
        }
    }

    override fun onRestoreState(state: Bundle) {
        super.onRestoreState(state)
        // Bundle.getInt returns 0 if "pageId" was never saved, and that value is passed to
        // SettingNavigationPage.get as is.
        val pageId = state.getInt("pageId")
        navigateTo(SettingNavigationPage.get(pageId))
    }

    override fun onSaveState(state: Bundle) {
        super.onSaveState(state)
        // The current fragment is mapped through getPage, so a GameModeFragment is saved as the
        // GAME_MODES id and any other fragment as the ROOT id.
        state.putInt("pageId", getPage(viewBinding.settingsFragmentContainer.getFragment<Fragment>()).id)
    }

    private fun initActionBar() = with(viewBinding.header) {
        title.text = getString(R.string.settings)

        // Hidden on the root page; showBackButton makes it visible once a non-root page is shown.
        back.visibility = View.INVISIBLE
        back.setSafeOnClickListener {
            popFragment()
        }
        // Sends OnClosed before popping the dialog off the navigation back stack.
        close.setSafeOnClickListener {
            viewModel.setEvent(SharedSettingsContract.SharedSettingsUiEvent.OnClosed)
            findNavController().popBackStack()
        }

        // Runs after each committed push, so the header follows the fragment actually shown rather
        // than the page that was requested.
        childFragmentManager.addOnBackStackChangedListener {
            val fragment = childFragmentManager.findFragmentById(R.id.settingsFragmentContainer)
            fragment?.let { updateActionBar(getPage(it)) }
        }
    }

    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        // On the root page, back closes the whole sheet; on any other page it returns to root.
        if (getPage(viewBinding.settingsFragmentContainer.getFragment<Fragment>()) == SettingNavigationPage.ROOT) {
            findNavController().popBackStack()
            return
        }
        popFragment()
    }

    /**
     * Pages other than ROOT and GAME_MODES leave the header unchanged.
     */
    private fun updateActionBar(page: SettingNavigationPage) {
        when (page) {
            SettingNavigationPage.ROOT -> {
                setActionBar(R.string.settings)
                hideBackButton()
            }
            SettingNavigationPage.GAME_MODES -> {
                setActionBar(R.string.game_modes)
                showBackButton()
            }
            else -> {

            }
        }
    }

    private fun setActionBar(@StringRes title: Int) {
        with(viewBinding.header.title) {
            // The text changes only inside the lambda passed to fadeOut, so the old title fades
            // out before the new one fades in.
            fadeOut {
                text = getString(title)
                fadeIn()
            }
        }
    }

    /**
     * Fragments that are neither SettingsFragment nor GameModeFragment count as ROOT, so saving,
     * back handling and the header all treat them as the root page.
     */
    private fun getPage(fragment: Fragment): SettingNavigationPage {
        return when (fragment) {
            is SettingsFragment -> {
                SettingNavigationPage.ROOT
            }
            is GameModeFragment -> {
                SettingNavigationPage.GAME_MODES
            }
            else -> {
                SettingNavigationPage.ROOT
            }
        }
    }

    /**
     * Returns to the root page by pushing a new SettingsFragment, so this adds a transaction to
     * the child back stack instead of removing one.
     */
    override fun popFragment() {
        navigateTo(SettingNavigationPage.ROOT, true)
    }

    override fun preparePushFragment(fragment: Fragment): PushFragmentOptions {
        return PushFragmentOptions(this, fragment)
    }

    /**
     * Options are applied before replace; addToBackStack(null) records the transaction without a
     * name, and commit runs it asynchronously, after which the back stack listener updates the
     * header.
     */
    override fun pushFragment(fragment: Fragment, pushFragmentOptions: PushFragmentOptions) {
        childFragmentManager.beginTransaction().apply {
            pushFragmentOptions.applyOptions(this)
        }.replace(R.id.settingsFragmentContainer, fragment).addToBackStack(null).commit()
    }

    /**
     * Makes a new fragment instance on each call; pages other than GAME_MODES fall back to
     * SettingsFragment.
     */
    private fun getFragment(page: SettingNavigationPage): Fragment = when (page) {
        SettingNavigationPage.ROOT -> {
            SettingsFragment()
        }
        SettingNavigationPage.GAME_MODES -> {
            GameModeFragment()
        }
        else -> {
            SettingsFragment()
        }
    }

    private fun showBackButton() {
        with(viewBinding.header.back) {
            // Set before fadeIn because initActionBar starts the button as INVISIBLE.
            visibility = View.VISIBLE
            fadeIn()
        }
    }

    private fun hideBackButton() {
        with(viewBinding.header.back) {
            fadeOut()
        }
    }

    private fun addRootFragment() {
        // Added without addToBackStack, so the root page is the container's base content and not a
        // back stack record.
        childFragmentManager.beginTransaction()
            .add(R.id.settingsFragmentContainer, SettingsFragment(), ROOT)
            .commit()
    }

    /**
     * Sends OnClosed, then plays the close sound in a coroutine tied to the view's lifecycle.
     */
    override fun onClose() {
        super.onClose()
        viewModel.setEvent(SharedSettingsContract.SharedSettingsUiEvent.OnClosed)
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.closePopup()
        }
    }

}
