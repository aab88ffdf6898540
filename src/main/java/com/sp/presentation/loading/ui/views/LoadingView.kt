/*
 * A LinearLayout that inflates the loading layout into itself when constructed, so it can be
 * placed from XML or code without further setup.
 */
package com.sp.presentation.loading.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sp.presentation.databinding.ViewLoadingBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Passing this with attachToRoot true makes the inflated views children of this layout.
     */
    private val viewBinding: ViewLoadingBinding = ViewLoadingBinding.inflate(
        LayoutInflater.from(context), this, true
    )
}
