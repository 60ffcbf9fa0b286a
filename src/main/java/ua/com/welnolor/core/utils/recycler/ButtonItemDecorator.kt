/*
 * Keeps one inflated header view floating over a RecyclerView, anchored to the item at the
 * position supplied by HeaderCallback. On each draw pass it inflates and measures the view once,
 * then moves it with translationY so it sits just above the anchor item. Once the anchor scrolls
 * past the top, the view stays clamped at a small top offset. The callback attaches and detaches
 * the view, and is asked to remove it when either position is unresolved.
 */
package ua.com.welnolor.core.utils.recycler

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import kotlin.math.max

import ua.com.welnolor.R

class ButtonItemDecorator(
    @LayoutRes private val headerLayoutRes: Int,
    private val headerCallback: HeaderCallback,
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the tvReadAll text view found inside headerView; it is passed to
     * HeaderCallback.addView along with the header view.
     */
    private var header: TextView? = null
    /**
     * Inflated lazily on the first draw pass and reused on every later pass; nothing here sets it
     * back to null.
     */
    private var headerView: View? = null
    /**
     * Cached pixel size of the top offset; 0 means it has not been read yet.
     */
    private var btnOffset = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        inflateView(parent)
        val count = parent.childCount

        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val drawerPosition = headerCallback.getDrawPosition()
            // If this child's position or the anchor position is unresolved, the header is handed
            // to the callback for removal.
            if (NO_POSITION == position || NO_POSITION == drawerPosition) {
                headerView?.let {
                    headerCallback.removeView(it)
                }
            } else if (drawerPosition == position || (i == 0 && position > drawerPosition)) {
                // The header follows the anchor child itself, or stays pinned when the first
                // visible child is already past the anchor, meaning the anchor has scrolled off
                // the top.
                headerView?.let {
                    drawHeader(c, child, it)
                }
            }
        }
    }

    private fun drawHeader(canvas: Canvas, child: View, headerView: View) {
        canvas.save()
        // With a 12 px offset and a 100 px header, an anchor at top 300 gives translationY 200,
        // while an anchor at top 50 gives max(-50, 12) = 12, so the header sticks.
        val offset = btnOffset(headerView.context)

        // Follows the anchor item but never goes above the top offset
        headerView.translationY = max(child.top - headerView.height, offset).toFloat()

        // The header is moved rather than drawn on the canvas; it is attached through the callback
        // only when it has no parent, so repeated passes don't add it twice.
        if (headerView.parent == null)
            headerCallback.addView(headerView, header)
    }

    /**
     * Runs on every draw pass but inflates only once; the view is inflated without being attached
     * to the RecyclerView, so it needs an explicit measure and layout here.
     */
    private fun inflateView(parent: RecyclerView) {
        if (headerView != null) {
            return
        }
        headerView = inflateHeaderView(parent)

        headerView?.let {
            header = it.findViewById<View>(R.id.tvReadAll) as TextView
            fixLayoutSize(it, parent)
        }

    }

    private fun inflateHeaderView(parent: RecyclerView): View? {
        return LayoutInflater.from(parent.context)
            .inflate(headerLayoutRes, parent, false)
    }

    /**
     * Reads the _6sdp dimension once and caches it; a dimension that resolves to 0 would be
     * re-read on every call.
     */
    private fun btnOffset(context: Context): Int {
        if (btnOffset != 0) {
            return btnOffset
        }
        btnOffset = context.resources.getDimensionPixelSize(R.dimen._6sdp)
        return btnOffset
    }

    /**
     * Measures at the parent's exact width minus its horizontal padding, with unbounded height and
     * the view's own layout params, then shortens the laid-out width by the _22sdp dimension.
     */
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val padding = view.context.resources.getDimensionPixelSize(R.dimen._22sdp)
        val widthSpec = MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(parent.height, MeasureSpec.UNSPECIFIED)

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
        view.layout(
            0,
            0,
            view.measuredWidth - padding,
            view.measuredHeight
        )
    }

    /**
     * Implemented by the host, which supplies the anchor adapter position and attaches or detaches
     * the header view where it should appear.
     */
    interface HeaderCallback {
        fun getDrawPosition(): Int
        fun removeView(headerView: View)
        fun addView(headerView: View, header: View?)
    }

}
