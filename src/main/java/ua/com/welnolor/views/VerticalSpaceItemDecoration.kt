package ua.com.welnolor.views

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the dimension spaceRes between neighbouring items of a vertical list: every item but the
 * last gets it below.
 */
class VerticalSpaceItemDecoration(@DimenRes private val spaceRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = parent.context.resources.getDimensionPixelSize(spaceRes)
        }
    }
}
