/*
 * Shows a paged list of one fundraiser's transactions, grouped under date headers, for the pan
 * string passed in the fragment arguments. The base list fragment drives loading: loadInitial asks
 * the view model for the first page, and scroll-triggered loadMoreData asks for the page ending at
 * the last shown transaction and appends a LoaderModel footer. Results come back through two live
 * data streams into the base handlers, with onDataRangeLoaded removing the footer first. Refresh
 * and item taps call needRequestInitialTransactions on the view model, and onViewCreated loads
 * only when initFirstTransactionLiveData holds true.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.databinding.FragmentFundraiserStatementBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.card_statement.model.TransactionModel
import java.util.Calendar

class FundraiserStatementFragment :
    BaseViewBindingListFragment<FragmentFundraiserStatementBinding>() {

    companion object {
        /**
         * Argument key that fundPan reads; callers put the fundraiser pan under it.
         */
        const val PERSONAL_FUND_PAN = "personal_fund_pan"
    }

    /**
     * Built on the first getAdapter call and reused after that.
     */
    private var adapter: BaseViewBindingAdapter? = null

    override val layoutRes = R.layout.fragment_fundraiser_statement
    override val viewModel by viewModel<FundraiserViewModel>()
    override val navigator = getKoinScope().get<FundraiserNavigator>()
    override val recyclerViewId = R.id.rvRequest
    override val noResultViewId = R.id.tvEmptyState
    override val refreshLayoutId = R.id.srRequest
    override val toolbarViewRes: Int? = R.id.toolBar

    /**
     * Read from the arguments on every access; null when there are no arguments or no such key,
     * and it is passed to the view model as it is.
     */
    private val fundPan: String? get() = arguments?.getString(PERSONAL_FUND_PAN)

    override fun getAdapter(): BaseViewBindingAdapter {
        if (adapter == null) {
            adapter = BaseViewBindingAdapter().apply {
                val statementHolder = StatementHolder(
                    sharedPrefsProvider.shouldHideBalance(),
                    sharedPrefsProvider.isNewDesign(),
                    null,
                    ::onClick
                ) { url, type ->
                    requireActivity().openLink(url)
                    // Runs after the link opens and reports a proposition event carrying the type
                    // the holder passed in.
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.Proposition, type)
                }
                // Register a view type for transactions, reusing an existing one if present
                val statementType = entities.size
                if (!entities.containsKey(TransactionModel::class.java)) {
                    entities[TransactionModel::class.java] = statementType
                }
                itemsTyped[statementType] = BaseAdapterItemModel(
                    R.layout.item_cards_statement,
                    statementHolder
                )
                itemTypes.add(statementType)

                // Register a view type for the loading footer
                val loaderType = entities.size
                if (!entities.containsKey(LoaderModel::class.java)) {
                    entities[LoaderModel::class.java] = loaderType
                }
                itemsTyped[loaderType] = BaseAdapterItemModel(
                    R.layout.item_loader,
                    LoaderHolder()
                )
                itemTypes.add(loaderType)
            }
        }
        return adapter!!
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.fundraisers_fundraiser_statement_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is false or unset, no request is sent here.
        if (viewModel.initFirstTransactionLiveData.value == true) loadInitial()
        // Registers this fragment for load-more callbacks; skipped when the base class has no
        // scroll listener.
        endlessScrollListener?.onLoadMoreListener(this)
    }

    override fun initViews() {
        super.initViews()

        val headerCallback = object : DateItemDecorator.HeaderCallback {
            override fun getHeader(position: Int): String {
                // Items that are not transactions, such as the loader footer, give an empty date
                // text to getHeaderDate.
                val dateText = (getAdapter().getAllItems()[position] as? TransactionModel)?.date.orEmpty()
                return DatesHelper.getHeaderDate(dateText)
            }
        }
        addItemDecoration(DateItemDecorator(R.dimen._8sdp, R.layout.item_list_date_header, headerCallback))
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.initialFundTransactionsLiveData, ::onInitialDataLoaded)
        bindDataTo(viewModel.moreFundTransactionsLiveData, ::onDataRangeLoaded)
    }

    override fun onDataRangeLoaded(newData: List<Any>) {
        // The footer comes out first so the new page follows the last transaction and not the
        // loader; only the first LoaderModel found is removed.
        getAdapter().items.find { it is LoaderModel }?.let {
            getAdapter().remove(it)
        }
        super.onDataRangeLoaded(newData)
    }

    override fun loadInitial() {
        viewModel.getFundTransactions(fundPan)
    }

    override fun loadMoreData() {
        // The page end is computed before the footer is added, so the last item is still a
        // transaction when getMoreDateTo reads it.
        viewModel.getMoreFundTransactions(fundPan, getMoreDateTo())
        adapter?.itemAdded(LoaderModel())
    }

    override fun onRefresh() {
        // Set to true before the base refresh runs, so the flag is already set when it starts.
        viewModel.needRequestInitialTransactions(true)
        super.onRefresh()
    }

    private fun onClick(transaction: TransactionModel) {
        // Set to false before opening the transaction screen.
        viewModel.needRequestInitialTransactions(false)
        navigator.goToTransactionFragment(transaction)
    }

    private fun getMoreDateTo(): Long {
        // If the last item is a transaction with dateTimeLong 1700, the request ends at 1700; if
        // the list is empty or ends with something else, the current time is used.
        return (getAdapter().getAllItems().lastOrNull() as? TransactionModel)?.dateTimeLong
            ?: Calendar.getInstance().timeInMillis
    }
}
