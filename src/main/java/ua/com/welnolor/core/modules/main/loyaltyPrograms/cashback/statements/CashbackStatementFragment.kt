/*
 * Shows one client cashback statement: its title in the toolbar and its transactions in a list
 * grouped under date headers. All data comes from a ClientCashbackStatements parcelable stored in
 * the arguments under CLIENT_CASHBACK_STATEMENTS; no view model call loads it. The toolbar's info
 * icon asks the view model for the cashback description. The info LiveData then drives navigation
 * to the about screen. Date headers are computed on demand from each transaction's tranDate
 * string.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.statements

import android.os.Build
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.loyaltyPrograms.model.ClientCashbackTransaction
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders.ClientCashbackStatementsViewHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCashbackStatementBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class CashbackStatementFragment : BaseViewBindingFragment<FragmentCashbackStatementBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_cashback_statement
    override val toolbarViewRes: Int?
        get() = R.id.toolBarView
    override val viewModel: CashbackViewModel = getKoinScope().get()
    override val navigator: CashbackNavigator = getKoinScope().get()

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // This uses the same next-free-view-type scheme as the withdrawal history page, here
            // for ClientCashbackTransaction with the item_cashback_statement layout.
            val holder = ClientCashbackStatementsViewHolder()
            // Each registered item class gets the next free view type
            val size = entities.size
            if (!entities.containsKey(ClientCashbackTransaction::class.java)) {
                entities[ClientCashbackTransaction::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_cashback_statement, holder)
            itemTypes.add(size)
        }
    }

    override fun initToolbar(): ToolbarInfo {
        // The arguments are read again in initViews; a missing or unreadable statement gives an
        // empty title.
        val statements = getClientCashbackStatements()
        return ToolbarInfo(
            title = statements?.title.orEmpty(),
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = {
                viewModel.aboutCashback()
            }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emission of the info LiveData is passed to navigator.goToAboutInfo.
        bindDataTo(viewModel.getInfoLD(), navigator::goToAboutInfo)
    }

    override fun initViews() {
        super.initViews()
        initRecyclerView()
        // The list is filled directly from the arguments; a missing statement passes null
        // transactions.
        buttonsAdapter.itemsLoaded(getClientCashbackStatements()?.transactions)
    }

    /**
     * Returns null when there are no arguments, the key is absent, the stored value is not a
     * ClientCashbackStatements, or reading throws.
     */
    private fun getClientCashbackStatements(): ClientCashbackStatements? {
        return try {
            arguments?.let {
                // From API 33 the typed overload is used. Older versions use the deprecated
                // untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        CLIENT_CASHBACK_STATEMENTS,
                        ClientCashbackStatements::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(CLIENT_CASHBACK_STATEMENTS) as? ClientCashbackStatements
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun initRecyclerView() {
        // Returns early once an adapter is attached, so repeated initViews calls do not add the
        // decorations twice.
        if (binding.rvStatements.adapter != null) return
        val spaceDecorator = context?.resources?.getDimensionPixelSize(R.dimen._14sdp).orZero()
        binding.rvStatements.addItemDecoration(
            OffsetItemDecoration(spaceDecorator, spaceDecorator)
        )
        // The decorator receives the _1sdp dimension resource id itself, not a pixel value,
        // together with the header layout.
        binding.rvStatements.addItemDecoration(DateItemDecorator(
            R.dimen._1sdp, R.layout.item_list_date_header,
            headerCallback = object : DateItemDecorator.HeaderCallback {
                override fun getHeader(position: Int): String {
                    // The position indexes the adapter's full item list. Anything that is not a
                    // ClientCashbackTransaction yields a null item and so an empty header.
                    val item = (buttonsAdapter.getAllItems()[position] as? ClientCashbackTransaction)
                    val tranDate = item?.tranDate

                    // If tranDate cannot be parsed with dateTransferFormatter, the current date is
                    // used. Such an item is headed with today's month and day, not left blank.
                    val date: Date = tranDate?.run {
                        try {
                            DatesHelper.DateFormatters.dateTransferFormatter.parse(this)
                        } catch (e: Exception) {
                            Date()
                        }
                    } ?: Date()

                    // The date is always formatted, but the result is discarded when tranDate is
                    // null.
                    val header = DatesHelper.DateFormatters.monthAndDateFormatter.format(date)
                    // Items without a transaction date get no header text
                    return if (tranDate == null) "" else header
                }
            }
        ))

        binding.rvStatements.adapter = buttonsAdapter
    }

    companion object {

        /**
         * Callers must put the ClientCashbackStatements parcelable under this key. Otherwise the
         * screen shows an empty title and no transactions.
         */
        const val CLIENT_CASHBACK_STATEMENTS = "CLIENT_CASHBACK_STATEMENTS_KEY"
    }
}
