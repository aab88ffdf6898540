/*
 * Supplies a view binding as a read-only property of a BottomSheetDialogFragment. The first read
 * inflates the binding class by reflection, checks the host fragment's view lifecycle and caches
 * the result, and every later read returns the cached instance. An observer on the fragment's own
 * lifecycle, not its view lifecycle, runs the optional cleanup and then drops the cache on
 * destroy.
 */
package com.fenrivel.commons.base.extension

import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BottomSheetViewBindingDelegate<T : ViewBinding> constructor(
    private val fragment: Fragment,
    private val bindingClass: Class<T>,
    private val cleanup: ((T) -> Unit)? = null
) : ReadOnlyProperty<BottomSheetDialogFragment, T> {
    /**
     * Null until the first getValue, and null again after the fragment is destroyed.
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

                        // With the cache cleared, a later getValue would inflate a brand-new
                        // binding.
                        binding = null
                    }
                }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: BottomSheetDialogFragment, property: KProperty<*>): T {
        // already initialized?
        binding?.run {
            return checkNotNull(binding)
        }
        // initialize View binding
        val methodInflate: Method =
                bindingClass.getMethod("inflate", LayoutInflater::class.java)

        // Generated binding classes expose a static inflate(LayoutInflater), so invoke gets null
        // as its receiver, and the unchecked cast relies on bindingClass being that binding type.
        val newBinding = methodInflate.invoke(null, LayoutInflater.from(thisRef.context)) as T

        // viewLifecycleOwner throws if the fragment has no view, and because this runs after
        // inflation, a failed check throws away the new binding without caching it.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Could not retrieve a view binding when the fragment is not initialized."
        }
        binding = newBinding

        return requireNotNull(binding)
    }
}
