/*
 * A base list fragment that wires a RecyclerView to pull-to-refresh, endless-scroll paging and an
 * optional empty-state view. In onViewCreated it finds the optional views, then initList sets up
 * the list and creates the EndlessScrollListener. A refresh calls loadInitial and a load-more
 * request calls loadMoreData. Subclasses report results back through onInitialDataLoaded,
 * onDataRangeLoaded or onPaginationError, which update the adapter and decide whether paging goes
 * on. rvList is lateinit, so addItemDecoration and attachToRecyclerView only work after
 * onViewCreated has run.
 */
package ua.com.welnolor.core.modules.base.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ua.com.welnolor.utils.base.BaseAdapter
import ua.com.welnolor.utils.base.EndlessScrollListener
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.CustomSwipeRefreshLayout

abstract class BaseKotlinListFragment : BaseKotlinFragment(), CustomSwipeRefreshLayout.OnRefreshListener,
    EndlessScrollListener.OnLoadMoreListener {

    /**
     * Set in initList; any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvList: RecyclerView
    private var refreshLayout: CustomSwipeRefreshLayout? = null
    private var endlessScrollListener: EndlessScrollListener? = null
    private var llNoResults: View? = null
    /**
     * Each delivered page's size is compared with this; a page smaller than it ends paging, so it
     * must match the page size the subclass requests.
     */
    protected open var pageLimit: Int = PAGE_LIMIT
    protected open var visibleThreshold = VISIBLE_THRESHOLD

    protected open fun getLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    protected open fun getScrollDirection() = EndlessScrollListener.ScrollDirection.SCROLL_DIRECTION_DOWN

    protected abstract fun getRecyclerViewId(): Int

    protected abstract fun getRefreshLayoutId(): Int

    protected abstract fun getNoResultViewId(): Int

    protected abstract fun getAdapter(): BaseAdapter?

    protected abstract fun loadInitial()

    protected abstract fun loadMoreData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A subclass returns NO_ID (-1) to say it has no such view; the lookup is then skipped and
        // the field stays null, which is why every later use is null-safe.
        llNoResults = getNoResultViewId().takeIf { viewId -> viewId != NO_ID }?.let { view.findViewById<View>(it) }
        refreshLayout = getRefreshLayoutId().takeIf { viewId -> viewId != NO_ID }?.run {
            view.findViewById<CustomSwipeRefreshLayout>(this)
        }
        refreshLayout?.setOnRefreshListener(this)
        initList(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turns off the refresh indicator when the view is torn down.
        hideLoadingProgress()
    }

    override fun onRefresh() {
        loadInitial()
    }

    override fun loadMore() {
        loadMoreData()
    }

    protected open fun showLoadingProgress() {
        refreshLayout?.isRefreshing = true
    }

    protected open fun hideLoadingProgress() {
        refreshLayout?.isRefreshing = false
    }

    protected fun onPaginationError() {
        hideLoadingProgress()
        // Marks the listener as needing to load again, so a later scroll can retry after the
        // failed page.
        endlessScrollListener?.updateNeedToLoad(true)
    }

    protected open fun onEmptyState(isEmpty: Boolean) { }

    protected open fun onInitialDataLoaded(newData: List<Any>) {
        hideLoadingProgress()
        // The listener is reset before paging is re-checked, so a fresh first page starts from a
        // clean paging state. The empty check runs last so it sees the adapter's new items.
        endlessScrollListener?.reset()
        checkEndlessScroll(newData)
        getAdapter()?.itemsLoaded(newData)
        checkNoResults()
    }

    protected open fun invalidateNoResults() {
        checkNoResults()
    }

    protected open fun onDataRangeLoaded(newData: List<Any>) {
        checkEndlessScroll(newData)
        // Appends rather than replaces. Unlike the initial load, this path does not hide the
        // loading indicator.
        getAdapter()?.itemsAdded(data = newData)
        endlessScrollListener?.updateNeedToLoad(true)
    }

    protected fun enablePagination() {
        endlessScrollListener?.enable()
    }

    protected fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        rvList.addItemDecoration(itemDecoration)
    }

    protected fun attachToRecyclerView(itemTouchHelper: ItemTouchHelper) {
        itemTouchHelper.attachToRecyclerView(rvList)
    }

    protected fun disablePagination() {
        endlessScrollListener?.disable()
    }

    private fun initList(view: View) {
        rvList = view.findViewById(getRecyclerViewId())
        rvList.apply {
            adapter = getAdapter()
            setHasFixedSize(false)
            layoutManager = getLayoutManager()
        }
        // Created only after the adapter and layout manager are set on rvList, since the listener
        // is built on that list.
        endlessScrollListener = EndlessScrollListener.create(rvList, visibleThreshold, getScrollDirection())
    }

    // A page shorter than the limit is the last one, so stop listening for more
    private fun checkEndlessScroll(newData: List<Any>) {
        endlessScrollListener?.onLoadMoreListener(if (newData.size < pageLimit) null else this)
    }

    private fun checkNoResults() {
        // A null adapter gives null here, which is not true, so it counts as non-empty and the
        // no-results view is hidden.
        val isEmptyAdapter = getAdapter()?.getAllItems()?.isEmpty() == true
        onEmptyState(isEmptyAdapter)
        llNoResults?.visibleIfOrGone { isEmptyAdapter }
    }

    companion object {

        const val NO_ID = -1

        private const val PAGE_LIMIT = 10
        private const val VISIBLE_THRESHOLD = 5
    }
}
