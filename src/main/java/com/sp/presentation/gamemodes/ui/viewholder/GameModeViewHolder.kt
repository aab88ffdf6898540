/*
 * Draws one game mode row from resource ids for its name and icon, with the animated marker shown
 * only for the selected mode.
 */
package com.sp.presentation.gamemodes.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sp.domain.gamemodes.model.GameModeEntity
import com.sp.presentation.databinding.ItemGameModeBinding

class GameModeViewHolder(private val binding: ItemGameModeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(gameMode: GameModeEntity) {
        binding.gameModeName.text = itemView.context.getString(gameMode.name)
        binding.gameModeIcon.setImageDrawable(itemView.context.getDrawable(gameMode.icon))

        if (gameMode.isSelected) {
            binding.gameModeSelected.visibility = View.VISIBLE
            binding.gameModeSelected.playAnimation()
        } else {
            // Recycled holders keep old visibility, so it is reset here; INVISIBLE keeps the
            // marker's space.
            binding.gameModeSelected.visibility = View.INVISIBLE
        }
    }
}
