/*
 * Shows the new-game bottom sheet, which holds a game-mode list in a child fragment and a gradient
 * start button. User actions become NewGameUiEvent values sent to NewGameViewModel. The fragment
 * acts only on the side effects that come back: it fades the button in or out, or closes the sheet
 * and asks the activity-scoped SharedGameViewModel to start a game. onInit sets up the header and
 * the child list, then sends LoadSettings and begins collecting side effects.
 */
package com.sp.presentation.newgame.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.ui.buttons.GradientButton
import com.sp.common.util.sounds.SoundManager
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentNewGameBinding
import com.sp.presentation.extensions.setSafeOnClickListener
import com.sp.presentation.game.viewmodel.SharedGameViewModel
import com.sp.presentation.gamemodes.ui.fragments.GameModeFragment
import com.sp.presentation.newgame.model.NewGameContract.NewGameUiEvent
import com.sp.presentation.newgame.model.NewGameContract.NewGameUiSideEffect
import com.sp.presentation.newgame.viewmodel.NewGameViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewGameFragment : Hilt_NewGameFragment<FragmentNewGameBinding, NewGameViewModel>() {

    /**
     * The setter is private, so nothing outside this class can change this value from false.
     */
    override var observingBackButton = false
        private set

    @Inject
    lateinit var soundManager: SoundManager

    override val viewBinding by BottomSheetViewBindingDelegate(this, FragmentNewGameBinding::class.java)
    override val viewModel: NewGameViewModel by viewModels()
    private val sharedGameViewModel by activityViewModels<SharedGameViewModel>()
    override val isDraggable = true
    override val isDialogCancelable = true
    /**
     * The mode list is added to the child fragment manager under this tag, and addRootFragment
     * looks the tag up so it never adds a second copy.
     */
    private val ROOT = "ROOT"

    override fun onInit() {
        super.onInit()
        initActionBar()
        addRootFragment()

        viewBinding.btnSettingsNewGame.apply {
            setContent {
                GradientButton(
                    textRes = R.string.start_new_game,
                    backgroundColorLightRes = R.color.start_new_game_button_light,
                    backgroundColorDarkRes = R.color.start_new_game_button_dark,
                    borderColorRes = R.color.start_new_game_border,
                    textColorRes = R.color.start_new_game_text
                ) {
                    // The click only reports OnConfirm, and any reaction to it comes back through
                    // the side-effect flow that onHandleEffect handles.
                    viewModel.setEvent(NewGameUiEvent.OnConfirm)
                }
            }
        }

        // LoadSettings is sent before the side-effect collection below starts, and observeIn ties
        // that collection to this fragment.
        viewModel.setEvent(NewGameUiEvent.LoadSettings)
        viewModel.sideEffect
            .onEach(::onHandleEffect)
            .observeIn(this)
    }

    private fun initActionBar() {
        with(viewBinding.header) {
            title.text = getString(R.string.game_modes)
            back.visibility = View.INVISIBLE
            // Close sends OnClosed and pops the sheet at once, without waiting for a side effect.
            close.setSafeOnClickListener {
                viewModel.setEvent(NewGameUiEvent.OnClosed)
                findNavController().popBackStack()
            }
        }
    }

    private fun onHandleEffect(effect: NewGameUiSideEffect) {
        when (effect) {
            is NewGameUiSideEffect.StartNewGame -> {
                // The sheet is popped first, and sharedGameViewModel is scoped to the activity, so
                // it still exists to start the game after this fragment leaves the back stack.
                findNavController().popBackStack()
                sharedGameViewModel.startNewGame()
            }

            is NewGameUiSideEffect.ShowNewGameButton -> {
                showNewGameButton()
            }
            is NewGameUiSideEffect.HideNewGameButton -> {
                hideNewGameButton()
            }
        }
    }

    private fun addRootFragment() {
        // The mode list goes into the child fragment manager under tag ROOT, so it belongs to this
        // sheet's lifetime. A recreated sheet already has it back from the manager.
        if (childFragmentManager.findFragmentByTag(ROOT) != null) return
        childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerView, GameModeFragment(), ROOT)
            .commit()
    }

    override fun onClose() {
        super.onClose()
        viewModel.setEvent(NewGameUiEvent.OnClosed)
        // The close sound runs in the view's lifecycle scope, so the coroutine is cancelled if
        // that view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.closePopup()
        }
    }

    private fun showNewGameButton() {
        viewBinding.btnSettingsNewGame.fadeIn()
    }

    private fun hideNewGameButton() {
        viewBinding.btnSettingsNewGame.fadeOut()
    }
}
