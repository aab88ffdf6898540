/*
 * Shows a bottom sheet that lists other games. On view creation it sets up the header and adapter,
 * starts collecting the view model's UI state, and then sends LoadMoreGames. Each state either
 * fades the progress bar in, or fades it out and then fills and reveals the list. A tapped game's
 * url opens in the default browser through the review manager, and closing the sheet plays a
 * sound.
 */
package com.sp.presentation.moregames.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.observeIn
import com.sp.common.util.review.ReviewManager
import com.sp.common.util.sounds.SoundManager
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentMoreGamesBinding
import com.sp.presentation.moregames.model.MoreGamesContract
import com.sp.presentation.moregames.ui.adapters.MoreGamesAdapter
import com.sp.presentation.moregames.viewmodel.MoreGamesViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreGamesFragment : Hilt_MoreGamesFragment<
        FragmentMoreGamesBinding,
        MoreGamesViewModel>() {

    private lateinit var moreGamesAdapter: MoreGamesAdapter
    override val isDraggable: Boolean = true
    override val isDialogCancelable: Boolean = true
    override val observingBackButton: Boolean = false
    @Inject lateinit var reviewManager: ReviewManager
    @Inject lateinit var soundManager: SoundManager

    override val viewBinding by BottomSheetViewBindingDelegate(
        this,
        FragmentMoreGamesBinding::class.java
    )

    override val viewModel: MoreGamesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        // This must run before state collection starts, because onHandleState writes into the
        // lateinit moreGamesAdapter and would throw if it were unset.
        initAdapter()
        // Collection is set up before LoadMoreGames is sent, so states caused by that event have a
        // collector waiting.
        viewModel.uiState.onEach(::onHandleState).observeIn(this)
        viewModel.setEvent(MoreGamesContract.MoreGamesUiEvent.LoadMoreGames)
    }

    private fun initAdapter(){
        viewBinding.moreGamesRecyclerView.apply {
            moreGamesAdapter = MoreGamesAdapter { redirectUrl ->
                reviewManager.openDefaultBrowserPage(
                    requireActivity(),
                    redirectUrl
                )
            }
            adapter = moreGamesAdapter
            isNestedScrollingEnabled = false
            setRecycledViewPool(recycledViewPool)
        }
    }

    private fun initActionBar() {
        viewBinding.header.apply {
            title.text = getString(R.string.more_games)
            // INVISIBLE hides the back button but keeps its space. The close button dismisses the
            // sheet by popping the navigation back stack.
            back.visibility = View.INVISIBLE
            close.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun onHandleState(viewState: MoreGamesContract.MoreGamesUiState) {
        if (viewState.isLoading) {
            showProgressBar()
        } else {
            hideProgressBar()
            // A finished state with an empty list leaves earlier rows in place, because
            // bindMoreGamesList ignores empty input.
            moreGamesAdapter.bindMoreGamesList(viewState.moreGames)
            showMoreGames()
        }
    }


    override fun onClose() {
        super.onClose()
        // Play the popup close sound
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.closePopup()
        }
    }

    private fun showProgressBar() = with(viewBinding) {
        progressBar.fadeIn()
    }

    private fun hideProgressBar() = with(viewBinding) {
        progressBar.fadeOut()
    }

    private fun showMoreGames() = with(viewBinding) {
        moreGamesRecyclerView.fadeIn()
    }
}
