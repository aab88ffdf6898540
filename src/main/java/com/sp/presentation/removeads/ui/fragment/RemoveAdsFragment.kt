/*
 * Shows a bottom sheet that offers the ad-removal purchase and reflects its result. The fragment
 * renders the view model's state by fading a progress bar and two content views in and out. It
 * turns purchase side effects into toasts, a sound and a premium update on the activity-scoped
 * shared view model. In onInit, both flows are subscribed before OnLoad is sent, so the screen is
 * already listening when loading starts.
 */
package com.sp.presentation.removeads.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.isInternetAvailable
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.showErrorToast
import com.fenrivel.commons.base.extension.showSuccessToast
import com.sp.common.util.review.ReviewManager
import com.sp.common.util.sounds.SoundManager
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentRemoveAdsBinding
import com.sp.presentation.extensions.setSafeOnClickListener
import com.sp.presentation.game.viewmodel.SharedGameViewModel
import com.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiEvent
import com.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiSideEffect
import com.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiState
import com.sp.presentation.removeads.viewmodel.RemoveAdsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemoveAdsFragment : Hilt_RemoveAdsFragment<FragmentRemoveAdsBinding, RemoveAdsViewModel>() {
    override val viewBinding by BottomSheetViewBindingDelegate(
        this,
        FragmentRemoveAdsBinding::class.java,
    )

    override val viewModel: RemoveAdsViewModel by viewModels()

    /**
     * Activity-scoped, so other screens in the same activity share this instance and learn of
     * premium activation through it.
     */
    private val sharedGameViewModel by activityViewModels<SharedGameViewModel>()

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var reviewManager: ReviewManager

    override fun onInit() {
        super.onInit()
        initActionBar()
        initButtonsListeners()
        viewModel.uiState.onEach { onHandleState(it) }.observeIn(this)
        viewModel.sideEffect.onEach { onHandleSideEffect(it) }.observeIn(this)
        // The load event carries the current activity, and requireActivity throws if the fragment
        // is not attached.
        viewModel.setEvent(RemoveAdsUiEvent.OnLoad(requireActivity()))
    }

    override fun onClose() {
        super.onClose()
        // The sound runs in a coroutine bound to the view lifecycle, so it is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.closePopup()
        }
    }

    /**
     * These flags configure the base sheet: it can be dragged and cancelled, and it does not
     * observe the back button.
     */
    override val isDraggable: Boolean = true

    override val isDialogCancelable: Boolean = true
    override val observingBackButton: Boolean = false

    /**
     * While loading, only the progress bar changes. Otherwise the bar hides, and only when
     * isViewShowing is false is a content view chosen. For example, isLoading=false,
     * isViewShowing=false and isPremium=true fades in the no-ads view. With isViewShowing=true,
     * the current content view is left alone.
     */
    private fun onHandleState(state: RemoveAdsUiState) {
        if (state.isLoading) {
            showProgressBar()
        } else {
            hideProgressBar()
            if (!state.isViewShowing) {
                if (state.isPremium) {
                    showNoAdsView()
                } else {
                    showRemoveAdsView()
                }
            }
        }
    }

    private fun onHandleSideEffect(effect: RemoveAdsUiSideEffect) {
        // Only the two purchase outcomes are handled, and every other side effect is ignored.
        when (effect) {
            is RemoveAdsUiSideEffect.PurchaseSuccess -> {
                onHandleSuccessPurchase(effect.message)
            }

            is RemoveAdsUiSideEffect.PurchaseFailed -> {
                onHandleFailedPurchase(effect.errorMessage)
            }

            else -> {}
        }
    }

    /**
     * The success toast comes first, then the shared model is told premium is active, then the
     * sound plays.
     */
    private fun onHandleSuccessPurchase(message: String) {
        showSuccessToast(message, R.font.cairo_semibold)
        sharedGameViewModel.premiumActivated()
        viewLifecycleOwner.lifecycleScope.launch {
            soundManager.removeAds()
        }
    }

    private fun onHandleFailedPurchase(errorMessage: String) {
        showErrorToast(errorMessage, R.font.cairo_semibold)
    }

    private fun initActionBar() {
        // Title and back are hidden, leaving close as the only header action, which pops the sheet
        // off the back stack.
        viewBinding.header.apply {
            title.visibility = View.INVISIBLE
            back.visibility = View.INVISIBLE
            close.setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Both content views open the same privacy policy page in a custom tab.
     */
    private fun initButtonsListeners() {
        viewBinding.removeAdsView.apply {
            onBuyButtonClicked = { handleBuyPremium() }
            onPrivacyPolicyClicked = {
                reviewManager.openCustomTab(requireActivity(), "https://studio.example/privacy-policy/")
            }
        }

        viewBinding.noAdsView.apply {
            onPrivacyPolicyClicked = {
                reviewManager.openCustomTab(requireActivity(), "https://studio.example/privacy-policy/")
            }
        }
    }

    private fun handleBuyPremium() {
        // Connectivity is checked before the purchase event is sent. When offline, the user gets
        // an error toast and the view model receives nothing.
        if (requireContext().isInternetAvailable()) {
            viewModel.setEvent(RemoveAdsUiEvent.BuyPremium)
        } else {
            showErrorToast(getString(R.string.internet_not_available), R.font.cairo_semibold)
        }
    }

    private fun showNoAdsView() {
        viewBinding.apply {
            removeAdsView.fadeOut()
            noAdsView.fadeIn()
        }
    }

    private fun showRemoveAdsView() {
        // Unlike showNoAdsView, this only fades the offer view in and does not hide the no-ads
        // view.
        viewBinding.removeAdsView.fadeIn()
    }

    private fun showProgressBar() {
        viewBinding.progressBar.fadeIn()
    }

    private fun hideProgressBar() {
        viewBinding.progressBar.fadeOut()
    }
}
