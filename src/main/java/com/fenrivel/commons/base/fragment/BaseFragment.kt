/*
 * Provides an abstract fragment that inflates its layout from the constructor's layout id and, on
 * its first view creation, starts watching internet connectivity before running onInit and
 * onRestoreState. A NetworkRequest for the internet capability is registered with
 * ConnectivityManager, and the callback's changes are posted to the main dispatcher on
 * lifecycleScope, where they update isOnline and call onOnline or onOffline. The isViewCreated
 * flag guards this one-time setup and makes onCreateView hand back the existing binding root;
 * onDestroy unregisters the callback and clears the flag. Navigation goes through onRoute, and
 * state saving calls onSaveState before the superclass.
 */
package com.fenrivel.commons.base.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenrivel.commons.base.R
import com.fenrivel.commons.base.extension.DividerItem
import com.fenrivel.commons.base.extension.MarginItem
import com.fenrivel.commons.base.extension.isInternetAvailable
import com.fenrivel.commons.base.extension.navigateSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel>(@LayoutRes private val layoutId: Int) :
    Fragment(layoutId) {

    // Abstracts
    protected abstract val viewBinding: VB

    protected abstract val viewModel: VM

    protected open fun onInit() {}

    protected open fun onOnline() {}

    protected open fun onOffline() {}

    /**
     * By default this passes the destination id and optional arguments to the navigateSafe
     * extension; subclasses can override it to route differently.
     */
    protected open fun onRoute(routeId: Int, args: Bundle? = null) {
        navigateSafe(routeId, args)
    }

    // Reuses the existing binding root once the view has been created before
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        if (isViewCreated) viewBinding.root else super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous flag value is captured before the view is marked as created, so the block
        // below runs once per instance.
        val isViewCreated = isViewCreated
        this.isViewCreated = true

        if (!isViewCreated) {
            // The manager is kept in a field so onDestroy can unregister this same callback.
            connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager?.requestNetwork(networkRequest, networkCallback)
            // A pending request reports no unavailable network, so a start offline reports it here.
            if (!requireContext().isInternetAvailable()) networkCallback.onUnavailable()
            onInit()
            // Restoring happens after onInit and only on the first view creation.
            savedInstanceState?.let {
                onRestoreState(savedInstanceState)
            }
        }
    }

    protected open fun onRestoreState(savedInstanceState: Bundle) {}
    protected open fun onSaveState(outState: Bundle) {}
    final override fun onSaveInstanceState(outState: Bundle) {
        onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    // Network Lifecycle
    private var connectivityManager: ConnectivityManager? = null
    private val networkRequest =
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    /**
     * Starts false and changes only inside the callback's coroutines, so it reads false until the
     * first callback has run.
     */
    var isOnline: Boolean = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // ConnectivityManager delivers these callbacks off the main thread, so the flag update
            // and hook are moved to Dispatchers.Main through lifecycleScope.
            lifecycleScope.launch(Dispatchers.Main) {
                isOnline = true
                onOnline()
            }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            lifecycleScope.launch(Dispatchers.Main) {
                isOnline = false
                onOffline()
            }
        }

        // A lost network is handled the same way as an unavailable one: the flag is cleared and
        // onOffline runs.
        override fun onLost(network: Network) {
            super.onLost(network)
            lifecycleScope.launch(Dispatchers.Main) {
                isOnline = false
                onOffline()
            }
        }
    }

    // Overrides
    override fun onDestroy() {
        super.onDestroy()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        isViewCreated = false
    }

    // Data
    private var isViewCreated = false

    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    // Adapters
    val adapterSeparator: DividerItem
        get() {
            val drawable = ContextCompat.getDrawable(
                requireActivity().applicationContext,
                R.drawable.rv_deviders
            )
            return DividerItem(drawable!!)
        }

    /**
     * Each read creates a new MarginItem with the value 20.
     */
    val adapterMargin: RecyclerView.ItemDecoration
        get() = MarginItem(20)
}
