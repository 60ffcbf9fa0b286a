package ua.com.welnolor.core.modules.main.fines.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.com.welnolor.R

/**
 * Spaces the fines of a car apart: every row but the last gets a gap below it. The first row's top
 * margin is FinesHolder's own.
 */
class FinesItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen._8sdp)
        }
    }
}
