/*
 * Functions that each return a NavDirections for one R.id destination, to hand to
 * NavController.navigate.
 */
package com.sp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The graph-wide actions of nav_graph; none declares an argument.
 */
class NavGraphDirections private constructor() {
  /**
   * With the constructor private, only the companion is reachable, and each call builds a fresh
   * ActionOnlyNavDirections whose arguments bundle is empty.
   */
  companion object {
    fun firstModeFragment(): NavDirections = ActionOnlyNavDirections(R.id.firstModeFragment)

    fun newGameDialog(): NavDirections = ActionOnlyNavDirections(R.id.newGameDialog)

    fun settingsDialog(): NavDirections = ActionOnlyNavDirections(R.id.settingsDialog)

    fun removeAdsDialog(): NavDirections = ActionOnlyNavDirections(R.id.removeAdsDialog)

    fun moreGamesDialog(): NavDirections = ActionOnlyNavDirections(R.id.moreGamesDialog)

    fun interstitialDialog(): NavDirections = ActionOnlyNavDirections(R.id.interstitialDialog)
  }
}
