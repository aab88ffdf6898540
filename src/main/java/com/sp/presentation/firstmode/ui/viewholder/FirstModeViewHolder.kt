/*
 * Binds one game-mode entity into a RecyclerView row. bind shows the entity's drawable resource in
 * the row image and sets the row height to one ninth of the default display's height. That height
 * comes from the screenHeight getter, which queries the WindowManager again on every bind.
 */
package com.sp.presentation.firstmode.ui.viewholder

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.sp.domain.firstgamemode.model.FirstGameModeEntity
import com.sp.presentation.databinding.ItemFirstModeBinding

class FirstModeViewHolder(
    private val binding: ItemFirstModeBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(gameMode: FirstGameModeEntity) {
        with(binding) {
            moreGameImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    root.context,
                    gameMode.image,
                )
            )
            // Integer division drops the remainder: a 2000-pixel-tall display gives rows 222
            // pixels high, so nine rows fill 1998 pixels.
            itemView.layoutParams.height = screenHeight / 9
        }
    }

    // Yields the vertical size (y) of the default display.
    val screenHeight: Int
        get() {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)

            return size.y
        }
}
