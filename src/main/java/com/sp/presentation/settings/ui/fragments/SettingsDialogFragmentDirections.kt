/*
 * Gives the settings dialog its navigation actions: each companion function returns the
 * NavDirections of the same-named global action in NavGraphDirections, and the private constructor
 * means the class is used only through its companion.
 */
package com.sp.presentation.settings.ui.fragments

import androidx.navigation.NavDirections
import com.sp.NavGraphDirections

class SettingsDialogFragmentDirections private constructor() {
  companion object {
    fun moreGamesDialog(): NavDirections = NavGraphDirections.moreGamesDialog()

    fun firstModeFragment(): NavDirections = NavGraphDirections.firstModeFragment()

    fun settingsDialog(): NavDirections = NavGraphDirections.settingsDialog()

    fun newGameDialog(): NavDirections = NavGraphDirections.newGameDialog()

    fun removeAdsDialog(): NavDirections = NavGraphDirections.removeAdsDialog()

    fun interstitialDialog(): NavDirections = NavGraphDirections.interstitialDialog()
  }
}
