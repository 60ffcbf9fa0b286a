/*
 * Shows a list of pending cashback operations that the caller passes as a parcelable list in the
 * arguments under CASHBACK_WITHDRAWAL_HISTORY. initButtonsAdapter adds a view type for
 * SmartCashbackPendingOperation to the base adapter. initViews first sets up the RecyclerView
 * once, adding date headers and spacing, then loads the list into buttonsAdapter and toggles the
 * empty-state text. The ViewModel and navigator are stubs from the Koin scope, and the navigator
 * is used only to go back.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.pendingOperation

import android.os.Build
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.holders.SmartCashbackPendingOperationViewHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSmartCashbackPendingOperationBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class SmartCashbackPendingOperationFragment :
    BaseViewBindingFragment<FragmentSmartCashbackPendingOperationBinding>() {

    companion object {
        /**
         * Public so callers can store the operations list under the same key this fragment reads.
         */
        const val CASHBACK_WITHDRAWAL_HISTORY: String = "CASHBACK_WITHDRAWAL_HISTORY"
    }

    override val viewModel: StubViewModel = getKoinScope().get()

    override val navigator: StubNavigator = getKoinScope().get()

    override val layoutRes: Int
        get() = R.layout.fragment_smart_cashback_pending_operation
    override val toolbarViewRes: Int?
        get() = R.id.toolBarView

    /**
     * Re-read from the bundle on each access. Missing arguments, or an exception while reading
     * them, give null.
     */
    private val cashbackPendingOperations: List<SmartCashbackPendingOperation>?
        get() {
            return if (arguments != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList(
                        CASHBACK_WITHDRAWAL_HISTORY,
                        SmartCashbackPendingOperation::class.java
                    ) else @Suppress("DEPRECATION") arguments?.getParcelableArrayList(CASHBACK_WITHDRAWAL_HISTORY)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }

    /**
     * The new view type index equals the size of the entity map before insertion. If the base
     * adapter already knows three types (0 to 2), pending operations get index 3, and that index
     * is registered in both itemsTyped and itemTypes.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = SmartCashbackPendingOperationViewHolder()
        // Register the item type for pending operations
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(SmartCashbackPendingOperation::class.java)) {
            adapter.entities[SmartCashbackPendingOperation::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_smart_cashbsck_pending_operation, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun initToolbar(): ToolbarInfo {
        // The start (back) action of the toolbar hands control to the navigator.
        return ToolbarInfo(
            getString(R.string.lp_sm_cb_inactive_cashback),
            onStartClick = { navigator.back() }
        )
    }

    override fun initViews() {
        super.initViews()
        initRecyclerView()
        initPendingOperation()
    }

    private fun initRecyclerView() {
        // An attached adapter means setup already ran, so returning early keeps the decorations
        // from being added a second time.
        if (binding.rvRequest.adapter != null) return
        // A null context gives an offset of 0 pixels.
        val offset = context?.resources?.getDimensionPixelSize(ua.com.welnolor.R.dimen._14sdp).orZero()
        binding.rvRequest.run {
            addItemDecoration(
                DateItemDecorator(
                    topOffset = ua.com.welnolor.R.dimen._14sdp,
                    headerLayoutRes = R.layout.item_statement_date_header,
                    headerCallback = object : DateItemDecorator.HeaderCallback {
                        // The header comes from the date of the item at that position; an item
                        // that is not an operation, or has no date, passes an empty string.
                        override fun getHeader(pos: Int): String {
                            return DatesHelper.getHeaderDate(
                                date = (buttonsAdapter.getAllItems()[pos] as? SmartCashbackPendingOperation)?.date.orEmpty()
                            )
                        }
                    }
                )
            )
            // Spacing between items and around the list is applied with the same pixel offset that
            // was computed above.
            addItemDecoration(SpaceDecorator(offset))
            addItemDecoration(
                OffsetItemDecoration(
                    startOffsetPx = 0,
                    offset
                )
            )
            // The adapter is attached last, after all decorations are in place.
            adapter = buttonsAdapter
        }
    }

    private fun initPendingOperation() {
        binding.run {
            // A null list is passed as is. The getter parses the bundle a second time on the next
            // line, and the empty state shows when the list is null or empty.
            buttonsAdapter.itemsLoaded(cashbackPendingOperations)
            tvEmptyState.visibleIfOrGone { cashbackPendingOperations.isNullOrEmpty() }
        }
    }
}
