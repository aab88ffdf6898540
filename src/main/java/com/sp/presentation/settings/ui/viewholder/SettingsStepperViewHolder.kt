/*
 * Binds a stepper settings row: the title, the current value with its allowed values on the
 * stepper, and a listener that reports each change.
 */
package com.sp.presentation.settings.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.model.StepperSettingEntity
import com.sp.presentation.databinding.ItemSettingsStepperBinding

class SettingsStepperViewHolder(
    private val binding: ItemSettingsStepperBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(settingEntity: StepperSettingEntity, onItemClicked: ((settingEntity: SettingEntity) -> Unit)?) {
        binding.apply {
            tvTitle.text = root.context.getString(settingEntity.title)

            nsRoundValue.setValues(settingEntity.currentValue as String, settingEntity.values)

            nsRoundValue.setOnValueChangeListener {
                // The bound entity stays unchanged; the callback gets a copy with only
                // currentValue replaced by the stepper's new value.
                onItemClicked?.invoke(settingEntity.copy(currentValue = it))
            }
        }
    }
}
