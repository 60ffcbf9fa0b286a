/*
 * Shows the transaction statement of one personal fund card as a paged, pull-to-refresh list. The
 * adapter is built once with two view types, transactions and a loading row. The first page is
 * requested from FundraiserViewModel by the card's pan. Each further page is requested for dates
 * before the last shown transaction, with a loader row shown until that range arrives. Scroll,
 * overscroll, empty-state and button-visibility events go to whichever fragment in the activity
 * implements the wallet listener interfaces. The host context must implement
 * UpdateFundBalanceListener, which is asked for a fresh balance whenever the list refreshes with a
 * card set.
 */
package ua.com.welnolor.core.modules.main.wallet.personalFund.statement

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.card_statement.model.TransactionModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeFundTransactionListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ScrollUpClickListener
import ua.com.welnolor.core.modules.main.wallet.listeners.UpdateFundBalanceListener
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.modules.main.wallet.walletListeners.StatementOverscrollListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentStatementsBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import java.util.Calendar

/**
 * Acts as both the scroll-up target and the fund transaction change receiver for the wallet
 * screen, so other screens can drive it through those two interfaces.
 */
class PersonalFundCardStatementFragment :
    BaseViewBindingListFragment<FragmentStatementsBinding>(),
    ScrollUpClickListener, ChangeFundTransactionListener {

    override val layoutRes: Int
        get() = R.layout.fragment_statements

    override val viewModel: FundraiserViewModel by viewModel()
    override val navigator: FundraiserNavigator = getKoinScope().get()

    override val recyclerViewId = R.id.rvRequest
    override val noResultViewId = R.id.tvEmptyState
    override val refreshLayoutId = R.id.srRequest

    /**
     * Records a scroll-up request made while the fragment was hidden; onResume replays it.
     */
    private var needScrollUp = false
    /**
     * Cached so getAdapter registers view types only once; every later call returns this instance.
     */
    private var adapter: BaseViewBindingAdapter? = null
    private lateinit var recyclerViewScrollListener: RecyclerView.OnScrollListener
    /**
     * Stays null until reloadWithNewFund runs, and until then every request is sent with a null
     * pan.
     */
    private var currentFund: PersonalFundCard? = null
    private lateinit var updateFundBalanceListener: UpdateFundBalanceListener

    override fun getAdapter(): BaseViewBindingAdapter {
        // The apply block runs only when no adapter is cached, and it stores itself in adapter at
        // its end.
        return adapter ?: BaseViewBindingAdapter().apply {

            val fragment = this@PersonalFundCardStatementFragment
            fun onClickPromo(url: String, id: String?) {
                fragment.requireActivity().openLink(url)
                fragment.abAnalytics.other.sendClientEvent(
                    OtherAnalytics.EventType.Proposition, id
                )
            }

            val statementHolder = StatementHolder(
                sharedPrefsProvider.shouldHideBalance(),
                sharedPrefsProvider.isNewDesign(),
                null,
                ::onClick,
                ::onClickPromo
            )
            // Register the holder under the next free view type
            val statementType = entities.size
            if (!entities.containsKey(TransactionModel::class.java)) {
                entities[TransactionModel::class.java] = statementType
            }
            itemsTyped[statementType] = BaseAdapterItemModel(R.layout.item_cards_statement, statementHolder)
            itemTypes.add(statementType)

            val loaderHolder = LoaderHolder()
            // This is read after the transaction type was added, so on a fresh adapter
            // transactions get type 0 and the loader gets type 1.
            val loaderType = entities.size
            if (!entities.containsKey(LoaderModel::class.java)) {
                entities[LoaderModel::class.java] = loaderType
            }
            itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
            itemTypes.add(loaderType)
            adapter = this
        }
    }

    /**
     * Only an empty list triggers the transition; a non-empty result changes nothing on the wallet
     * fragment.
     */
    override fun onEmptyState(isEmpty: Boolean) {
        (navigator.activity.get()
            ?.supportFragmentManager?.fragments?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener)
            ?.apply { if (isEmpty) setTransition(true) }
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(requireContext()) {
            override fun scrollVerticallyBy(
                dy: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State,
            ): Int {
                val res = super.scrollVerticallyBy(dy, recycler, state)
                // This is the part of the requested scroll the list could not consume. For
                // example, dragging up at the top gives dy = -30 and res = 0, so overScroll = -30
                // and topOverscroll fires. A zero value, meaning the scroll was fully consumed,
                // falls to bottomOverscroll.
                val overScroll = dy - res

                val fragment =
                    (navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull { it is StatementOverscrollListener } as? StatementOverscrollListener)
                if (overScroll < 0)
                    fragment?.topOverscroll()
                else
                    fragment?.bottomOverscroll()
                return res
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host does not implement UpdateFundBalanceListener, so
        // the fragment can only be attached to such an activity.
        updateFundBalanceListener = context as UpdateFundBalanceListener
    }

    override fun initViews() {
        super.initViews()
        binding.tvEmptyState.text = getString(R.string.empty_state_of_statements_new)

        addItemDecoration(
            DateItemDecorator(
                topOffset = R.dimen._4sdp,
                headerLayoutRes = R.layout.item_statement_date_header_new,
                headerCallback = object : DateItemDecorator.HeaderCallback {
                    // Non-transaction rows such as the loader pass an empty date string to
                    // DatesHelper.
                    override fun getHeader(position: Int): String {
                        return DatesHelper.getHeaderDate(
                            (getAdapter().getAllItems()[position] as? TransactionModel)?.date.orEmpty()
                        )
                    }
                },
                startMargin = R.dimen._1sdp
            )
        )

        val layoutManager = binding.rvRequest.layoutManager
        val manager = layoutManager as? LinearLayoutManager
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Prefers the first fully visible row and falls back to the first partly visible
                // one. The result is -1 when the manager is not a LinearLayoutManager.
                var firstVisibleItemPosition = manager?.run {
                    findFirstCompletelyVisibleItemPosition()
                        .let { if (it == RecyclerView.NO_POSITION) findFirstVisibleItemPosition() else it }
                } ?: -1
                (navigator.activity.get()
                    ?.supportFragmentManager?.fragments?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener)
                    ?.onStatementsScrolled(
                        firstVisibleItemPosition,
                        dy
                    ).orFalse()
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        binding.rvRequest.addOnScrollListener(recyclerViewScrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Replays a scroll-up requested while the fragment was not visible.
        if (needScrollUp)
            onScrollUpClicked()
        (navigator.activity.get()
            ?.supportFragmentManager?.fragments?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener)
            ?.showSpendingAnalyticAndFilterButton(false, false, true, isShowBanner = false)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.initialFundTransactionsLiveData, ::onInitialDataLoaded)
        bindDataTo(viewModel.moreFundTransactionsLiveData, ::onDataRangeLoaded)
    }

    /**
     * Paging and scroll reporting are paused while the first page replaces the list, so the reset
     * cannot trigger loadMoreData or spurious scroll callbacks.
     */
    override fun onInitialDataLoaded(newData: List<Any>) {
        disablePagination()
        binding.rvRequest.removeOnScrollListener(recyclerViewScrollListener)
        super.onInitialDataLoaded(newData)
        // With no activity the method returns here, after the data is set, and pagination and the
        // scroll listener stay off.
        Handler(activity?.mainLooper ?: return).postDelayed({
            enablePagination()
            // The view may be destroyed before the delay ends, so the nullable binding is used.
            bindingNullable?.rvRequest?.addOnScrollListener(recyclerViewScrollListener)
        }, Consts.DEFAULT_DEBOUNCE)
    }

    override fun onDataRangeLoaded(newData: List<Any>) {
        getAdapter().apply {
            // Drops the loader row added by loadMoreData before the new range is appended, so it
            // does not remain between pages.
            items.firstOrNull { it is LoaderModel }?.let(::remove)
        }

        super.onDataRangeLoaded(newData)
    }

    override fun loadInitial() {
        viewModel.apply {
            getFundTransactions(currentFund?.pan)
        }
    }

    override fun loadMoreData() {
        viewModel.apply {
            getMoreFundTransactions(
                pan = currentFund?.pan,
                dateTo = getMoreDateTo()
            )
        }
        // A spinner row sits at the end of the list until onDataRangeLoaded removes it.
        adapter?.itemAdded(LoaderModel())
    }

    override fun onRefresh() {
        currentFund?.let {
            // Asks the host activity for the card's current balance alongside the list reload done
            // by super.onRefresh.
            updateFundBalanceListener.updateFundBalance(
                hashPan = it.hashPan,
                pan = it.pan
            )
        }
        super.onRefresh()
    }

    override fun onScrollUpClicked() {
        // isVisible is false before resume or when hidden, so the scroll is deferred to onResume.
        if (!isVisible) {
            needScrollUp = true
            return
        }
        needScrollUp = false
        binding.rvRequest.smoothScrollToPosition(0)
    }

    fun reloadWithNewFund(newFund: PersonalFundCard) {
        // Selecting the card that is already shown causes no refresh.
        if (currentFund != newFund) {
            currentFund = newFund
            onRefresh()
        }
    }

    override fun onTransactionsChanged(hashPan: String) {
        // Ignores changes to other cards; a null current fund matches no hash.
        if (hashPan == currentFund?.hashPan) {
            loadInitial()
        }
    }

    private fun onClick(transaction: TransactionModel) {
        navigator.goToTransactionFragment(transaction)
    }

    private fun getMoreDateTo(): Long {
        // The next page ends at the last transaction's time. An empty list, or one ending in a
        // non-transaction row, falls back to the current time.
        return when (val lastItem = getAdapter().getAllItems().lastOrNull()) {
            is TransactionModel -> lastItem.dateTimeLong
            else -> Calendar.getInstance().timeInMillis
        }
    }

    companion object {
        const val PERSONAL_FUND_PAN = "personal_fund_pan"
    }
}
