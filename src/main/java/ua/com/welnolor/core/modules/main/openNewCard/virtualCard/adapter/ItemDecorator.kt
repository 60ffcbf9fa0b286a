package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.com.welnolor.R

/**
 * Puts a _8sdp gap under every tariff row but the last, so the rows stand apart.
 */
class ItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
        }
    }
}
