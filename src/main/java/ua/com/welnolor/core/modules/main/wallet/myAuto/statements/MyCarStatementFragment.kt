/*
 * Shows a paged list of card statement transactions for the car wallet screen, loading them
 * through MyCarViewModel into one cached BaseViewBindingAdapter. Every load starts in loadInitial
 * or loadMoreData and ends in getTransactions, which attaches a filter built from the view model's
 * fields only while the parent fragment reports its filters as open. Results come back through the
 * three LiveData streams bound in subscribeViewModel. A LoaderModel row is appended while a
 * request runs and removed when data or an error arrives. Scroll and overscroll events are
 * forwarded to whichever fragment in the activity implements UpdateWalletListener or
 * StatementOverscrollListener.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.statements

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.TransactionModel
import java.util.Calendar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersActions
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersFragment
import ua.com.welnolor.core.modules.main.wallet.filters.model.FiltersModel
import ua.com.welnolor.core.modules.main.wallet.listeners.ScrollUpClickListener
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.FiltersActionListener
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.modules.main.wallet.walletListeners.StatementOverscrollListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentMyCarStatementsBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

class MyCarStatementFragment : BaseViewBindingListFragment<FragmentMyCarStatementsBinding>(),
    ScrollUpClickListener, FiltersActionListener {

    override val layoutRes: Int = R.layout.fragment_my_car_statements
    override val recyclerViewId: Int = R.id.rvRequest
    override val noResultViewId: Int = R.id.tvEmptyState
    override val refreshLayoutId: Int = R.id.srRequest

    /**
     * Built once by getAdapter and returned on every later call, so all callers work on the same
     * item list.
     */
    private var cachedAdapter: BaseViewBindingAdapter? = null
    /**
     * Created in onAttach; baseOffset sets only the end offset, filterOffset passes two
     * dimensions, and the setDecoration methods keep one of the two applied.
     */
    private var baseOffset: OffsetItemDecoration? = null
    private var filterOffset: OffsetItemDecoration? = null
    /**
     * Set when a scroll-to-top request arrives while the fragment is hidden; onResume replays it.
     */
    private var needScrollUp: Boolean = false

    /**
     * Assigned in initViews, so showLoader and onInitialDataLoaded must not run before initViews
     * or the lateinit access throws.
     */
    private lateinit var recyclerViewScrollListener: RecyclerView.OnScrollListener

    override val viewModel: MyCarViewModel by viewModel()

    override val navigator: MyCarNavigator = getKoinScope().get()
    /**
     * getTransactions recomputes this from whether a filter exists, so values assigned elsewhere
     * only last until the next request.
     */
    override var pageLimit: Int = STATEMENTS_PAGE_LIMIT
    /**
     * Filled from the CARD_HASH_PAN argument and checked by checkCurrentFilter.
     */
    private var hashPans: ArrayList<String> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        filterOffset =
            OffsetItemDecoration(context.resources.getDimensionPixelOffset(R.dimen._90sdp), context.resources.getDimensionPixelOffset(R.dimen._12sdp))
        baseOffset = OffsetItemDecoration(endOffsetPx = context.resources.getDimensionPixelOffset(R.dimen._12sdp))
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // A null bundle or missing key keeps the current list instead of clearing it.
        hashPans = arguments?.getStringArrayList(CARD_HASH_PAN) ?: hashPans
    }

    override fun getLayoutManager(): LinearLayoutManager =
        object : LinearLayoutManager(requireContext()) {
            override fun scrollVerticallyBy(
                dy: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ): Int {
                val scrolled = super.scrollVerticallyBy(dy, recycler, state)
                // The part of dy the list could not consume; for example dy = -40 at the top with
                // scrolled = 0 gives -40, which goes to topOverscroll. Any value of 0 or more,
                // including 0 when the whole distance was consumed, goes to bottomOverscroll.
                val overScroll = dy - scrolled
                val parentFragment =
                    navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull {
                        it is StatementOverscrollListener
                    } as? StatementOverscrollListener

                // Without such a fragment in the activity, scrolling works normally and nothing is
                // reported.
                if (parentFragment == null) return scrolled
                when {
                    overScroll < 0 -> {
                        parentFragment.topOverscroll()
                    }
                    else -> {
                        parentFragment.bottomOverscroll()
                    }
                }
                return scrolled
            }
        }

    override fun initViews() {
        super.initViews()
        // Holds the layout manager, not a listener; it is captured once and used for position
        // queries in onScrolled.
        val scrollListener = binding.rvRequest.layoutManager as? LinearLayoutManager

        val headerLayout = if (sharedPrefsProvider.isNewDesign()) {
            R.layout.item_statement_date_header_new
        } else {
            R.layout.item_statement_date_header
        }

        addItemDecoration(
            DateItemDecorator(
                R.dimen._4sdp,
                headerLayout,
                object : DateItemDecorator.HeaderCallback {
                    // Header text comes from the date of the row at that position; rows that are
                    // not transactions, such as the loader, pass an empty date.
                    override fun getHeader(position: Int): String =
                        (getAdapter().getAllItems()[position] as? TransactionModel)?.date.let { date ->
                            DatesHelper.getHeaderDate(
                                date ?: ""
                            )
                        }
                })
        )
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // Uses the first fully visible position, falls back to the first partly visible
                // one when none is fully visible, and uses -1 when the layout manager is not
                // linear.
                val id = scrollListener?.let {
                    if (it.findFirstCompletelyVisibleItemPosition() == -1) {
                        it.findFirstVisibleItemPosition()
                    } else it.findFirstCompletelyVisibleItemPosition()
                } ?: -1

                (navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull {
                    it is UpdateWalletListener
                } as? UpdateWalletListener)?.onStatementsScrolled(id, dy).orFalse()
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        binding.rvRequest.addOnScrollListener(recyclerViewScrollListener)
    }

    override fun onResume() {
        super.onResume()
        if (needScrollUp) {
            onScrollUpClicked()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.initialStatementsLiveData, ::onInitialDataLoaded)
        bindDataTo(viewModel.moreStatementsLiveData, ::onDataRangeLoaded)
        bindDataTo(viewModel.getTransactionsErrorLiveData, ::getTransactionsError)
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        // Registration below must run only once, because it appends to itemTypes on each build.
        cachedAdapter?.let { return it }
        val adapter = BaseViewBindingAdapter()

        val statementHolder = StatementHolder(
            sharedPrefsProvider.shouldHideBalance(),
            sharedPrefsProvider.isNewDesign(),
            null,
            this::onClick
        ) { url, _ -> requireActivity().openLink(url) }
        // Each model class gets the next free view type, bound to its layout and holder
        val statementType = adapter.entities.size
        if (!adapter.entities.containsKey(TransactionModel::class.java)) {
            adapter.entities[TransactionModel::class.java] = statementType
        }
        adapter.itemsTyped[statementType] = BaseAdapterItemModel(R.layout.item_cards_statement, statementHolder)
        adapter.itemTypes.add(statementType)

        val loaderHolder = LoaderHolder()
        // Read after the transaction type was registered, so it is the next free index after
        // statementType.
        val loaderType = adapter.entities.size
        if (!adapter.entities.containsKey(LoaderModel::class.java)) {
            adapter.entities[LoaderModel::class.java] = loaderType
        }
        adapter.itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
        adapter.itemTypes.add(loaderType)

        return adapter.also { cachedAdapter = it }
    }

    override fun loadInitial() {
        // Stops loadMoreData from firing while the first page is requested; pagination is turned
        // back on after the delay in onInitialDataLoaded.
        disablePagination()

        showLoader()
        // Starts from the end of the chosen period, or passes null when no period is set.
        getTransactions(viewModel.period?.endDate?.time, true)
    }

    override fun loadMoreData() {
        // Continues from the time of the last transaction in adapter order, or from the current
        // time when the list has none.
        val dateTo = getMoreDateTo()
        val minDate = viewModel.period?.startDate?.time.orZero()

        // Stops paging once the cursor passes the period start; with start 1000 and cursor 900 no
        // request is made. A minDate of 0 means no period, so there is no lower bound.
        if (minDate != 0L && dateTo < minDate) {
            return
        }

        getTransactions(dateTo, false)
        showLoader()
    }

    override fun onInitialDataLoaded(newData: List<Any>) {
        disablePagination()

        binding.rvRequest.apply {
            // While the list is replaced, scroll events are not forwarded to the wallet fragment.
            removeOnScrollListener(recyclerViewScrollListener)
        }

        setupEmptyState()

        super.onInitialDataLoaded(newData)

        (navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull {
            it is UpdateWalletListener
        } as? UpdateWalletListener)?.showSpendingAnalyticAndFilterButton(
            isShowSpendingAnalytic = false,
            newData.isNotEmpty(),
            isShowOpenNewCard = true,
            isShowBanner = false
        )

        hideLoader()

        // If the activity is gone, the early return leaves pagination disabled and the scroll
        // listener detached.
        Handler(activity?.mainLooper ?: return).postDelayed(
            {
                enablePagination()
                // bindingNullable is used because the view can be destroyed during the delay.
                bindingNullable?.rvRequest?.apply {
                    addOnScrollListener(recyclerViewScrollListener)
                }
            },
            Consts.DEFAULT_DEBOUNCE
        )
    }

    override fun onEmptyState(isEmpty: Boolean) {
        val walletFragment =
            navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull {
                it is UpdateWalletListener
            } as? UpdateWalletListener

        // Only an empty list triggers the transition; a non-empty list changes nothing.
        if (walletFragment != null && isEmpty) {
            walletFragment.setTransition(true)
        }
    }

    override fun onDataRangeLoaded(newData: List<Any>) {
        // The loader row is removed before the new page is appended, so it does not stay in the
        // middle of the list.
        hideLoader()
        super.onDataRangeLoaded(newData)
    }

    override fun onScrollUpClicked() {
        // A hidden fragment only records the request instead of scrolling.
        if (!isVisible) {
            needScrollUp = true
            return
        }
        needScrollUp = false
        binding.rvRequest.smoothScrollToPosition(0)
    }

    override fun debitOrCreditFilter(state: FiltersFragment.States?) {
        // A null state, or any state other than Debit or Credit, clears both flags.
        when (state) {
            FiltersFragment.States.Debit -> {
                viewModel.isDebit = true
                viewModel.isCredit = false
            }
            FiltersFragment.States.Credit -> {
                viewModel.isCredit = true
                viewModel.isDebit = false
            }
            else -> {
                viewModel.isDebit = false
                viewModel.isCredit = false
            }
        }

        val filtersActionsListener = parentFragment as? FiltersActions
        // Both branches reload from the first page; only open filters lower pageLimit first.
        if (filtersActionsListener?.onFiltersOpened() == true) {
            pageLimit = FILTER_PAGE_LIMIT
            loadInitial()
        } else {
            loadInitial()
        }
    }

    override fun setSearchableText(txt: String) {
        // Each of the filter setters stores one value on the view model and reloads from the first
        // page.
        viewModel.searchableText = txt
        pageLimit = FILTER_PAGE_LIMIT
        loadInitial()
    }

    override fun setHashtags(tags: ArrayList<String>) {
        viewModel.hashtags = tags
        pageLimit = FILTER_PAGE_LIMIT
        loadInitial()
    }

    override fun setCategories(categories: ArrayList<String>) {
        viewModel.categories = categories
        pageLimit = FILTER_PAGE_LIMIT
        loadInitial()
    }

    override fun setData(date: DatePickerModel?) {
        viewModel.period = date
        pageLimit = FILTER_PAGE_LIMIT
        loadInitial()
    }

    override fun setDecorationUnderFilter() {
        // Both decorations are removed before one is added, so the list never carries both or a
        // duplicate.
        baseOffset?.let { removeItemDecoration(it) }
        filterOffset?.let { removeItemDecoration(it) }
        filterOffset?.let { addItemDecoration(it) }
    }

    override fun setDecorationUpperFilter() {
        filterOffset?.let { removeItemDecoration(it) }
        baseOffset?.let { removeItemDecoration(it) }
        baseOffset?.let { addItemDecoration(it) }
    }

    override fun clearAllFilters() {
        // Resets every filter field on the view model that getFilter and the paging bounds read.
        viewModel.period = null
        viewModel.categories = null
        viewModel.hashtags = null
        viewModel.searchableText = null
        viewModel.isDebit = false
        viewModel.isCredit = false

        disablePagination()
        pageLimit = STATEMENTS_PAGE_LIMIT
        loadInitial()
    }

    override fun setFilters(model: FiltersModel?) {
        // Calls made while the fragment is hidden are dropped, not replayed as scroll-up requests
        // are.
        if(!isVisible) return
        try {
            viewModel.period = model?.period
            viewModel.categories = model?.categories
            viewModel.hashtags = model?.hashtags
            viewModel.searchableText = model?.searchableText

            debitOrCreditFilter(model?.state)
        } catch (e: Exception) {
            // Failures while applying filters are logged and not rethrown.
            LogUtils.log(e)
        }
    }

    override fun checkCurrentFilter(hasPan: String?): Boolean {
        // Exact string match; a null hash PAN matches only a null entry in the list.
        return hashPans.contains(hasPan)
    }

    internal fun getTransactionsError(e: Throwable) {
        hideLoader()
        // Clears transactions as well as the loader, so a failed page empties the whole list.
        getAdapter().clearItems()
        LogUtils.log(e)
    }

    private fun getMoreDateTo(): Long {
        return getAdapter().getAllItems()
            .filterIsInstance<TransactionModel>()
            .lastOrNull()?.dateTimeLong
            ?: Calendar.getInstance().timeInMillis
    }

    internal fun onClick(transaction: TransactionModel) {
        navigator.goToTransactionFragment(transaction)
    }

    private fun hideLoader() {
        // Removes every loader row, so repeated showLoader calls are cleared at once.
        getAdapter().removeAllItems { it is LoaderModel }
    }

    private fun showLoader() {
        binding.rvRequest
            .removeOnScrollListener(recyclerViewScrollListener)

        getAdapter().itemAdded(LoaderModel())
    }

    private fun setupEmptyState() {
        bindingNullable?.tvEmptyState?.setText(
            R.string.empty_state_of_statements_new
        )
    }

    private fun getTransactions(dateTo: Long?, isInitialDataLoaded: Boolean) {
        val filter = getFilter()
        // 10 items per page with a filter and 30 without.
        pageLimit = if (filter != null) FILTER_PAGE_LIMIT else STATEMENTS_PAGE_LIMIT

        viewModel.getTransactions(
            dateTo,
            pageLimit,
            filter,
            isInitialDataLoaded = isInitialDataLoaded
        )
    }

    private fun getFilter(): CardStatementFilterModel? {
        val filtersActionsListener = parentFragment as? FiltersActions
        // A filter is sent only when the parent is a FiltersActions reporting open filters; empty
        // tag or category lists become null. The period is not part of this model and only shapes
        // dateTo and the paging lower bound.
        return if (filtersActionsListener?.onFiltersOpened() == true) {
            val filtersModel = CardStatementFilterModel(
                debit = viewModel.isDebit,
                credit = viewModel.isCredit,
                search = viewModel.searchableText,
                tags = viewModel.hashtags?.takeIf { it.isNotEmpty() },
                categories = viewModel.categories?.takeIf { it.isNotEmpty() },
                null
            )
            filtersModel
        } else null
    }

    companion object {
        /**
         * Argument key under which the hash PAN list is passed to this fragment.
         */
        const val CARD_HASH_PAN = "CARD_HASH_PAN"
        private const val FILTER_PAGE_LIMIT = 10
        private const val STATEMENTS_PAGE_LIMIT = 30
    }
}
