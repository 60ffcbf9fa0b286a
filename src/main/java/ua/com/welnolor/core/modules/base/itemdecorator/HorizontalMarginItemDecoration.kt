package ua.com.welnolor.core.modules.base.itemdecorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same left and right margin, e.g. for the pages of a ViewPager2 that shows
 * its neighbours.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginRes: Int) :
    RecyclerView.ItemDecoration() {

    private val horizontalMarginPx: Int = context.resources.getDimension(horizontalMarginRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginPx
        outRect.left = horizontalMarginPx
    }
}
