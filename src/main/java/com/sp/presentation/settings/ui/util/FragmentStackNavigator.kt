/*
 * Declares a navigator that pushes and pops fragments, with a builder for push animations. A
 * caller gets PushFragmentOptions from preparePushFragment, chains the animate calls, then calls
 * push, which hands the fragment and these options back to the same navigator's pushFragment.
 * applyOptions copies the four ids onto a FragmentTransaction.
 */
package com.sp.presentation.settings.ui.util

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

interface FragmentStackNavigator {
    fun preparePushFragment(fragment: Fragment): PushFragmentOptions

    fun pushFragment(fragment: Fragment, pushFragmentOptions: PushFragmentOptions)

    fun popFragment()

    class PushFragmentOptions(
        private val fragmentStackNavigator: FragmentStackNavigator,
        private val _fragment: Fragment
    ) {
        // All four ids start at 0, which setCustomAnimations takes as no animation for that slot.
        private var inAnimId: Int = 0
        private var outAnimId: Int = 0
        private var inAnimPopId: Int = 0
        private var outAnimPopId: Int = 0

        fun animateIn(@AnimRes id: Int) = apply {
            inAnimId = id
        }

        fun animateOut(@AnimRes id: Int) = apply {
            outAnimId = id
        }

        fun animateInPop(@AnimRes id: Int) = apply {
            inAnimPopId = id
        }

        fun animateOutPop(@AnimRes id: Int) = apply {
            outAnimPopId = id
        }

        fun applyOptions(fragmentTransaction: FragmentTransaction) {
            fragmentTransaction.setCustomAnimations(inAnimId, outAnimId, inAnimPopId, outAnimPopId)
        }

        fun push() {
            fragmentStackNavigator.pushFragment(_fragment, this)
        }
    }
}
