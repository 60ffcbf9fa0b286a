/*
 * Gives every item the same pixel gap taken from a TypeSpace: top and bottom for Vertical, left
 * and right for Horizontal, all four edges for All. The when over the sealed class is exhaustive,
 * so a new TypeSpace subclass has to be handled here before it compiles.
 */
package ua.com.welnolor.core.modules.base.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseItemDecorator(private val space: TypeSpace) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // While the list has no adapter, nothing is set and the rect keeps whatever values were
        // passed in.
        parent.adapter?.let {
            when (space) {
                is TypeSpace.Vertical -> {
                    outRect.run {
                        top = space.space
                        bottom = space.space
                    }
                }
                is TypeSpace.Horizontal -> {
                    outRect.run {
                        right = space.space
                        left = space.space
                    }
                }
                is TypeSpace.All -> {
                    outRect.run {
                        top = space.space
                        bottom = space.space
                        right = space.space
                        left = space.space
                    }
                }
            }
        }
    }
}
