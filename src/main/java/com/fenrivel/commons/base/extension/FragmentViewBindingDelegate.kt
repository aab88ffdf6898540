/*
 * Exposes a view binding as a read-only Fragment property that wraps the fragment's existing view
 * instead of inflating a new one. The first read passes requireView() to the factory and caches
 * the result, and later reads return that cached instance. An observer on the fragment lifecycle
 * runs the optional cleanup and clears the cache in onDestroy.
 */
package com.fenrivel.commons.base.extension

import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding> constructor(
        private val fragment: Fragment,
        private val viewBindingFactory: (View) -> T,
        private val cleanup: (T.() -> Unit)? = null
) : ReadOnlyProperty<Fragment, T> {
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

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // already initialized?
        binding?.run {
            return checkNotNull(binding)
        }
        // initialize View binding
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Could not retrieve a view binding when the fragment is not initialized."
        }
        // requireView throws if the fragment has no view yet. The factory binds that existing
        // view, for example through a method reference to a binding class's bind.
        binding = viewBindingFactory(thisRef.requireView())

        return requireNotNull(binding)
    }
}
