/*
 * Offers navigation actions from the new-game screen, and each one hands off directly to the
 * matching NavGraphDirections action to reach the graph's global destinations. The private
 * constructor leaves only the companion functions usable.
 */
package com.sp.presentation.newgame.ui

import androidx.navigation.NavDirections
import com.sp.NavGraphDirections

class NewGameFragmentDirections private constructor() {
  companion object {
    fun moreGamesDialog(): NavDirections = NavGraphDirections.moreGamesDialog()

    fun firstModeFragment(): NavDirections = NavGraphDirections.firstModeFragment()

    fun settingsDialog(): NavDirections = NavGraphDirections.settingsDialog()

    fun newGameDialog(): NavDirections = NavGraphDirections.newGameDialog()

    fun removeAdsDialog(): NavDirections = NavGraphDirections.removeAdsDialog()

    fun interstitialDialog(): NavDirections = NavGraphDirections.interstitialDialog()
  }
}
