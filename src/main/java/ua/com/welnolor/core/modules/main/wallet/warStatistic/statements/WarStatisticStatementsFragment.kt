/*
 * Shows a card's enemy-loss statistics as a list and relays its scroll events to host fragments.
 * subscribeViewModel calls loadInitial, which sends the card hash from the CARD_HASH_PAN argument
 * to getWarStatistic, then binds initialWarStatisticsLiveData to onInitialDataLoaded. The adapter
 * draws PersonnelUnitsModel items with one holder layout. Overscroll, scroll position and motion
 * changes go to whichever fragment in the activity's fragment manager implements
 * StatementOverscrollListener or UpdateWalletListener. A scroll-to-top request made while hidden
 * is held in needScrollUp until onResume.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.additionalCards.model.enemyLosses.PersonnelUnitsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.wallet.listeners.ScrollUpClickListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.StatementOverscrollListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.modules.main.wallet.warStatistic.statements.adapter.WarStatisticHolder
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentWarStatisticStatementsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator

class WarStatisticStatementsFragment : BaseViewBindingListFragment<FragmentWarStatisticStatementsBinding>(),
    ScrollUpClickListener {

    override val layoutRes = R.layout.fragment_war_statistic_statements

    override val viewModel: WarStatisticStatementsViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    override fun getAdapter(): BaseViewBindingAdapter = statementsAdapter

    /**
     * The view type is the entity count at creation, so an empty adapter gives type 0. The
     * class-to-type entry is added only if absent, but the layout and type list are always
     * registered under the new type.
     */
    private val statementsAdapter: BaseViewBindingAdapter by lazy {
        BaseViewBindingAdapter().apply {
            val type = entities.size
            if (!entities.containsKey(PersonnelUnitsModel::class.java)) {
                entities[PersonnelUnitsModel::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_war_statistic_statement, WarStatisticHolder())
            itemTypes.add(type)
        }
    }

    override val recyclerViewId: Int = R.id.rvRequest

    override val noResultViewId: Int = -1
    override val refreshLayoutId = -1
    /**
     * This builds a new layout manager on every call; each instance reports overscroll to
     * the host screen.
     */
    override fun getLayoutManager(): LinearLayoutManager =
        object : LinearLayoutManager(requireContext()) {
            // Reports overscroll at the top or bottom of the list to the host screen
            override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
                // super returns the distance actually scrolled, so the difference is the part that
                // could not scroll. For example, dy = -30 at the top scrolls 0 and leaves -30,
                // which reports topOverscroll. Any non-negative remainder goes to
                // bottomOverscroll, including 0 when the whole scroll fit.
                val verScroll = super.scrollVerticallyBy(dy, recycler, state)
                val dyConsumed = dy - verScroll
                (navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull { it is StatementOverscrollListener } as? StatementOverscrollListener).let {
                    if (dyConsumed < 0) {
                        it?.topOverscroll()
                    } else {
                        it?.bottomOverscroll()
                    }
                }
                return verScroll
            }
        }

    /**
     * Set when onScrollUpClicked runs while the fragment is hidden, and cleared once the scroll
     * actually runs.
     */
    private var needScrollUp = false

    override fun loadMoreData() {

    }

    companion object {
        /**
         * Argument key that loadInitial reads. Without it, no statistics request is made.
         */
        const val CARD_HASH_PAN = "CARD_HASH_PAN"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.bind(
            inflater.inflate(R.layout.fragment_war_statistic_statements, container, false)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Replays a scroll-to-top that was deferred while the fragment was not visible.
        if (needScrollUp) {
            onScrollUpClicked()
        }
        (navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener)?.let {
            it.showSpendingAnalyticAndFilterButton(false, false, false, false)
            it.setTransition(true)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        loadInitial()
        bindDataTo(viewModel.initialWarStatisticsLiveData, ::onInitialDataLoaded)
    }

    override fun loadInitial() {
        // A missing argument or a null string skips the request entirely.
        arguments?.getString(CARD_HASH_PAN)?.let {
            viewModel.getWarStatistic(it)
        }
    }

    override fun onScrollUpClicked() {
        // Scrolling is not run while hidden. The flag lets onResume perform it later.
        if (!isVisible) {
            needScrollUp = true
            return
        }
        needScrollUp = false
        binding.rvRequest.smoothScrollToPosition(0)
    }

    /**
     * An empty list turns off scrolling on the host. A non-empty list turns it back on.
     */
    override fun onEmptyState(isEmpty: Boolean) {
        (navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener)?.enableScroll(
            !isEmpty
        )
    }

    override fun initViews() {
        super.initViews()
        // This flag picks the header visibility, the top offset dimension and which
        // scroll-listener branch acts.
        val newDesign = sharedPrefsProvider.isNewDesign()

        binding.banner.tvDateHeader.visibleIfOrGone { newDesign }
        binding.banner.tvDateHeader.setText(R.string.wallet_other_enemy_losses)
        binding.banner.tvDateHeader.setText(R.string.wallet_other_enemy_losses)
        val offset = requireContext().resources.getDimensionPixelOffset(if (newDesign) R.dimen._32sdp else R.dimen._22sdp)
        val bottomOffset = requireContext().resources.getDimensionPixelOffset(R.dimen._60sdp)
        addItemDecoration(
            OffsetItemDecoration(
                offset,
                bottomOffset
            )
        )

        var scrolledUp = false
        // This is null if the RecyclerView's layout manager is not linear. The position lookup
        // then falls back to NO_POSITION.
        val manager = binding.rvRequest.layoutManager as? LinearLayoutManager
        binding.rvRequest.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is overwritten on every scroll callback, so only the last delta counts. It
                // stays false while isMotionEnabled is false.
                scrolledUp = dy < 0 && isMotionEnabled
                if (newDesign) {
                    // Despite its name, this holds the first completely visible position, which is
                    // sent to the host together with dy.
                    val lastVisible =
                        manager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    (navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener)?.onStatementsScrolled(
                        lastVisible,
                        dy
                    ).orFalse()
                }
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!newDesign) {
                    // Old design only: when scrolling stops and the last movement was upward, host
                    // motion is enabled again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (scrolledUp) {
                            navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull { it is UpdateWalletListener }
                                .let {
                                    (it as? UpdateWalletListener)?.setEnabledMotion(true)
                                }
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Read by the scroll listener. While it is false, upward scrolls never re-enable host motion.
     */
    var isMotionEnabled: Boolean = true
}
