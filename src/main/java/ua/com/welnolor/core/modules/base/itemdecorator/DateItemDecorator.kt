/*
 * Draws section titles over a RecyclerView and reserves room above items for them. A single header
 * view is inflated from headerLayoutRes, measured and laid out off-screen, and then reused. For
 * each visible child, its TextView gets the callback's title and the view is drawn onto the canvas
 * just above that child. getItemOffsets and onDrawOver both call inflateView first, so whichever
 * runs first creates the view, and the offsets use its laid-out height.
 */
package ua.com.welnolor.core.modules.base.itemdecorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import ua.com.welnolor.R

class DateItemDecorator(
    @DimenRes private val topOffset: Int,
    @LayoutRes private val headerLayoutRes: Int,
    private val headerCallback: HeaderCallback,
    @DimenRes private val startMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Created once by inflateView and kept for the decorator's lifetime; header is the
     * tvDateHeader TextView inside it.
     */
    private var headerView: View? = null
    private var header: TextView? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        inflateView(parent)
        // Only the last drawn title is remembered, so a run of visible children with the same
        // title draws it once: titles "A","A","B" draw at the first and third children.
        var previousHeader = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (RecyclerView.NO_POSITION == position) {
                continue
            }
            val title = headerCallback.getHeader(position)
            // The text is set before the check, so the shared view holds this child's title when
            // drawHeader renders it.
            header?.text = title
            if (previousHeader != title && title.isNotEmpty()) {
                headerView?.let { drawHeader(c, child, it) }
                previousHeader = title
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        inflateView(parent)
        val position = parent.getChildAdapterPosition(view)
        if (RecyclerView.NO_POSITION == position) {
            return
        }
        val sectionName = headerCallback.getHeader(position)
        // Position 0 passes 0 here, but the position == 0 branch below is checked first, so this
        // value is not used for it.
        val previousHeaderName = headerCallback.getHeader(if (position > 0) position - 1 else 0)
        // The height comes from the layout done in fixLayoutSize right after inflation.
        val sectionHeight = headerView?.height ?: 0

        when {
            // With a header 40px high and topOffset 8px, the first item gets a top of 48px, or
            // only 8px if its title is blank.
            position == 0 -> {
                val extra = parent.context.resources.getDimensionPixelSize(topOffset)
                outRect.top = (if (sectionName.isBlank()) 0 else sectionHeight) + extra
            }
            // Items that continue the same section get only the fixed _4sdp gap, with no room for
            // a header.
            previousHeaderName == sectionName -> {
                outRect.top =  parent.context.resources.getDimensionPixelSize(R.dimen._4sdp)
            }
            else -> {
                // The first item of a new section gets room for the header unless its title is
                // empty.
                outRect.top = if (sectionName.isEmpty()) 0 else sectionHeight
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()
        // A startMargin of 0 means no resource was given, so the _11sdp dimen is used instead.
        val marginStart = when (startMargin != 0) {
            true -> headerView.context.resources.getDimensionPixelSize(startMargin)
            false -> headerView.context.resources.getDimensionPixelSize(R.dimen._11sdp)
        }
        // The header's bottom edge is placed at the child's top and clamped at 0. For example,
        // child.top 30 with a header 50px high draws at y = 0 instead of -20, keeping it inside
        // the list.
        c.translate(
            marginStart.toFloat(),
            max(0, child.top - headerView.height).toFloat()
        )
        headerView.draw(c)
        c.restore()
    }

    private fun inflateView(parent: RecyclerView) {
        if (headerView != null) return
        headerView = inflateHeaderView(parent)
        headerView?.let {
            header = it.findViewById<View>(R.id.tvDateHeader) as TextView
            fixLayoutSize(it, parent)
        }
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(headerLayoutRes, parent, false)
    }

    // Measures and lays out the detached header view so it can be drawn onto the canvas
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // The view is laid out _20sdp narrower than its measured width, and drawHeader draws it
        // with that size.
        val extra = view.context.resources.getDimensionPixelSize(R.dimen._20sdp)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width , View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets a wrap_content header take the height of its content.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth - extra, view.measuredHeight)
    }

    /**
     * Supplies the title for an adapter position; an empty title draws no header and, past the
     * first position, reserves no header room.
     */
    interface HeaderCallback {
        fun getHeader(position: Int): String
    }
}
