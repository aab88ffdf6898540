/*
 * A non-draggable, non-cancelable bottom-sheet dialog that waits two seconds, asks its view model
 * to load an interstitial, and then reacts to each state whose isLoading is false. onInit hides
 * the header controls, starts the timer and subscribes to uiState. From there the flow splits: if
 * the ads module reports a ready interstitial, showing it is handed to the activity-scoped
 * SharedGameViewModel and the dialog pops itself. Otherwise an in-house ad image is shown with a
 * close button.
 */
package com.sp.presentation.intersttitial.ui

import android.os.CountDownTimer
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.ads.core.AdsModule
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.observeIn
import com.sp.common.util.review.ReviewManager
import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.analytics.model.AnalyticsEventEntity
import com.sp.domain.utils.Constants
import com.sp.presentation.databinding.FragmentInterstatialBinding
import com.sp.presentation.extensions.setSafeOnClickListener
import com.sp.presentation.game.viewmodel.SharedGameViewModel
import com.sp.presentation.intersttitial.model.InterstitialContract
import com.sp.presentation.intersttitial.model.InterstitialContract.InterstitialUiEvent
import com.sp.presentation.intersttitial.viewmodel.InterstitialViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InterstitialFragment: Hilt_InterstitialFragment<FragmentInterstatialBinding, InterstitialViewModel>() {

	override val viewBinding: FragmentInterstatialBinding by BottomSheetViewBindingDelegate(this, FragmentInterstatialBinding::class.java)

	override val viewModel: InterstitialViewModel by viewModels()

	@Inject
	lateinit var reviewManager: ReviewManager

	@Inject
	lateinit var adsModule: AdsModule

	private val sharedGameViewModel: SharedGameViewModel by activityViewModels()

	private var adTimer: CountDownTimer? = null

	/**
	 * The dialog can only be left through the close button or the automatic pop after handing off
	 * the ad.
	 */
	override val isDraggable: Boolean = false

	override val isDialogCancelable: Boolean = false

	override val observingBackButton: Boolean = false

	override fun onInit() {
		super.onInit()

		initActionBar()

		adTimer = initAdTimer()

		viewModel.uiState.onEach(::onHandleState).observeIn(this)
	}

	private fun initActionBar() = with(viewBinding.header) {
		title.isInvisible = true
		back.isInvisible = true
		close.isInvisible = true
		// The close button is hidden here and only faded in on the in-house path, so the user
		// cannot dismiss the dialog while loading.
		close.setSafeOnClickListener {
			findNavController().popBackStack()
		}
		return@with close
	}

	private fun onHandleState(state: InterstitialContract.InterstitialUiState) {
		if (!state.isLoading) {
			showAdInterstitial(state)
		}
	}

	private fun showAdInterstitial(state: InterstitialContract.InterstitialUiState) {
		// A missing "placementId" argument falls back to Constants.DEFAULT_INTERSTITIAL.
		val placementId = arguments?.getString("placementId") ?: Constants.DEFAULT_INTERSTITIAL
		if (adsModule.isInterstitialReady()) {
			sharedGameViewModel.showInterstitial(placementId)
			// Popping right after the hand-off works because the ad is shown by the
			// activity-scoped view model, which outlives this dialog.
			findNavController().popBackStack()
		} else {
			showInHouseInterstitial(state.inHouseInterstitial)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cancelling stops a pending onFinish from sending LoadInterstitial after the fragment is
		// destroyed.
		adTimer?.cancel()
	}

	// Requests the interstitial once a two-second delay has passed
	private fun initAdTimer() : CountDownTimer = with(viewBinding) {
		// A 2000 ms total with 1000 ms ticks; onTick is empty, so only the end of the countdown
		// matters.
		object : CountDownTimer(2000, 1000) {
			override fun onTick(millisUntilFinished: Long) {

			}

			override fun onFinish() {
				viewModel.setEvent(InterstitialUiEvent.LoadInterstitial)
			}
		}.start()
	}

	private fun showInHouseInterstitial(inHouseAd: InHouseAdEntity) = with(viewBinding) {
		header.close.fadeIn()
		// The onClose event is sent as soon as the in-house path starts, before the image appears.
		viewModel.setEvent(InterstitialUiEvent.onClose)
		// Image setup is passed as the callback to fadeOut of the preview text.
		adsPreviewText.fadeOut{
			interstitialImage.fadeIn()
			interstitialImage.setImageResource(inHouseAd.resId)
			interstitialImage.setSafeOnClickListener {
				viewModel.setEvent(InterstitialUiEvent.TrackEvent(AnalyticsEventEntity.HouseInterstitialClick))
				// inHouseAd.url is a string resource id, resolved with getString before opening
				// the page.
				reviewManager.openDefaultBrowserPage(requireActivity(), getString(inHouseAd.url))
			}
		}
	}

}
