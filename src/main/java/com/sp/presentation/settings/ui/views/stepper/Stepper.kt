/*
 * Steps a shown string back and forth through a fixed list of values. setValues must be called
 * first: it stores the list and the current value, shows that value in valueTextView, finds its
 * index, and attaches the increase and decrease click listeners and a text watcher. Each allowed
 * click moves currentIndex by one, and updateCurrentValue then reads the new string, shows it and
 * passes it to the listener from setOnValueChangeListener. A click past either end shakes the text
 * instead of stepping.
 */
package com.sp.presentation.settings.ui.views.stepper

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrivel.commons.base.extension.shake
import com.sp.presentation.databinding.ItemStepperBinding
import com.sp.presentation.extensions.setSafeOnClickListener

class Stepper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding: ItemStepperBinding =
        ItemStepperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called with each new value after a button step; setValues itself does not call it.
     */
    private var onValueChange: ((String) -> Unit)? = null
    private var currentValue: String = ""
    /**
     * Position of currentValue in values, or -1 when the value is not in the list.
     */
    private var currentIndex: Int = 0

    private var values: List<String> = listOf()
    private var textWatcher: TextWatcher? = null

    /**
     * Call this before the buttons are used, because the click listeners are attached only here.
     */
    fun setValues(currentValue: String, values: List<String>) {
        this.currentValue = currentValue
        this.values = values
        binding.valueTextView.text = currentValue
        // indexOf returns the first match, so with duplicate entries the stepper starts at the
        // earliest one.
        this.currentIndex = values.indexOf(currentValue)
        // The watcher of the previous bind is removed, so a rebound stepper keeps only one.
        textWatcher?.let { binding.valueTextView.removeTextChangedListener(it) }
        textWatcher = this.bindControlsListener()
    }

    fun setOnValueChangeListener(onValueChange: (String) -> Unit) {
        this.onValueChange = onValueChange
    }

    private fun setIncrementButtonListener() = binding.apply {
        btnIncrease.setSafeOnClickListener {
            // The upper end is checked by value, not index. With ["1","2","3"] and "3" shown, a
            // click shakes instead of stepping. last() throws on an empty list.
            if (values.last() == currentValue) {
                valueTextView.shake()
            } else {
                incrementStepper()
            }
        }
    }

    private fun setDecrementButtonListener() = binding.apply {
        btnDecrease.setSafeOnClickListener {
            // Checked by index, so a value missing from the list (index -1) shakes as well.
            if (currentIndex <= 0) {
                valueTextView.shake()
            } else {
                decrementStepper()
            }
        }
    }

    private fun incrementStepper(): ItemStepperBinding = binding.apply {
        // With ["1","2","3"] at index 0, this moves to 1 and shows "2"; from -1 (a value not in
        // the list) it lands on the first entry.
        currentIndex++
        updateCurrentValue()
        this@Stepper.setIncrementButtonListener()
    }

    private fun decrementStepper(): ItemStepperBinding = binding.apply {
        currentIndex--
        updateCurrentValue()
        this@Stepper.setDecrementButtonListener()
    }

    private fun updateCurrentValue() {
        // The click handler has already ruled out the end it was stepping toward, so this index is
        // in range.
        currentValue = values[currentIndex]
        binding.valueTextView.text = currentValue
        // Recomputed from the value, so with duplicate entries the index jumps to the first
        // occurrence of that string.
        this.currentIndex = values.indexOf(currentValue)
        this.onValueChange?.invoke(currentValue)
    }

    /**
     * Returns the watcher so that the next setValues can remove it before adding a new one.
     */
    private fun bindControlsListener(): TextWatcher = with(binding) {
        updateControls(valueTextView.text.toString())
        setIncrementButtonListener()
        setDecrementButtonListener()
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every text change, including the ones updateCurrentValue makes, is passed to
                // updateControls.
                updateControls(s.toString())
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        valueTextView.addTextChangedListener(watcher)
        watcher
    }

    // Intentionally does nothing.
    private fun updateControls(stepperValue: String) {
    }

}
