/*
 * Supplies the navigation actions the game fragment can take, each delegating to the same-named
 * action in NavGraphDirections; the private constructor leaves only the companion functions
 * usable.
 */
package com.sp.presentation.game.ui.fragment

import androidx.navigation.NavDirections
import com.sp.NavGraphDirections

class GameFragmentDirections private constructor() {
  companion object {
    public fun moreGamesDialog(): NavDirections = NavGraphDirections.moreGamesDialog()

    public fun firstModeFragment(): NavDirections = NavGraphDirections.firstModeFragment()

    public fun settingsDialog(): NavDirections = NavGraphDirections.settingsDialog()

    public fun newGameDialog(): NavDirections = NavGraphDirections.newGameDialog()

    public fun removeAdsDialog(): NavDirections = NavGraphDirections.removeAdsDialog()

    public fun interstitialDialog(): NavDirections = NavGraphDirections.interstitialDialog()
  }
}
