/*
 * Supplies paged list handling for a view-binding dialog: subclasses name the list, the optional
 * refresh view and the optional no-results view by id, and provide the adapter and the two
 * loaders. onViewCreated resolves those views and builds an EndlessScrollListener on the list;
 * pulling to refresh calls loadInitial and reaching the scroll threshold calls loadMoreData.
 * Subclasses report results back through onInitialDataLoaded, which replaces the items and resets
 * paging, through onDataRangeLoaded, which appends a page, or through onPaginationError on
 * failure.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.utils.base.EndlessScrollListener
import ua.com.welnolor.utils.extensions.visibleIfOrGone

abstract class BaseBottomSheetListViewBindingDialog<ViewBindingType : ViewBinding> :
    BaseViewBindingDialog<ViewBindingType>(), SwipeRefreshLayout.OnRefreshListener,
    EndlessScrollListener.OnLoadMoreListener {

    protected open var pageLimit = 10
    /**
     * Passed to EndlessScrollListener.create when the list is set up, so changing it after
     * onViewCreated has no effect on the existing listener.
     */
    protected open var visibleThreshold = 5

    protected abstract fun loadMoreData()
    protected abstract fun loadInitial()

    protected abstract fun getRefreshLayoutId(): Int
    protected abstract fun getAdapter(): BaseViewBindingAdapter?
    protected abstract fun getNoResultViewId(): Int
    protected abstract fun getRecyclerViewId(): Int

    protected open fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    protected open fun getScrollDirection() = EndlessScrollListener.ScrollDirection.SCROLL_DIRECTION_DOWN

    protected open fun onEmptyState(state: Boolean) {}

    /**
     * Assigned only in initList; the decoration and touch-helper methods throw if called before
     * onViewCreated.
     */
    private lateinit var rvList: RecyclerView
    private var llNoResults: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    protected var endlessScrollListener: EndlessScrollListener? = null

    companion object {
        const val NO_ID = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An id equal to NO_ID leaves the view null, and every later use of it is skipped through
        // safe calls.
        llNoResults = if (getNoResultViewId() == NO_ID) null else view.findViewById(
            getNoResultViewId()
        )
        refreshLayout = if (getRefreshLayoutId() == NO_ID) null else view.findViewById(
            getRefreshLayoutId()
        )
        refreshLayout?.setOnRefreshListener(this)
        initList(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the refresh spinner as the view is torn down.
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
        endlessScrollListener?.updateNeedToLoad(true)
    }

    protected open fun onInitialDataLoaded(newData: List<Any>) {
        hideLoadingProgress()
        // Reset runs first, then checkEndlessScroll sets the listener from this page: for example,
        // 0 items leave paging detached, while 10 items attach this dialog.
        endlessScrollListener?.reset()
        checkEndlessScroll(newData)
        getAdapter()?.itemsLoaded(newData)
        checkNoResults()
    }

    protected open fun invalidateNoResults() {
        checkNoResults()
    }

    /**
     * Unlike the initial load, this neither hides the progress spinner nor re-checks the
     * no-results view; an empty page still detaches paging before true is passed to
     * updateNeedToLoad.
     */
    protected open fun onDataRangeLoaded(newData: List<Any>) {
        checkEndlessScroll(newData)
        getAdapter()?.itemsAdded(newData)
        endlessScrollListener?.updateNeedToLoad(true)
    }

    protected fun enablePagination() {
        endlessScrollListener?.enable()
    }

    protected fun disablePagination() {
        endlessScrollListener?.disable()
    }

    protected fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        rvList.addItemDecoration(decoration)
    }

    protected fun removeItemDecoration(decoration: RecyclerView.ItemDecoration) {
        rvList.removeItemDecoration(decoration)
    }

    protected fun attachToRecyclerView(touchHelper: ItemTouchHelper) {
        touchHelper.attachToRecyclerView(rvList)
    }

    // An empty page means there is nothing more to load, so paging is detached
    private fun checkEndlessScroll(newData: List<Any>) {
        endlessScrollListener?.onLoadMoreListener(if (newData.isEmpty()) null else this)
    }

    private fun checkNoResults() {
        // True only when the adapter exists and holds no items; a null adapter counts as not
        // empty.
        val state = getAdapter()?.getAllItems()?.isEmpty() == true
        onEmptyState(state)
        llNoResults?.visibleIfOrGone { state }
    }

    private fun initList(view: View) {
        rvList = view.findViewById<RecyclerView>(getRecyclerViewId()).also { rv ->
            rv.adapter = getAdapter()
            rv.setHasFixedSize(false)
            rv.layoutManager = getLayoutManager()
            endlessScrollListener =
                EndlessScrollListener.create(rv, visibleThreshold, getScrollDirection())
        }
    }
}
