/*
 * Guards NavController navigation so that a fragment navigates at most once from the destination
 * it is showing, which stops double taps from stacking screens. Every navigateSafe overload asks
 * mayNavigate first, and only then calls the matching NavController.navigate. mayNavigate keeps
 * its state as a tag on the fragment's root view, so the guard is reset whenever the view is
 * recreated.
 */
package com.fenrivel.commons.base.extension

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.R

fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(
    deepLink: Uri,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    if (mayNavigate()) {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(
    directions: NavDirections,
    navOptions: NavOptions? = null,
) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navOptions)
    }
}

fun Fragment.navigateSafe(
    directions: NavDirections,
    navigatorExtras: Navigator.Extras,
) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navigatorExtras)
    }
}

fun Fragment.mayNavigate(): Boolean {
    val currentDestination: Int? = findNavController().currentDestination?.id
    // The tag holds the destination id seen at the last allowed navigation, and when it is absent
    // the current id is compared with itself. For example, at destination 5 the first call stores
    // 5 and navigates to 7. A second tap then sees tag 5 against current 7 and is refused. With no
    // view, the call always passes and nothing is stored.
    val hasNotBeenProcessed = (view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestination) == currentDestination

    return if (hasNotBeenProcessed) {
        // Mark this transaction as processed.
        view?.setTag(R.id.tag_navigation_destination_id, currentDestination)
        true
    } else {
        Log.d(
            "FragmentExtensions",
            "May not navigate: current destination is not the current fragment.",
        )
        false
    }
}
