/*
 * Navigation actions for the interstitial fragment, each one delegating to the graph-wide
 * NavGraphDirections.
 */
package com.sp.presentation.intersttitial.ui

import androidx.navigation.NavDirections
import com.sp.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class InterstitialFragmentDirections private constructor() {
  companion object {
    fun moreGamesDialog(): NavDirections = NavGraphDirections.moreGamesDialog()

    fun firstModeFragment(): NavDirections = NavGraphDirections.firstModeFragment()

    fun settingsDialog(): NavDirections = NavGraphDirections.settingsDialog()

    fun newGameDialog(): NavDirections = NavGraphDirections.newGameDialog()

    fun removeAdsDialog(): NavDirections = NavGraphDirections.removeAdsDialog()

    fun interstitialDialog(): NavDirections = NavGraphDirections.interstitialDialog()
  }
}
