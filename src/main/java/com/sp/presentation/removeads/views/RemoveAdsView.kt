/*
 * A custom layout for the remove-ads screen that inflates its own binding and turns taps on the
 * buy button and on the privacy policy text into two optional callbacks that the owner assigns.
 * The buy button is drawn as a Compose button inside btnRemoveAds.
 */
package com.sp.presentation.removeads.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrivel.commons.ui.buttons.GradientButton
import com.sp.presentation.R
import com.sp.presentation.databinding.ViewRemoveAdsBinding
import com.sp.presentation.extensions.setSafeOnClickListener

class RemoveAdsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Read at tap time rather than captured, so the host may assign it after construction; while
     * it is null, buy taps are ignored.
     */
    var onBuyButtonClicked: (() -> Unit)? = null
    var onPrivacyPolicyClicked: (() -> Unit)? = null

    /**
     * Declared before the init block so the children exist when listeners are bound; passing true
     * attaches the inflated layout to this view.
     */
    private val viewBinding = ViewRemoveAdsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bindButtonsListeners()
    }

    private fun bindButtonsListeners() {
        viewBinding.btnRemoveAds.setContent {
            // This Compose button and the view-level listener below both forward to the same buy
            // callback.
            GradientButton(
                textRes = R.string.remove_ads_now,
                backgroundColorLightRes = R.color.remove_ads_light,
                backgroundColorDarkRes = R.color.remove_ads_dark,
                borderColorRes = R.color.remove_ads_border,
                textColorRes = R.color.remove_ads_text,
                true,
                onClick = { onBuyButtonClicked?.invoke() }
            )
        }

        viewBinding.btnRemoveAds.setSafeOnClickListener {
            onBuyButtonClicked?.invoke()
        }
        viewBinding.privacyPolicyText.setSafeOnClickListener {
            onPrivacyPolicyClicked?.invoke()
        }
    }
}
