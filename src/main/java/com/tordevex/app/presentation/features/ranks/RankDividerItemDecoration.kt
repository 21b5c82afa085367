/*
 * Draws a drawable divider for each visible RecyclerView child in a vertical or horizontal list
 * and reserves matching space next to each item. getItemOffsets adds the divider's intrinsic
 * height below, or intrinsic width to the right of, an item; onDraw then paints the divider inside
 * that reserved strip using each child's decorated bounds. decorateLast selects whether the final
 * item gets a divider too.
 */
package com.tordevex.app.presentation.features.ranks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tordevex.app.R

class RankDividerItemDecoration(context: Context, orientation: Int, decorateLast: Boolean) :
    RecyclerView.ItemDecoration() {
    var divider: Drawable
    var decorateLast: Boolean
    private val bounds = Rect()

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    // Rejects a value other than the two constants before replacing the orientation.
    var orientation: Int = orientation
        set(value) {
            // Only later assignments run this check; the constructor argument is stored by the
            // property initializer without it.
            if (value != HORIZONTAL && value != VERTICAL) {
                throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
            }
            field = value
        }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager no children are laid out, so nothing is drawn.
        if (parent.layoutManager == null) return
        if (orientation == VERTICAL)
            drawVertical(canvas, parent)
        else
            drawHorizontal(canvas, parent)
    }

    init {

        // Throws right away if the drawable cannot be loaded, so divider is never null afterward.
        divider = ContextCompat.getDrawable(context, R.drawable.crane_shape_divider)
            ?: throw NullPointerException("Cannot load crane_shape_divider drawable")
        this.decorateLast = decorateLast
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // When clipping to padding, dividers span only the inner width and the canvas is clipped
        // so nothing spills into the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = getChildCount(parent)
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Decorated bounds include the offset from getItemOffsets, so the divider fills that
            // strip; with bounds.bottom 300, translationY 0 and intrinsic height 2, it covers 298
            // to 300 and follows items during translation animations.
            val bottom = bounds.bottom + Math.round(child.translationY)
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var top = 0
        var bottom: Int = 0

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val layoutManager = parent.layoutManager
        if (layoutManager != null) {
            val childCount = getChildCount(parent)
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                layoutManager.getDecoratedBoundsWithMargins(child, bounds)
                // Same scheme as the vertical case on the x axis: the divider ends at the
                // decorated right edge plus translationX.
                val right = bounds.right + Math.round(child.translationX)
                val left = right - divider.intrinsicWidth
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return

        // With itemCount 5 and decorateLast false, the view at adapter position 4 gets no offset
        // while positions 0 to 3 get the divider's size.
        if (decorateLast || !isLastItem(view, parent, adapter.itemCount)) {
            if (orientation == VERTICAL) {
                outRect.set(0, 0, 0, divider.intrinsicHeight)
            } else {
                outRect.set(0, 0, divider.intrinsicWidth, 0)
            }
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    private fun getChildCount(parent: RecyclerView): Int {
        return if (decorateLast) {
            parent.childCount
        } else {
            // Skips the last visible child; with no children the loop range 0 until -1 is empty.
            parent.childCount - 1
        }
    }

    private fun isLastItem(view: View, parent: RecyclerView, itemCount: Int): Boolean {
        // Compares the view's adapter position with the final index, itemCount minus one.
        return parent.getChildAdapterPosition(view) == itemCount - 1
    }
}
