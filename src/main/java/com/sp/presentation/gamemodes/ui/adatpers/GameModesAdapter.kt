package com.sp.presentation.gamemodes.ui.adatpers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sp.domain.gamemodes.model.GameModeEntity
import com.sp.presentation.databinding.ItemGameModeBinding
import com.sp.presentation.extensions.setSafeOnClickListener
import com.sp.presentation.gamemodes.ui.viewholder.GameModeViewHolder

class GameModesAdapter(
    private val onClicked: (GameModeEntity) -> Unit,
) : RecyclerView.Adapter<GameModeViewHolder>() {
    /**
     * The adapter's own list. Its contents are copied in, so later changes to the caller's list do
     * not reach it.
     */
    private val gameModes = mutableListOf<GameModeEntity>()

    init {
        setHasStableIds(false)
    }

    /**
     * Bind game modes list; an empty list keeps the current items
     * @param list list
     */
    fun bindGameModesList(list: List<GameModeEntity>) {
        // An empty list is ignored, so this method can never clear the shown items.
        if (list.isNotEmpty()) {
            gameModes.clear()
            gameModes.addAll(list)
            // Every call rebinds all rows.
            notifyDataSetChanged()
        }
    }

    /**
     * On create view holder
     * @param parent parent
     * @param viewType view type
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GameModeViewHolder = GameModeViewHolder(ItemGameModeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * On bind view holder
     * @param holder holder
     * @param position position
     */
    override fun onBindViewHolder(
        holder: GameModeViewHolder,
        position: Int,
    ) {
        val entity = gameModes[position]
        with(holder) {
            bind(entity)
            // The listener is set again on each bind, so a recycled holder reports the entity it
            // shows now.
            itemView.setSafeOnClickListener {
                onClicked(entity)
            }
        }
    }

    /**
     * Get item count
     */
    override fun getItemCount(): Int = gameModes.size
}
