/*
 * Base fragment for paginated RecyclerView screens. onViewCreated finds the optional swipe-refresh
 * layout and no-result view, and initViews builds the list with the adapter, the layout manager
 * and an EndlessScrollListener. A swipe calls loadInitial, and scrolling calls loadMore, which
 * calls loadMoreData. Subclasses report results through onInitialDataLoaded, which replaces the
 * items, or onDataRangeLoaded, which appends them. The size of each page decides whether the
 * scroll listener keeps this fragment as its load-more target.
 */
package ua.com.welnolor.core.modules.base.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.utils.base.EndlessScrollListener
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.CustomSwipeRefreshLayout

abstract class BaseViewBindingListFragment<ViewBindingType : ViewBinding> :
    BaseViewBindingFragment<ViewBindingType>(),
    CustomSwipeRefreshLayout.OnRefreshListener,
    EndlessScrollListener.OnLoadMoreListener {

    companion object {
        /**
         * refreshLayoutId and noResultViewId are NO_ID when the layout lacks that view,
         * and the matching feature is then skipped.
         */
        const val NO_ID = -1
        /**
         * Default page size, compared with the size of each returned page in checkEndlessScroll.
         */
        const val PAGE_LIMIT = 10
        const val VISIBLE_THRESHOLD = 5
    }

    /**
     * Must match the page size the loader requests: with pageLimit 20 and pages of 10, every page
     * counts as the last one.
     */
    protected open var pageLimit = PAGE_LIMIT
    /**
     * Read only in initList, when the scroll listener is created.
     */
    protected open var visibleThreshold = VISIBLE_THRESHOLD

    /**
     * Set in initList, so addItemDecoration, removeItemDecoration and attachToRecyclerView throw
     * UninitializedPropertyAccessException if they are called before initViews.
     */
    private lateinit var rvList: RecyclerView

    /**
     * Null until initList and again after onDestroyView; every pagination call goes through ?. and
     * so does nothing then.
     */
    protected var endlessScrollListener: EndlessScrollListener? = null

    private var refreshLayout: CustomSwipeRefreshLayout? = null
    private var llNoResults: View? = null

    protected abstract fun getAdapter(): BaseViewBindingAdapter?

    @get:IdRes
    protected abstract val recyclerViewId: Int

    @get:IdRes
    protected abstract val refreshLayoutId: Int

    @get:IdRes
    protected abstract val noResultViewId: Int

    protected abstract fun loadInitial()

    protected abstract fun loadMoreData()

    protected open fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    protected open fun getScrollDirection() = EndlessScrollListener.ScrollDirection.SCROLL_DIRECTION_DOWN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llNoResults = if (noResultViewId != NO_ID) view.findViewById(noResultViewId) else null
        refreshLayout = if (refreshLayoutId != NO_ID) view.findViewById(refreshLayoutId) else null
        // Swipe gestures come back to this fragment through onRefresh.
        refreshLayout?.setOnRefreshListener(this)
    }

    override fun initViews() {
        super.initViews()
        // initList runs only while a view exists; without one, rvList stays uninitialized.
        view?.let(::initList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before refreshLayout is cleared, or the spinner would not be stopped.
        hideLoadingProgress()
        endlessScrollListener = null
        refreshLayout = null
        llNoResults = null
    }

    override fun onRefresh() {
        refreshLayout?.hapticFeedback(0)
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

    /**
     * Stops the spinner and sets the need-to-load flag back to true, as a successful page does, so
     * loading can be requested again.
     */
    protected fun onPaginationError() {
        hideLoadingProgress()
        endlessScrollListener?.updateNeedToLoad(true)
    }

    open fun onInitialDataLoaded(newData: List<Any>) {
        hideLoadingProgress()
        // The listener is reset before checkEndlessScroll, so the fresh first page decides the
        // load-more target.
        endlessScrollListener?.reset()
        checkEndlessScroll(newData)
        getAdapter()?.itemsLoaded(newData)
        // This runs after itemsLoaded, because the empty check reads the adapter's items.
        checkNoResults()
    }

    /**
     * Appends a page without touching the spinner or the empty state.
     */
    open fun onDataRangeLoaded(newData: List<Any>) {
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

    // A page shorter than the limit means there is nothing more to load.
    protected fun checkEndlessScroll(newData: List<Any>) {
        // With pageLimit 10, a page of 7 items passes null, and a page of 10 passes this fragment.
        endlessScrollListener?.onLoadMoreListener(if (newData.size < pageLimit) null else this@BaseViewBindingListFragment)
    }

    protected fun checkNoResults() {
        // True only when the adapter and its item list both exist and the list is empty. A null
        // adapter gives false.
        val isEmptyState = getAdapter()?.getAllItems()?.isEmpty() == true
        onEmptyState(isEmptyState)
        llNoResults?.visibleIfOrGone { isEmptyState }
    }

    protected open fun onEmptyState(isEmpty: Boolean) {}

    private fun initList(view: View) {
        rvList = view.findViewById(recyclerViewId)
        rvList.adapter = getAdapter()
        // Passes false, so the list may re-measure itself when its content changes.
        rvList.setHasFixedSize(false)
        rvList.layoutManager = getLayoutManager()
        // No load-more listener is passed here. checkEndlessScroll hands this fragment over once a
        // full page arrives.
        endlessScrollListener =
            EndlessScrollListener.create(
                recyclerView = rvList,
                visibleThreshold = visibleThreshold,
                scrollDirection = getScrollDirection()
            )
    }

    protected fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        rvList.addItemDecoration(itemDecoration)
    }

    override fun removeItemDecoration(decor: RecyclerView.ItemDecoration) {
        rvList.removeItemDecoration(decor)
    }

    protected fun attachToRecyclerView(itemTouchHelper: ItemTouchHelper) {
        itemTouchHelper.attachToRecyclerView(rvList)
    }
}
