/*
 * Binds one settings row that shows a title and its current value as a circular image, and reports
 * row clicks with the bound entity.
 */
package com.sp.presentation.settings.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sp.domain.settings.model.CircleSettingEntity
import com.sp.domain.settings.model.SettingEntity
import com.sp.presentation.databinding.ItemSettingsCircleBinding
import com.sp.presentation.extensions.setSafeOnClickListener

class SettingsCircleViewHolder(
    private val binding: ItemSettingsCircleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(settingEntity: CircleSettingEntity, onNavigationClicked: ((settingEntity: SettingEntity) -> Unit)?) {
        binding.apply {
            tvTitle.text = root.context.getString(settingEntity.title)
            // currentValue goes to Glide as the load model; fitCenter then circleCrop scales it
            // into the view and clips it to a circle.
            Glide.with(root).load(settingEntity.currentValue).fitCenter().circleCrop().into(binding.ivCircleSelected)

            itemView.setSafeOnClickListener {
                onNavigationClicked?.invoke(settingEntity)
            }
        }
    }
}
