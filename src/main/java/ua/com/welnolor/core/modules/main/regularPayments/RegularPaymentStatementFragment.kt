/*
 * Shows the payment history of one regular payment as a paged list with date headers. The first
 * page comes from the fragment's arguments. Each later page is requested from the view model using
 * the last shown item's paymentDate as the cursor, and the reply is appended through
 * regularPaymentStatementLiveData. itemsList and the adapter are filled together so that the
 * list's last element always matches the last row on screen. The adapter is built lazily by
 * getAdapter and shared by the loading code and the header decorator.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import android.os.Parcelable
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentStatementModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.main.regularPayments.holder.PaymentStatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.databinding.FragmentRegularPaymentStatementBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible

class RegularPaymentStatementFragment : BaseViewBindingListFragment<FragmentRegularPaymentStatementBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_regular_payment_statement
    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = getKoinScope().get()
    override val recyclerViewId: Int
        get() = R.id.rvStatement
    override val noResultViewId: Int
        get() = -1
    override val refreshLayoutId: Int
        get() = R.id.srRequest
    /**
     * Mirror of the adapter's items; its last element supplies the paging cursor for loadMoreData.
     */
    private val itemsList = arrayListOf<RegularPaymentStatementModel>()

    /**
     * Created on the first getAdapter call and reused afterwards.
     */
    private var calendarAdapter: BaseViewBindingAdapter? = null

    companion object {
        const val STATEMENT_MODEL = "statement_model"
    }

    /**
     * On API 33 and above the typed getParcelable overload is used; below it, the untyped call is
     * followed by a safe cast, so a value of the wrong type gives null. Any exception also gives
     * null, so callers treat unreadable arguments the same as missing ones.
     */
    private fun getStatement(): RegularPaymentHistoryModel? = arguments?.let {
        try {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(STATEMENT_MODEL, RegularPaymentHistoryModel::class.java)
            } else {
                it.getParcelable<Parcelable>(STATEMENT_MODEL) as? RegularPaymentHistoryModel
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as getStatement, under the "regular_payment_model" key.
     */
    private fun getRegularPayment(): RegularPaymentModel? = arguments?.let {
        try {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("regular_payment_model", RegularPaymentModel::class.java)
            } else {
                it.getParcelable<Parcelable>("regular_payment_model") as? RegularPaymentModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // For each loaded page, every item is stamped with the type of the payment from the
        // arguments; map is used only for this side effect. The page is then appended to itemsList
        // and the adapter in the same step, so both stay in step.
        bindDataTo(viewModel.regularPaymentStatementLiveData) {
            it.historyPayments.map { stItem ->
                stItem.type = getRegularPayment()?.type
            }
            itemsList.addAll(it.historyPayments)
            calendarAdapter?.itemsAdded(it.historyPayments)
        }
        // Runs after the observer is attached, so the argument page is shown first and later pages
        // are appended after it.
        loadInitial()
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        if (calendarAdapter == null) {
            val adapter = BaseViewBindingAdapter()
            with(adapter) {
                // register a view type for each item model
                val statementHolder = PaymentStatementHolder()
                // The type id is the map size before insertion; on an empty map, statement rows
                // get 0 and the loader gets 1.
                val statementType = entities.size
                if (!entities.containsKey(RegularPaymentStatementModel::class.java)) {
                    entities.put(RegularPaymentStatementModel::class.java, statementType)
                }
                itemsTyped.put(
                    statementType,
                    BaseAdapterItemModel(R.layout.item_regular_payment_statement, statementHolder)
                )
                itemTypes.add(statementType)

                val loaderHolder = LoaderHolder()
                val loaderType = entities.size
                if (!entities.containsKey(LoaderModel::class.java)) {
                    entities.put(LoaderModel::class.java, loaderType)
                }
                itemsTyped.put(loaderType, BaseAdapterItemModel(R.layout.item_loader, loaderHolder))
                itemTypes.add(loaderType)
            }
            calendarAdapter = adapter
        }
        // Not null here, because the branch above assigns it on the first call.
        return calendarAdapter!!
    }

    override fun loadInitial() {
        getStatement()?.historyPayments?.let {
            itemsList.addAll(it)
        }
        // Hands the whole accumulated list to the adapter, not just the items from the arguments.
        getAdapter().itemsLoaded(itemsList)
    }

    override fun loadMoreData() {
        // Needs at least one loaded item, because last() throws on an empty list.
        viewModel.getRegularPaymentStatement(getRegularPayment()?.id.toString(), itemsList.last().paymentDate)
    }

    override fun initViews() {
        super.initViews()
        binding.rvStatement.addItemDecoration(
            DateItemDecorator(
                R.dimen._4sdp,
                R.layout.item_statement_date_header,
                object : DateItemDecorator.HeaderCallback {
                    // Items that are not statement rows, such as the loader, and rows with a null
                    // paymentDate both pass an empty string to getHeaderDate.
                    override fun getHeader(position: Int): String {
                        val itm = getAdapter().getAllItems()[position]
                        return DatesHelper.getHeaderDate(
                            (if (itm is RegularPaymentStatementModel) {
                                itm.paymentDate
                            } else "") ?: ""
                        )
                    }
                }
            ))

        // P2P_INTERNAL, an unmatched type or a missing payment leave the subtitle as the layout
        // defines it.
        when(getRegularPayment()?.type) {
            RegularPaymentType.MOBILE.type -> {
                binding.tvSubtitle.text = getString(R.string.mob_pay_tom_up)
            }
            RegularPaymentType.COMMUNAL.type -> {
                binding.tvSubtitle.text = getString(R.string.communal_reg_pay_titile)
            }
            RegularPaymentType.P2P.type -> {
                binding.tvSubtitle.text = getString(R.string.p2p_reg_pay_titile)
            }
        }
        binding.ivBack.setOnClickListener{ CoreManager.coreBack() }

        // The empty label depends only on the argument history; pages loaded later do not hide it
        // here.
        if (getStatement()?.historyPayments.isNullOrEmpty()) {
            binding.emptyStatementTv.visible()
        }
    }
}
