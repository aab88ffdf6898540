/*
 * Gives fragments, bottom sheets and dialogs a way to get a view-binding delegate, plus a helper
 * for acting on two nullable values. The Fragment overloads take a factory that builds the binding
 * from the root view. The reified overloads pass the binding's class instead, together with an
 * explicit fragment argument. An optional cleanup is handed to the delegate.
 */
package com.fenrivel.commons.base.extension

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Runs action only when both values are non-null. It returns null if either is null, or if action
 * itself returns null.
 */
fun <T1 : Any, T2 : Any, R : Any> safeLet(a: T1?, b: T2?, action: (T1, T2) -> R?): R? {
    return if (a != null && b != null) action(a, b) else null
}

/**
 * Creates a [FragmentViewBindingDelegate] for the given Fragment
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}

/**
 * A one-argument call resolves to the overload above, so this one is chosen only when cleanup is
 * passed.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    cleanup: (T.() -> Unit)? = null
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory, cleanup)
}

/**
 * reified T lets callers name the binding only as a type argument. The delegate is built from the
 * fragment argument and T's class.
 */
inline fun <reified T : ViewBinding> BottomSheetDialogFragment.viewBinding(
    fragment: Fragment
): BottomSheetViewBindingDelegate<T> {
    return BottomSheetViewBindingDelegate(fragment, T::class.java)
}

/**
 * cleanup is noinline because it is stored in the delegate rather than called in this inline
 * function.
 */
inline fun <reified T : ViewBinding> BottomSheetDialogFragment.viewBinding(
    fragment: Fragment,
    noinline cleanup: (T) -> Unit
): BottomSheetViewBindingDelegate<T> {
    return BottomSheetViewBindingDelegate(fragment, T::class.java, cleanup)
}

inline fun <reified T : ViewBinding> DialogFragment.viewBinding(
    fragment: Fragment
): CommonFragmentViewBindingDelegate<T> {
    return CommonFragmentViewBindingDelegate(fragment, T::class.java)
}

inline fun <reified T : ViewBinding> DialogFragment.viewBinding(
    fragment: Fragment,
    noinline cleanup: (T) -> Unit
): CommonFragmentViewBindingDelegate<T> {
    return CommonFragmentViewBindingDelegate(fragment, T::class.java, cleanup)
}
