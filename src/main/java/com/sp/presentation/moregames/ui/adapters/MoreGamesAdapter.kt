/*
 * Holds the game entries shown in a RecyclerView. The owner replaces them through
 * bindMoreGamesList, each row draws its entity's resId, and a tap passes that entity's url to the
 * callback.
 */
package com.sp.presentation.moregames.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sp.domain.moregames.model.MoreGamesEntity
import com.sp.presentation.databinding.ItemMoreGamesBinding
import com.sp.presentation.moregames.ui.viewholder.MoreGamesViewHolder

class MoreGamesAdapter(
    private val onGameSelectedClick: (String) -> Unit,
) : RecyclerView.Adapter<MoreGamesViewHolder>() {

    init {
        // Stable ids, taken from each entity's id in getItemId, let RecyclerView keep rows matched
        // to items across full refreshes.
        setHasStableIds(true)
    }
    private val moreGames: MutableList<MoreGamesEntity> = mutableListOf()

    fun bindMoreGamesList(list: List<MoreGamesEntity>) {
        // An empty list is ignored, so the rows already shown stay. A non-empty list replaces all
        // contents and redraws every row.
        if (list.isNotEmpty()) {
            moreGames.clear()
            moreGames.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreGamesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMoreGamesBinding.inflate(inflater, parent, false)
        return MoreGamesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreGamesViewHolder, position: Int) {
        val entity = moreGames[position]

        holder.itemView.setOnClickListener { onGameSelectedClick(entity.url) }
        holder.bind(entity.resId)
    }

    override fun getItemCount(): Int = moreGames.size

    override fun getItemId(position: Int): Long = moreGames[position].id
}
