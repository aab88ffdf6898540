/*
 * Gives the remove-ads fragment its navigation directions by forwarding each call to the matching
 * graph-level action in NavGraphDirections. None of these functions take arguments or add anything
 * of their own.
 */
package com.sp.presentation.removeads.ui.fragment

import androidx.navigation.NavDirections
import com.sp.NavGraphDirections

/**
 * The private constructor means callers use only the companion functions.
 */
class RemoveAdsFragmentDirections private constructor() {
    companion object {
        fun interstitialDialog(): NavDirections =
            NavGraphDirections.interstitialDialog()
        fun moreGamesDialog(): NavDirections =
            NavGraphDirections.moreGamesDialog()
        fun newGameDialog(): NavDirections =
            NavGraphDirections.newGameDialog()
        fun removeAdsDialog(): NavDirections =
            NavGraphDirections.removeAdsDialog()
        fun settingsDialog(): NavDirections =
            NavGraphDirections.settingsDialog()
        fun firstModeFragment(): NavDirections =
            NavGraphDirections.firstModeFragment()
    }
}
