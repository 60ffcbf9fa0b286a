package ua.com.welnolor.utils.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks its listener for the next page when the list is scrolled to within [visibleThreshold]
 * items of its end (or of its start, for [ScrollDirection.SCROLL_DIRECTION_UP]). After one request
 * it waits for updateNeedToLoad(true) or reset() before asking again.
 */
class EndlessScrollListener private constructor(
    private val visibleThreshold: Int,
    private val scrollDirection: ScrollDirection,
) : RecyclerView.OnScrollListener() {

    interface OnLoadMoreListener {
        fun loadMore()
    }

    enum class ScrollDirection {
        SCROLL_DIRECTION_UP,
        SCROLL_DIRECTION_DOWN
    }

    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var needToLoad = true
    private var isEnabled = true

    /**
     * A null listener stops the requests, e.g. once the last page has arrived.
     */
    fun onLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    fun updateNeedToLoad(needToLoad: Boolean) {
        this.needToLoad = needToLoad
    }

    fun reset() {
        needToLoad = true
    }

    fun enable() {
        isEnabled = true
    }

    fun disable() {
        isEnabled = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val listener = onLoadMoreListener ?: return
        if (!isEnabled || !needToLoad) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val reachedEdge = when (scrollDirection) {
            ScrollDirection.SCROLL_DIRECTION_DOWN ->
                dy > 0 && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= layoutManager.itemCount - 1
            ScrollDirection.SCROLL_DIRECTION_UP ->
                dy < 0 && layoutManager.findFirstVisibleItemPosition() <= visibleThreshold
        }
        if (reachedEdge) {
            needToLoad = false
            listener.loadMore()
        }
    }

    companion object {
        /**
         * Makes a listener and adds it to [recyclerView].
         */
        fun create(
            recyclerView: RecyclerView,
            visibleThreshold: Int,
            scrollDirection: ScrollDirection
        ): EndlessScrollListener =
            EndlessScrollListener(visibleThreshold, scrollDirection).also { recyclerView.addOnScrollListener(it) }
    }
}
