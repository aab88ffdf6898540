/*
 * Provides a view binding as a read-only property of a DialogFragment, created lazily on first
 * access. The binding class's inflate method is found and called by reflection with an inflater
 * from the dialog's context, and the result is cached. A lifecycle observer registered at
 * construction runs the optional cleanup and clears the cache when the fragment, not its view, is
 * destroyed.
 */
package com.fenrivel.commons.base.extension

import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CommonFragmentViewBindingDelegate<T : ViewBinding> constructor(
        private val fragment: Fragment,
        private val bindingClass: Class<T>,
        private val cleanup: ((T) -> Unit)? = null
) : ReadOnlyProperty<DialogFragment, T> {
    /**
     * Stays null until first access, and is reset to null on destroy so that a later read inflates
     * again.
     */
    private var binding: T? = null

    init {
        // Register this component to observe the lifecycle of the Fragment so that we can clean up the binding.
        fragment.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    @Suppress("DEPRECATION")
                    @CallSuper
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Call the user's cleanup code.
                        safeLet(binding, cleanup) { binding, cleanup -> cleanup(binding) }

                        binding = null
                    }
                }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: DialogFragment, property: KProperty<*>): T {
        // already initialized?
        binding?.run {
            return checkNotNull(binding)
        }
        // initialize View binding
        val methodInflate: Method =
                bindingClass.getMethod("inflate", LayoutInflater::class.java)

        // The receiver is null because inflate on generated binding classes is static. The context
        // comes from thisRef, while the lifecycle check below uses the constructor's fragment.
        val newBinding = methodInflate.invoke(null, LayoutInflater.from(thisRef.context)) as T

        // Reading viewLifecycleOwner throws when the fragment has no view. The check happens after
        // inflation, so a failure discards the inflated binding.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Could not retrieve a view binding when the fragment is not initialized."
        }
        binding = newBinding

        return requireNotNull(binding)
    }
}
