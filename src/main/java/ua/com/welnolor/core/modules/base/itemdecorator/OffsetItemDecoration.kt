/*
 * Adds pixel space before the first item and after the last item, along the layout manager's
 * orientation. In the LinearLayoutManager branch, position 0 gets startOffsetPx on the left
 * (horizontal) or top (vertical), and the last adapter position gets endOffsetPx on the right or
 * bottom. StaggeredGridLayoutManager works the same way except that position 1 also gets the start
 * offset. Offsets of 0 or less are ignored, and clearing setEndOffset drops the end offsets.
 */
package ua.com.welnolor.core.modules.base.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class OffsetItemDecoration(
    @Px private val startOffsetPx: Int = DEFAULT_OFFSET,
    @Px private val endOffsetPx: Int = DEFAULT_OFFSET
) : RecyclerView.ItemDecoration() {

    /**
     * Read each time offsets are computed, so a change applies to both layout-manager branches the
     * next time RecyclerView asks for item offsets.
     */
    var setEndOffset: Boolean = true


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // GridLayoutManager extends LinearLayoutManager, so it takes the first branch, where only
        // position 0 gets the start offset. Any other layout manager gets no offsets.
        when (val layoutManager = parent.layoutManager) {
            is LinearLayoutManager -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                when (itemPosition) {
                    // In a one-item list, position 0 gets only the start offset, because
                    // needAddBottomMargin returns false for 0.
                    FIRST_POSITION -> setStartOffset(layoutManager.orientation, outRect)
                    else -> {
                        if (needAddBottomMargin(itemPosition, parent)) {
                            setEndOffset(layoutManager.orientation, outRect)
                        }
                    }
                }
            }
            is StaggeredGridLayoutManager -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                when (itemPosition) {
                    FIRST_POSITION -> setStartOffsetGridManager(layoutManager.orientation, outRect)
                    // In a two-item staggered list, position 1 is also the last item but gets only
                    // the start offset, because this branch is matched first.
                    SECOND_POSITION -> setStartOffsetGridManager(layoutManager.orientation, outRect)
                    else -> {
                        if (needAddBottomMargin(itemPosition, parent)) {
                            setEndOffsetGridManager(layoutManager.orientation, outRect)
                        }
                    }
                }
            }
        }

    }

    private fun setStartOffset(orientation: Int?, outRect: Rect) {
        // The start offset is applied only along the current orientation, so a vertical list never
        // gets a left offset.
        val hasValidOffset = startOffsetPx > 0
        when {
            hasValidOffset && orientation != null && orientation == HORIZONTAL -> {
                outRect.left = startOffsetPx
            }
            hasValidOffset && orientation != null && orientation == VERTICAL -> {
                outRect.top = startOffsetPx
            }
        }
    }

    private fun setEndOffset(orientation: Int?, outRect: Rect) {
        // Both the public flag and a positive endOffsetPx are needed: with endOffsetPx 16 and
        // setEndOffset false, the last item gets nothing.
        val hasValidOffset = setEndOffset && endOffsetPx > 0
        when {
            hasValidOffset && orientation != null && orientation == HORIZONTAL -> {
                outRect.right = endOffsetPx
            }
            hasValidOffset && orientation != null && orientation == VERTICAL -> {
                outRect.bottom = endOffsetPx
            }
        }
    }

    private fun setStartOffsetGridManager(orientation: Int?, outRect: Rect) {
        val hasValidOffset = startOffsetPx > 0
        when {
            hasValidOffset && orientation != null && orientation == HORIZONTAL -> {
                outRect.left = startOffsetPx
            }
            hasValidOffset && orientation != null && orientation == VERTICAL -> {
                outRect.top = startOffsetPx
            }
        }
    }

    private fun setEndOffsetGridManager(orientation: Int?, outRect: Rect) {
        // Applies the same conditions as setEndOffset, checked in a different order.
        val hasValidOffset = endOffsetPx > 0
        when {
            hasValidOffset && setEndOffset && orientation != null && orientation == HORIZONTAL -> {
                outRect.right = endOffsetPx
            }
            hasValidOffset && setEndOffset && orientation != null && orientation == VERTICAL -> {
                outRect.bottom = endOffsetPx
            }
        }
    }

    /**
     * True only for the last adapter position when it is above 0: with itemCount 6, only position
     * 5 qualifies. The result decides the right offset as well as the bottom one.
     */
    private fun needAddBottomMargin(position: Int, parent: RecyclerView): Boolean {
        return when {
            position == NO_POSITION -> false
            (position == 0) -> false
            null != parent.adapter && position == parent.adapter?.itemCount?.minus(1) -> true
            else -> false
        }
    }

    companion object {
        private const val DEFAULT_OFFSET = 0
        private const val FIRST_POSITION = 0
        private const val SECOND_POSITION = 1
    }
}
