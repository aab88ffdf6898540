/*
 * Provides an abstract bottom-sheet dialog fragment that subclasses configure through abstract
 * properties for the binding, view model, cancelability, dragging and back-button handling.
 * onCreate applies the cancel flag, onCreateView hands back the binding root, and onViewCreated
 * runs onInit and then onRestoreState once per instance, guarded by isViewCreated, which onDestroy
 * clears. onCreateDialog builds a BottomSheetDialog whose back press goes to onBackButtonPressed
 * when observingBackButton is true, and to the default handling otherwise. Dismissal calls onClose
 * before the base handling, and saving state calls onSaveState before the superclass.
 */
package com.fenrivel.commons.base.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModel
import com.fenrivel.commons.base.R
import com.fenrivel.commons.base.extension.DividerItem
import com.fenrivel.commons.base.extension.fullScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseDialogFragment<VB : ViewBinding, VM : ViewModel> : BottomSheetDialogFragment() {

    protected abstract val viewBinding: VB

    protected abstract val viewModel: VM

    protected abstract val isDialogCancelable: Boolean

    protected abstract val isDraggable: Boolean

    protected abstract val observingBackButton: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before onCreateDialog, so the value is already in place when
        // the dialog is set up.
        isCancelable = isDialogCancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialization runs only on the first view creation of this instance
        val isViewCreated = isViewCreated
        this.isViewCreated = true
        if (!isViewCreated) {
            onInit()
            // Restoring happens only together with onInit, after it, so a later view creation on
            // the same instance applies no saved state.
            savedInstanceState?.let(::onRestoreState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object : BottomSheetDialog(
            requireActivity(),
            theme
        ) {
            override fun onBackPressed() {
                if (observingBackButton) {
                    onBackButtonPressed()
                } else {
                    super.onBackPressed()
                }
            }
        }.apply { fullScreen(this@BaseDialogFragment.isDraggable) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onClose()
        super.onDismiss(dialog)
    }

    protected open fun onInit() {}

    protected open fun onBackButtonPressed() {}

    protected open fun onClose() {}

    protected open fun onRestoreState(savedInstanceState: Bundle) {}

    protected open fun onSaveState(outState: Bundle) {}

    final override fun onSaveInstanceState(outState: Bundle) {
        onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs the block with the context as receiver only while the fragment is added and has a
     * context; otherwise nothing happens.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    // Adapters
    val adapterSeparator: DividerItem
        get() {
            // Each read builds a new DividerItem from the rv_deviders drawable, loaded through the
            // application context.
            val drawable = ContextCompat.getDrawable(
                requireActivity().applicationContext,
                R.drawable.rv_deviders
            )
            return DividerItem(drawable!!)
        }

    // Overrides
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag lets onInit run again if this instance gets a new view.
        isViewCreated = false
    }

    // Data
    private var isViewCreated = false
}
