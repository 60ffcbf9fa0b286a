/*
 * Shows the cashback withdrawal history as a list. The fragment registers a view holder for
 * CashbackWithdrawalHistory in the shared adapter and feeds it from the view model's history
 * LiveData. The history is requested once when the fragment subscribes, and again whenever a host
 * calls onPageUpdated. The RecyclerView is set up only once, so repeated view initialisation does
 * not stack its spacing decorations.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages

import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders.CashbackWithdrawalHistoryViewHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCashbackStatementsPageBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class CashbackStatementsPageFragment :
    BaseViewBindingFragment<FragmentCashbackStatementsPageBinding>(),
    UpdatePageListener {

    override val layoutRes: Int
        get() = R.layout.fragment_cashback_statements_page

    override val toolbarViewRes: Int?
        get() = R.id.toolBarView

    override val viewModel: CashbackViewModel = getKoinScope().get()

    override val navigator: CashbackNavigator = getKoinScope().get()

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // If entities already holds two classes, size is 2, so CashbackWithdrawalHistory maps
            // to view type 2. That type is tied to the item_cashback_category layout and this
            // holder, and is added to itemTypes.
            val holder = CashbackWithdrawalHistoryViewHolder()
            // Each registered item class gets the next free view type
            val size = entities.size
            if (!entities.containsKey(CashbackWithdrawalHistory::class.java)) {
                entities[CashbackWithdrawalHistory::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_cashback_category, holder)
            itemTypes.add(size)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every value the history LiveData emits is handed to buttonsAdapter.itemsLoaded, so each
        // fetch below reaches the list through this binding.
        bindDataTo(
            viewModel.getCashbackWithdrawalHistoryLD(),
            buttonsAdapter::itemsLoaded
        )
        // The request is made after the binding is in place, so its result always has a receiver.
        viewModel.getCashbackWithdrawalHistory()
    }

    override fun onPageUpdated(cashback: CashBackInfoModel?) {
        // Stores the new info in the arguments bundle under CASHBACK_INFO_KEY before the history
        // is fetched again. With no arguments the put is skipped, but the refresh still runs.
        arguments?.putParcelable("CASHBACK_INFO_KEY", cashback)
        viewModel.getCashbackWithdrawalHistory()
    }

    override fun initViews() {
        super.initViews()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Returns early once an adapter is attached, so a second initViews call adds no duplicate
        // decorations.
        if (binding.rvRequest.adapter != null) return

        // With no context this resolves to 0, and both decorations then add no spacing.
        val spaceDecorator = context?.resources?.getDimensionPixelSize(R.dimen._14sdp).orZero()
        binding.rvRequest.addItemDecoration(SpaceDecorator(spaceDecorator))
        binding.rvRequest.addItemDecoration(
            OffsetItemDecoration(spaceDecorator, spaceDecorator)
        )
        binding.rvRequest.adapter = buttonsAdapter
    }
}
