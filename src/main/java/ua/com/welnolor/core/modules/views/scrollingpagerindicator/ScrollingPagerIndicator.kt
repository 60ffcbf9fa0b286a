package ua.com.welnolor.core.modules.views.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of page dots. At most [visibleDotCount] dots are drawn; when there are more pages the row
 * scrolls so that the current page stays inside the window. The current dot is drawn in
 * [selectedDotColor], the others in [dotColor].
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Connects the indicator to a pager of type [T] and follows its page changes. */
    interface PagerAttacher<T> {
        fun attachToPager(indicator: ScrollingPagerIndicator, pager: T)
        fun detachFromPager()
    }

    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val selectedDotSize = 8 * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var dotColor: Int = Color.parseColor("#4D172128")
    var selectedDotColor: Int = Color.parseColor("#FF00D352")

    private var visibleDotCount = DEFAULT_VISIBLE_DOTS
    private var dotCount = 0
    private var currentPosition = 0
    private var offset = 0f
    private var attacher: PagerAttacher<*>? = null

    fun setVisibleDotCount(count: Int) {
        visibleDotCount = count.coerceAtLeast(1)
        requestLayout()
        invalidate()
    }

    fun getVisibleDotCount(): Int = visibleDotCount

    fun setDotCount(count: Int) {
        dotCount = count.coerceAtLeast(0)
        currentPosition = currentPosition.coerceIn(0, (dotCount - 1).coerceAtLeast(0))
        requestLayout()
        invalidate()
    }

    fun getDotCount(): Int = dotCount

    fun setCurrentPosition(position: Int) {
        currentPosition = position.coerceIn(0, (dotCount - 1).coerceAtLeast(0))
        offset = 0f
        invalidate()
    }

    /** [positionOffset] is the share (0..1) of the way from [position] to the next page. */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        if (dotCount == 0) return
        currentPosition = position.coerceIn(0, dotCount - 1)
        offset = positionOffset.coerceIn(0f, 1f)
        invalidate()
    }

    fun <T> attachToPager(pager: T, pagerAttacher: PagerAttacher<T>) {
        detachFromPager()
        pagerAttacher.attachToPager(this, pager)
        attacher = pagerAttacher
    }

    fun detachFromPager() {
        attacher?.detachFromPager()
        attacher = null
    }

    /** Follows a horizontal RecyclerView with a LinearLayoutManager: one dot per adapter item. */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        attachToPager(recyclerView, RecyclerViewAttacher(0))
    }

    /**
     * Same, for lists whose current item sits [currentPageOffset] px from the list's left edge
     * (for example after a leading padding).
     */
    fun attachToRecyclerView(recyclerView: RecyclerView, currentPageOffset: Int) {
        attachToPager(recyclerView, RecyclerViewAttacher(currentPageOffset))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shown = minOf(dotCount, visibleDotCount)
        val width = if (shown == 0) 0 else (shown * selectedDotSize + (shown - 1) * spacing).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(selectedDotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dotCount <= 1) return
        val shown = minOf(dotCount, visibleDotCount)
        // First dot of the window: the current page is kept in the middle while it can be.
        val first = (currentPosition - shown / 2).coerceIn(0, dotCount - shown)
        val step = selectedDotSize + spacing
        val cy = paddingTop + selectedDotSize / 2
        for (i in 0 until shown) {
            val page = first + i
            val cx = paddingLeft + selectedDotSize / 2 + i * step
            val selected = page == currentPosition && offset < 0.5f ||
                page == currentPosition + 1 && offset >= 0.5f
            paint.color = if (selected) selectedDotColor else dotColor
            canvas.drawCircle(cx, cy, (if (selected) selectedDotSize else dotSize) / 2, paint)
        }
    }

    private class RecyclerViewAttacher(private val currentPageOffset: Int) : PagerAttacher<RecyclerView> {
        private var recyclerView: RecyclerView? = null
        private var scrollListener: RecyclerView.OnScrollListener? = null
        private var dataObserver: RecyclerView.AdapterDataObserver? = null
        private var observedAdapter: RecyclerView.Adapter<*>? = null

        override fun attachToPager(indicator: ScrollingPagerIndicator, pager: RecyclerView) {
            recyclerView = pager
            indicator.setDotCount(pager.adapter?.itemCount ?: 0)
            updatePosition(indicator, pager)
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updatePosition(indicator, recyclerView)
                }
            }.also(pager::addOnScrollListener)
            dataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    indicator.setDotCount(pager.adapter?.itemCount ?: 0)
                    updatePosition(indicator, pager)
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
            }.also { observer ->
                observedAdapter = pager.adapter
                observedAdapter?.registerAdapterDataObserver(observer)
            }
        }

        override fun detachFromPager() {
            scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            dataObserver?.let { observedAdapter?.unregisterAdapterDataObserver(it) }
            scrollListener = null
            dataObserver = null
            observedAdapter = null
            recyclerView = null
        }

        private fun updatePosition(indicator: ScrollingPagerIndicator, pager: RecyclerView) {
            val layoutManager = pager.layoutManager as? LinearLayoutManager ?: return
            val first = layoutManager.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            // The current item is the last one whose left edge is at or before the offset line.
            var position = first
            var child = layoutManager.findViewByPosition(first) ?: return
            while (true) {
                val next = layoutManager.findViewByPosition(position + 1) ?: break
                if (next.left > currentPageOffset) break
                position++
                child = next
            }
            val width = child.width.takeIf { it > 0 } ?: return
            // Share of the current item already scrolled past the offset line.
            val scrolled = (currentPageOffset - child.left).toFloat() / width
            indicator.onPageScrolled(position, scrolled)
        }
    }

    companion object {
        private const val DEFAULT_VISIBLE_DOTS = 5
    }
}
