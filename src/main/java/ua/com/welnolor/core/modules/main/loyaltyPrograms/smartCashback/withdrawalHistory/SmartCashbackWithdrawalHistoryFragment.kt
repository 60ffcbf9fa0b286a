/*
 * Shows a smart cashback withdrawal history that the caller passes in as a parcelable argument. A
 * header shows the total withdrawn amount, and a list shows each history entry. initViews fills
 * the header, then sets up the RecyclerView with the buttons adapter, then loads the entries.
 * initButtonsAdapter must register the history item type for that adapter to bind the entries.
 * Each read of the history property decodes the arguments again.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.withdrawalHistory

import android.os.Build
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders.CashbackWithdrawalHistoryViewHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSmartCashbackWithdrawalHistoryBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import org.koin.android.ext.android.get

class SmartCashbackWithdrawalHistoryFragment :
    BaseViewBindingFragment<FragmentSmartCashbackWithdrawalHistoryBinding>() {
    companion object {
        /**
         * Argument key under which the caller must put the SmartCashbackWithdrawalHistory
         * parcelable.
         */
        const val CASHBACK_WITHDRAWAL_HISTORY = "CASHBACK_WITHDRAWAL_HISTORY"
    }

    override val layoutRes: Int = R.layout.fragment_smart_cashback_withdrawal_history

    override val toolbarViewRes: Int = R.id.toolBarView

    override val viewModel: StubViewModel = get()

    override val navigator: StubNavigator = get()

    /**
     * Returns null when there are no arguments, the key is absent, the value has another type or
     * reading the parcelable throws.
     */
    private val cashbackWithdrawalHistory: SmartCashbackWithdrawalHistory?
        get() {
            var smartCashbackWithdrawalHistory: SmartCashbackWithdrawalHistory? = null
            arguments?.let {
                try {
                    // API 33 and later use the typed getParcelable overload; older versions use
                    // the untyped call and a safe cast.
                    smartCashbackWithdrawalHistory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            CASHBACK_WITHDRAWAL_HISTORY,
                            SmartCashbackWithdrawalHistory::class.java
                        )
                    } else {
                        it.getParcelable(CASHBACK_WITHDRAWAL_HISTORY) as? SmartCashbackWithdrawalHistory
                    }
                } catch (_: Exception) {
                }
            }
            return smartCashbackWithdrawalHistory
        }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // Registers the history item type under the next free view type index
        val viewType = adapter.entities.size
        if (!adapter.entities.containsKey(CashbackWithdrawalHistory::class.java)) {
            adapter.entities[CashbackWithdrawalHistory::class.java] = viewType
        }
        // The layout and holder are stored under the new index even when the class was already in
        // the map.
        adapter.itemsTyped[viewType] =
            BaseAdapterItemModel(R.layout.item_cashback_category, CashbackWithdrawalHistoryViewHolder())
        adapter.itemTypes.add(viewType)
        return adapter
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.lp_cashback_title),
        onStartClick = {
            navigator.back()
        }
    )

    override fun initViews() {
        super.initViews()
        initHeader()
        initRecyclerView()
        initWithdrawalHistory()
    }

    private fun initHeader() {
        // When the history or its total is missing, the text is set to null, so the amount view
        // shows nothing.
        cashbackWithdrawalHistory?.totalWithdrawn?.getWithCurrency("UAH")
            .also { binding.tvAmount.text = it }
    }

    private fun initRecyclerView() {
        // The null-adapter check stops a second initViews call on the same view from stacking the
        // decorations again.
        if (binding.rvRequest.adapter == null) {
            // Without a context the spacing falls back to 0, so the decorations add no space.
            val space = context?.resources?.getDimensionPixelSize(R.dimen._14sdp).orZero()
            binding.rvRequest.addItemDecoration(SpaceDecorator(space))
            binding.rvRequest.addItemDecoration(OffsetItemDecoration(space, space))
            binding.rvRequest.adapter = buttonsAdapter
        }
    }

    private fun initWithdrawalHistory() {
        val historyList = cashbackWithdrawalHistory?.history
        // A null list is passed through as is; the empty state below covers both null and empty.
        buttonsAdapter.itemsLoaded(historyList)
        binding.tvEmptyState.visibleIfOrGone { historyList.isNullOrEmpty() }
    }
}
