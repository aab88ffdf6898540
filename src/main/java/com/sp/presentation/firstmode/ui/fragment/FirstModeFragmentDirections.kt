/*
 * Exposes the navigation graph's global actions under this fragment's name, each companion
 * function returning NavGraphDirections' result unchanged. The private constructor leaves the
 * companion object as the only way in.
 */
package com.sp.presentation.firstmode.ui.fragment

import androidx.navigation.NavDirections
import com.sp.NavGraphDirections

class FirstModeFragmentDirections private constructor() {
  companion object {
    fun moreGamesDialog(): NavDirections = NavGraphDirections.moreGamesDialog()

    fun firstModeFragment(): NavDirections = NavGraphDirections.firstModeFragment()

    fun settingsDialog(): NavDirections = NavGraphDirections.settingsDialog()

    fun newGameDialog(): NavDirections = NavGraphDirections.newGameDialog()

    fun removeAdsDialog(): NavDirections = NavGraphDirections.removeAdsDialog()

    fun interstitialDialog(): NavDirections = NavGraphDirections.interstitialDialog()
  }
}
