/*
 * Shows game modes in a RecyclerView, one inflated row per mode. The list is replaced as a whole
 * through bindGameModesList, and a row click hands its mode to the caller's callback.
 */
package com.sp.presentation.firstmode.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sp.domain.firstgamemode.model.FirstGameModeEntity
import com.sp.presentation.databinding.ItemFirstModeBinding
import com.sp.presentation.extensions.setSafeOnClickListener
import com.sp.presentation.firstmode.ui.viewholder.FirstModeViewHolder

class FirstModeAdapter(
    private val onClicked: (FirstGameModeEntity) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<FirstModeViewHolder>() {

    private val gameModes = mutableListOf<FirstGameModeEntity>()

    init {
        setHasStableIds(false)
    }


    /**
     * An empty list is ignored, so rows from an earlier list stay; a non-empty one replaces all
     * rows and redraws everything.
     */
    fun bindGameModesList(list: List<FirstGameModeEntity>) {
        if (list.isNotEmpty()) {
            gameModes.clear()
            gameModes.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstModeViewHolder {
        val binding = ItemFirstModeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FirstModeViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: FirstModeViewHolder, position: Int) {
        val gameMode = gameModes[position]
        // Set again on every bind so a recycled row reports the mode it now shows, not its
        // previous one.
        holder.itemView.setSafeOnClickListener { onClicked(gameMode) }
        holder.bind(gameMode)
    }

    override fun getItemCount(): Int = gameModes.size
}
