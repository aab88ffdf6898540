/*
 * Shows one more-games banner in a list row: bind resolves the banner drawable resource id against
 * the row's context and sets it on the image.
 */
package com.sp.presentation.moregames.ui.viewholder

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.sp.presentation.databinding.ItemMoreGamesBinding

class MoreGamesViewHolder(
    private val binding: ItemMoreGamesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: Int) {
        binding.moreGameImage.setImageDrawable(
            AppCompatResources.getDrawable(binding.root.context, banner)
        )
    }
}
