/*
 * Shows a paged list of account transactions with date headers, a loader row and tap-through to
 * transaction details, using a view model built from the fragment arguments. Subscribing asks the
 * view model for the first page and binds its first-page, extra-page and details results to the
 * list and the navigator. Each request adds a loader row that is removed when its result arrives.
 * The first visible position is saved on stop and restored when the views are rebuilt, and later
 * pages are requested using the date of the last listed transaction.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.statement

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.adapter.AccStatementHolders
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountTransactionItem
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.databinding.FragmentAccountStatementBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo

class AccountStatementFragment : BaseViewBindingListFragment<FragmentAccountStatementBinding>() {

    override val layoutRes: Int = R.layout.fragment_account_statement
    override val recyclerViewId: Int = R.id.rvStatements
    override val refreshLayoutId: Int = R.id.srRequest
    override val noResultViewId: Int = R.id.tvEmptyState

    /**
     * Set in onCreate and cleared in onStop, so it is false only when the view of an already
     * stopped instance is created again.
     */
    private var firstInit = false
    private var adapter: BaseViewBindingAdapter? = null

    override val viewModel: AccStatementViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: AccountStatementNavigator = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstInit = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached adapter keeps its items in this instance, so a rebuilt view only reattaches
        // the load-more listener and rechecks the empty state.
        if (!firstInit) {
            endlessScrollListener?.onLoadMoreListener(this)
            checkNoResults()
        }
    }

    override fun initViews() {
        super.initViews()
        addItemDecorator()
        binding.rvStatements.scrollToPosition(viewModel.firstVisibleTransactionPosition)
    }

    override fun onStop() {
        super.onStop()
        // The cast assumes the list uses a LinearLayoutManager.
        viewModel.firstVisibleTransactionPosition =
            (binding.rvStatements.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        firstInit = false
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // loadInitial runs before the bindings below, so the loader row is already in the adapter
        // when a result removes it.
        loadInitial()
        bindDataTo(viewModel.initTransactions, ::onInitialDataLoaded)
        bindDataTo(viewModel.moreTransactions, ::onDataRangeLoaded)
        bindDataTo(viewModel.detailsTransactionLiveData, navigator::goDetails)
    }

    /**
     * Built once and cached in the adapter field, so the holders and view types below are
     * registered on the first call only. View types are numbered by entities.size at registration
     * time, so if the map starts empty, transactions get 0 and the loader gets 1.
     */
    override fun getAdapter(): BaseViewBindingAdapter = adapter ?: BaseViewBindingAdapter().also { newAdapter ->
        // Each item class gets its own view type bound to a layout and holder
        val statementHolder = AccStatementHolders.StatementHolder(::onStatementClick)
        val statementType = newAdapter.entities.size
        if (!newAdapter.entities.containsKey(AccountTransactionItem::class.java)) {
            newAdapter.entities[AccountTransactionItem::class.java] = statementType
        }
        newAdapter.itemsTyped[statementType] =
            BaseAdapterItemModel(R.layout.item_business_acc_statement, statementHolder)
        newAdapter.itemTypes.add(statementType)

        val loaderHolder = LoaderHolder()
        val loaderType = newAdapter.entities.size
        if (!newAdapter.entities.containsKey(LoaderModel::class.java)) {
            newAdapter.entities[LoaderModel::class.java] = loaderType
        }
        newAdapter.itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
        newAdapter.itemTypes.add(loaderType)

        adapter = newAdapter
    }

    override fun loadInitial() {
        showLoader()
        viewModel.getTransactions()
    }

    override fun loadMoreData() {
        // The date is read before showLoader adds its row, so the last item is still a transaction
        // when the list has any.
        viewModel.getTransactions(getMoreDateTo())
        showLoader()
    }

    override fun onInitialDataLoaded(newData: List<Any>) {
        hideLoader()
        super.onInitialDataLoaded(newData)
    }

    override fun onDataRangeLoaded(newData: List<Any>) {
        hideLoader()
        super.onDataRangeLoaded(newData)
    }

    private fun getMoreDateTo(): Long {
        // If the list is empty or ends in a non-transaction row, the current time is used as the
        // end date.
        val last = getAdapter().getAllItems().lastOrNull()
        if (last is AccountTransactionItem) {
            return last.dateLong
        }
        return Calendar.getInstance().timeInMillis
    }

    private fun addItemDecorator() {
        addItemDecoration(
            DateItemDecorator(
                R.dimen._8sdp,
                R.layout.item_account_statement_date_header,
                object : DateItemDecorator.HeaderCallback {
                    override fun getHeader(position: Int): String {
                        // Rows that are not transactions, such as the loader, pass an empty date
                        // to the header formatter.
                        val item = getAdapter().getAllItems()[position]
                        val date = if (item is AccountTransactionItem) item.date else ""
                        return DatesHelper.getHeaderDateUA(date)
                    }
                }
            )
        )
    }

    internal fun onStatementClick(transactionId: Int) {
        viewModel.getTransactionDetails(transactionId)
    }

    private fun hideLoader() {
        // Removes every loader row at once, including any added by earlier requests that have not
        // returned.
        getAdapter().removeAllItems { it is LoaderModel }
    }

    private fun showLoader() {
        getAdapter().itemAdded(LoaderModel())
    }
}
