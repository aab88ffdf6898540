/*
 * Shows a list of game modes in a RecyclerView, loads them through the view model and sends the
 * user's pick back to it. onInit builds the adapter, starts collecting the uiState and sideEffect
 * flows, and then sends LoadGameModes. A loading state fades in the progress bar. A finished state
 * binds the list, swaps the progress bar for the list and asks for the selected mode. An
 * UpdateGameModes side effect rebinds the adapter with a new list. Tapping an item sends
 * SelectMode and asks the settings view model, which is scoped to the parent fragment, to pop this
 * screen.
 */
package com.sp.presentation.gamemodes.ui.fragments

import androidx.fragment.app.viewModels
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.viewBinding
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentGameModeBinding
import com.sp.presentation.gamemodes.model.GameModesContract.GameModesUiEvent
import com.sp.presentation.gamemodes.model.GameModesContract.GameModesUiSideEffect
import com.sp.presentation.gamemodes.model.GameModesContract.GameModesUiState
import com.sp.presentation.gamemodes.ui.adatpers.GameModesAdapter
import com.sp.presentation.gamemodes.viewmodel.GameModeViewModel
import com.sp.presentation.settings.viewmodel.SettingsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GameModeFragment :
    Hilt_GameModeFragment<FragmentGameModeBinding, GameModeViewModel>(R.layout.fragment_game_mode) {

    /**
     * Assigned only in initRecyclerView, and reading it before then throws, so every path that
     * binds data depends on onInit calling that method first.
     */
    private lateinit var gameModesAdapter: GameModesAdapter

    override val viewBinding: FragmentGameModeBinding by viewBinding(
        FragmentGameModeBinding::bind,
    )

    override val viewModel: GameModeViewModel by viewModels()

    // Shared with the parent fragment, which owns the settings navigation.
    private val sharedSettingsViewModel: SettingsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * initRecyclerView runs before the collectors start because both handlers use
     * gameModesAdapter. LoadGameModes is sent last, after the collectors are attached.
     */
    override fun onInit() {
        super.onInit()
        initRecyclerView()
        viewModel.uiState.onEach {
            onHandleState(it)
        }.observeIn(this)
        viewModel.sideEffect.onEach {
            onHandleSideEffect(it)
        }.observeIn(this)
        viewModel.setEvent(GameModesUiEvent.LoadGameModes)
    }

    private fun onHandleState(state: GameModesUiState) {
        if (state.isLoading) {
            showProgressBar()
        } else {
            gameModesAdapter.bindGameModesList(state.gameModes)
            hideProgressBar()
            showRecyclerView()
            // This is sent for every non-loading state, so each such emission makes one more
            // request for the selected mode.
            viewModel.setEvent(GameModesUiEvent.GetSelectedGameMode)
        }
    }

    private fun initRecyclerView() {
        with(viewBinding.gameModesRecyclerView) {
            gameModesAdapter = GameModesAdapter {
                viewModel.setEvent(GameModesUiEvent.SelectMode(it))
                // Each tap both records the choice and asks the parent to close this screen.
                sharedSettingsViewModel.popFragment()
            }
            adapter = gameModesAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            setRecycledViewPool(recycledViewPool)
            addItemDecoration(adapterSeparator)
            // Removing the item animator means the repeated rebinds from state and side effects
            // show up without change animations.
            if (itemAnimator != null) itemAnimator = null
        }
    }

    private fun onHandleSideEffect(effect: GameModesUiSideEffect) {
        when (effect) {
            is GameModesUiSideEffect.UpdateGameModes -> {
                gameModesAdapter.bindGameModesList(effect.gameModes)
            }
        }
    }

    private fun showProgressBar() {
        with(viewBinding.progressBar) {
            fadeIn()
        }
    }

    private fun hideProgressBar() {
        with(viewBinding.progressBar) {
            fadeOut()
        }
    }

    private fun showRecyclerView() {
        with(viewBinding.gameModesRecyclerView) {
            fadeIn()
        }
    }
}
