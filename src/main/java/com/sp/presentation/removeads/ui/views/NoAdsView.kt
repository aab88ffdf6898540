/*
 * A ConstraintLayout that inflates the no-ads layout into itself and passes clicks on its
 * privacy-policy text to a callback set by its owner.
 */
package com.sp.presentation.removeads.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sp.presentation.databinding.ViewNoAdsBinding
import com.sp.presentation.extensions.setSafeOnClickListener

class NoAdsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Null by default, so a click before it is assigned does nothing.
     */
    var onPrivacyPolicyClicked: (() -> Unit)? = null

    /**
     * Passing true for attachToParent adds the inflated views as children of this layout.
     */
    private val viewBinding = ViewNoAdsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The click listener reads the callback at click time, so it can be assigned after
     * construction.
     */
    init {
        bindButtonsListeners()
    }

    private fun bindButtonsListeners() = with(viewBinding) {
        privacyPolicyText.setSafeOnClickListener { onPrivacyPolicyClicked?.invoke() }
    }

}
