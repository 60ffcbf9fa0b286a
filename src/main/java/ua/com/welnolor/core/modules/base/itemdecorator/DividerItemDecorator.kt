/*
 * Draws a divider drawable under each attached child, spanning the parent's width inside its
 * horizontal padding, and can add extra space below items. That space is added only when
 * withHeader is true, and then to every item except position 0 and the last adapter position.
 * bottomMargin is a dimen resource id, where 0 means no space. A null divider draws nothing but
 * still allows the offsets.
 */
package ua.com.welnolor.core.modules.base.itemdecorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

public class DividerItemDecorator(
    private val divider: Drawable?,
    @DimenRes private val bottomMargin: Int = DEFAULT_OFFSET,
    private val withHeader: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // withHeader skips the child at adapter position 0, wherever it is attached.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (withHeader && parent.getChildAdapterPosition(child) == 0) continue
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's own layout bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.let {
                it.setBounds(left, top, right, bottom)
                it.draw(canvas)
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (needAddBottomMargin(position, parent)) {
            // Resource id 0 is not a valid resource, so DEFAULT_OFFSET gives zero pixels instead
            // of a lookup.
            outRect.bottom = if (bottomMargin == DEFAULT_OFFSET) 0
            else view.context.resources.getDimensionPixelSize(bottomMargin)
        }
    }

    private fun needAddBottomMargin(position: Int, parent: RecyclerView): Boolean {
        return when {
            NO_POSITION == position -> false
            // Without withHeader no item ever gets the extra space.
            !withHeader || (position == 0) -> false
            // With itemCount 5, position 4 is the last item and gets no extra space; positions 1
            // to 3 do.
            null != parent.adapter && (position == parent.adapter?.itemCount?.minus(1)) -> false
            else -> true
        }
    }

    companion object {
        private const val DEFAULT_OFFSET = 0
    }
}
