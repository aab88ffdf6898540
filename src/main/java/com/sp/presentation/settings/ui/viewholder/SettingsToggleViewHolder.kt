/*
 * Binds a settings row with a switch: enabled rows flip the switch on a row click and report a
 * copy of the entity with the new state, while disabled rows are shown locked.
 */
package com.sp.presentation.settings.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenrivel.commons.base.extension.getColorRes
import com.sp.domain.settings.model.ToggleSettingEntity
import com.sp.presentation.R
import com.sp.presentation.databinding.ItemSettingsToggleBinding
import com.sp.presentation.extensions.setSafeOnClickListener

class SettingsToggleViewHolder(
    private val binding: ItemSettingsToggleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(toggleEntity: ToggleSettingEntity, onToggleClicked: ((settingEntity: ToggleSettingEntity) -> Unit)?) {
        binding.apply {
            tvTitle.text = root.context.getString(toggleEntity.title)
            swToggle.isChecked = toggleEntity.currentValue as Boolean
            // Any checked-change listener is cleared, so the switch state reaches the callback
            // only through the row click below.
            swToggle.setOnCheckedChangeListener(null)
            // The title colour is reset on every bind because the disabled branch greys it and
            // holders are reused.
            tvTitle.setTextColor(root.context.getColorRes(R.color.title))

            if (toggleEntity.toggleEnabled) itemView.setSafeOnClickListener {
                swToggle.isChecked = !swToggle.isChecked
                // The copy is made after the flip, so currentValue carries the switch's new state
                // rather than the bound one.
                onToggleClicked?.invoke(toggleEntity.copy(currentValue = swToggle.isChecked))
            }
            // A disabled toggle always shows unchecked with a grey title, whatever currentValue
            // holds, and drops the row listener a reused holder may still carry.
            if (!toggleEntity.toggleEnabled) {
                itemView.setOnClickListener(null)
                swToggle.isClickable = false
                swToggle.isChecked = false
                tvTitle.setTextColor(root.context.getColorRes(R.color.description))
            }
        }
    }
}
