/*
 * Exposes navigation actions that all delegate to NavGraphDirections, for the more-games,
 * settings, new-game, remove-ads and interstitial dialogs and the first-mode fragment. The private
 * constructor leaves only the companion functions usable.
 */
package com.sp.presentation.moregames.ui.fragment

import androidx.navigation.NavDirections

import com.sp.NavGraphDirections

class MoreGamesFragmentDirections private constructor() {
  companion object {
    fun moreGamesDialog(): NavDirections = NavGraphDirections.moreGamesDialog()

    fun firstModeFragment(): NavDirections = NavGraphDirections.firstModeFragment()

    fun settingsDialog(): NavDirections = NavGraphDirections.settingsDialog()

    fun newGameDialog(): NavDirections = NavGraphDirections.newGameDialog()

    fun removeAdsDialog(): NavDirections = NavGraphDirections.removeAdsDialog()

    fun interstitialDialog(): NavDirections = NavGraphDirections.interstitialDialog()
  }
}
