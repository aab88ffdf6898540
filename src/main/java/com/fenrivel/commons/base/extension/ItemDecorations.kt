/*
 * Spaces RecyclerView items apart. One decoration reserves room under each item except the last
 * and paints a drawable there; the other reserves a fixed gap under every item.
 */
package com.fenrivel.commons.base.extension

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable under every item but the last, as wide as the list.
 */
class DividerItem(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, positions 0 to 3 get the space and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            // At least 1 px, so a drawable with no intrinsic height still gets a visible line;
            // onDraw uses the same height, so the paint matches the space.
            outRect.bottom = divider.intrinsicHeight.coerceAtLeast(1)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight.coerceAtLeast(1))
            divider.draw(canvas)
        }
    }
}

/**
 * Keeps the given space, in pixels, below every item.
 */
class MarginItem(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
