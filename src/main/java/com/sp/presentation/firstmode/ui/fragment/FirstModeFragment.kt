/*
 * Shows a non-draggable, non-cancelable bottom sheet listing game modes and passes the chosen mode
 * on to the activity-wide game view model. onInit sets up the header and the list, subscribes to
 * the view model's state and side-effect flows, then asks it to load the modes. Each state that is
 * not loading rebinds the adapter and fades the list in. A tap sends SelectMode; when the view
 * model answers with ModeSelected, the shared view model is told and the sheet dismisses itself.
 */
package com.sp.presentation.firstmode.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.getColorRes
import com.fenrivel.commons.base.extension.observeIn
import com.sp.presentation.databinding.FragmentFirstModeBinding
import com.sp.presentation.firstmode.model.FirstModeContract
import com.sp.presentation.firstmode.ui.adapter.FirstModeAdapter
import com.sp.presentation.firstmode.viewmodel.FirstModeViewModel
import com.sp.presentation.game.viewmodel.SharedGameViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FirstModeFragment :
    Hilt_FirstModeFragment<FragmentFirstModeBinding, FirstModeViewModel>() {
  override val viewBinding: FragmentFirstModeBinding by
      BottomSheetViewBindingDelegate(this, FragmentFirstModeBinding::class.java)
  override val viewModel: FirstModeViewModel by viewModels()
  /**
   * Scoped to the host activity, so other fragments in the same activity see the same instance and
   * the selection made here.
   */
  private val sharedViewModel: SharedGameViewModel by activityViewModels()
  /**
   * Assigned only in initRecyclerView; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var gameModesAdapter: FirstModeAdapter

  override val isDraggable: Boolean = false

  override val isDialogCancelable: Boolean = false

  override val observingBackButton: Boolean = true

  override fun onInit() {
    super.onInit()

    initActionBar()
    initRecyclerView()

    // Subscribes after initRecyclerView because onHandleState uses gameModesAdapter, and before
    // LoadGameModes is sent.
    viewModel.uiState.onEach { onHandleState(it) }.observeIn(this)
    viewModel.sideEffect.onEach { onHandleSideEffect(it) }.observeIn(this)

    viewModel.setEvent(FirstModeContract.FirstModeUiEvent.LoadGameModes)
  }

  private fun onHandleSideEffect(sideEffect: FirstModeContract.FirstModeUiSideEffect) {
    when (sideEffect) {
      is FirstModeContract.FirstModeUiSideEffect.ModeSelected -> {
        sharedViewModel.firstModeSelected()
        dismiss()
      }
    }
  }

  private fun onHandleState(state: FirstModeContract.FirstModeUiState) {
    // While loading, the list is left as it is; every later non-loading state rebinds the whole
    // list and runs fadeIn again.
    if (!state.isLoading) {
      gameModesAdapter.bindGameModesList(state.gameModes)
      showRecyclerView()
    }
  }

  private fun initActionBar(): AppCompatImageView {
    viewBinding.header.title.apply {
      text = "Select Game Mode"
      setTextColor(
          requireContext().getColorRes(com.sp.presentation.R.color.navigation_button_light))
    }
    // INVISIBLE keeps both buttons' space in the header, so the title does not shift.
    viewBinding.header.back.visibility = View.INVISIBLE
    viewBinding.header.close.apply { visibility = View.INVISIBLE }

    return viewBinding.header.close
  }

  private fun initRecyclerView() {
    viewBinding.gameModesRv.apply {
      gameModesAdapter =
          FirstModeAdapter(
              onClicked = { gameMode ->
                viewModel.setEvent(FirstModeContract.FirstModeUiEvent.SelectMode(gameMode))
              },
              context = requireContext())

      adapter = gameModesAdapter
      setHasFixedSize(true)
      isNestedScrollingEnabled = false
      setRecycledViewPool(this.recycledViewPool)
      // With no item animator, rebinding the list does not animate item changes.
      if (itemAnimator != null) {
        itemAnimator = null
      }
    }
  }

  private fun showRecyclerView() {
    viewBinding.gameModesRv.fadeIn()
  }
}
