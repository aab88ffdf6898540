/*
 * Binds a settings row that shows a title and an optional value label, and forwards row clicks
 * with the bound entity.
 */
package com.sp.presentation.settings.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sp.domain.settings.model.SettingEntity
import com.sp.presentation.databinding.ItemSettingsNavigateBinding
import com.sp.presentation.extensions.setSafeOnClickListener

class SettingsNavigationViewHolder(
    private val binding: ItemSettingsNavigateBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(settingDetails: SettingEntity, onClick: ((SettingEntity) -> Unit)?) {
        binding.apply {
            tvTitle.text = root.context.getString(settingDetails.title)
            // Only a value other than the empty string is shown; an empty one sets GONE so the
            // label takes no space, and setting visibility in both branches resets a reused
            // holder.
            if (settingDetails.currentValue != "") {
                tvSelected.text = settingDetails.currentValue as String
                tvSelected.visibility = View.VISIBLE
            } else {
                tvSelected.visibility = View.GONE
            }
            itemView.setSafeOnClickListener {
                onClick?.invoke(settingDetails)
            }
        }
    }
}
