/*
 * Shows a card's statement list for a demo flow, reading the flow model from the fragment
 * arguments and asking the view model for the first page and further pages of statements. Loaded
 * data arrives through two LiveData streams and goes to the base list fragment, which fills a
 * cached adapter with four registered row types. Filter callbacks mostly change the page size, and
 * only the debit/credit filter may reload. Scroll position and overscroll are passed to whichever
 * fragment in the hosting activity implements the matching listener. Scroll-to-top requests and
 * transaction changes that come in while the fragment is hidden are saved in flags and replayed in
 * onResume.
 */
package ua.com.welnolor.core.modules.demo.wallet.statements

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersActions
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersFragment
import ua.com.welnolor.core.modules.main.wallet.filters.model.FiltersModel
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeTransactionListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ScrollUpClickListener
import ua.com.welnolor.core.modules.main.wallet.listeners.SwipeRefreshAvailability
import ua.com.welnolor.core.modules.main.wallet.statements.FiltersActionListener
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.CardLockedHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.CommunicationStatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.CardBlocked
import ua.com.welnolor.core.modules.main.wallet.statements.model.CommunicationStatement
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.modules.main.wallet.walletListeners.StatementOverscrollListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentStatementsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class DemoStatementsFragment :
    BaseViewBindingListFragment<FragmentStatementsBinding>(),
    ChangeTransactionListener,
    ScrollUpClickListener,
    FiltersActionListener,
    SwipeRefreshAvailability {
    override val layoutRes = R.layout.fragment_statements
    override val viewModel: DemoStatementsViewModel by viewModel()
    /**
     * Resolved from the Koin scope and later cast to BaseNavigator only to reach the hosting
     * activity's fragment manager.
     */
    override val navigator: DemoStatementsNavigator = getKoinScope().get()

    override val recyclerViewId = R.id.rvRequest
    override val noResultViewId = R.id.tvEmptyState
    override val refreshLayoutId = R.id.srRequest

    private var cachedAdapter: BaseViewBindingAdapter? = null

    private lateinit var recyclerViewScrollListener: RecyclerView.OnScrollListener

    private var baseOffset: OffsetItemDecoration? = null
    private var filterOffset: OffsetItemDecoration? = null

    /**
     * Never read or written by the code shown.
     */
    private var isSmallStatements = false

    private var isTransactionUpdated = false

    private var needScrollUp = false

    /**
     * Read again from the arguments on every access. API 33 and above use the typed getParcelable
     * overload, and older versions use the deprecated untyped call with a safe cast. Any exception
     * during the lookup becomes null before the final cast.
     */
    private val demoFlowModel: DemoFlowModel
        get() {
            return (try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)
                else
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable("DEMO_FLOW_MODEL_KEY") as? DemoFlowModel
            } catch (ex: Exception) {
                null
            }) as DemoFlowModel
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both offsets are built here because their sizes come from context resources. They are
        // added and removed as the filter panel moves.
        filterOffset = OffsetItemDecoration(
            context.resources.getDimensionPixelOffset(R.dimen._90sdp),
            context.resources.getDimensionPixelOffset(R.dimen._12sdp)
        )
        baseOffset = OffsetItemDecoration(
            0, context.resources.getDimensionPixelOffset(R.dimen._12sdp)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the statements layout without attaching it and binds it through data binding.
        // The root view of that binding is returned.
        bindingNullable = DataBindingUtil.bind(
            inflater.inflate(
                R.layout.fragment_statements, container, false
            )
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Replays a scroll-to-top request that arrived while the fragment was not visible.
        if (needScrollUp) {
            onScrollUpClicked()
        }
        checkTransactionUpdated()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The first-page stream replaces the list, and the second stream appends further pages
        // through the base class.
        bindDataTo(viewModel.initialCardStatementsLiveData, ::onInitialDataLoaded)
        bindDataTo(viewModel.moreCardStatementsLiveData, ::onDataRangeLoaded)
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        // The adapter is built once and reused, so view types are registered only on the first
        // call. Each type number is the size of the entity map at registration time. Starting from
        // an empty map, that gives TransactionModel 0, CommunicationStatement 1, CardBlocked 2 and
        // LoaderModel 3.
        if (cachedAdapter == null) {
            cachedAdapter = BaseViewBindingAdapter().apply {
                // Click callbacks are no-ops and no partner product is passed, so rows in the demo
                // are display-only.
                val statementHolder = StatementHolder(sharedPrefsProvider.shouldHideBalance(),
                    sharedPrefsProvider.isNewDesign(),
                    partnerProduct = null,
                    onClick = {},
                    onPropClick = { _, _ -> })
                val statementType = entities.size
                if (!entities.containsKey(TransactionModel::class.java)) {
                    entities[TransactionModel::class.java] = statementType
                }
                itemsTyped[statementType] = BaseAdapterItemModel(R.layout.item_cards_statement, statementHolder)
                itemTypes.add(statementType)

                val communicationHolder = CommunicationStatementHolder { }
                val communicationType = entities.size
                if (!entities.containsKey(CommunicationStatement::class.java)) {
                    entities[CommunicationStatement::class.java] = communicationType
                }
                itemsTyped[communicationType] =
                    BaseAdapterItemModel(R.layout.cards_statements_communication, communicationHolder)
                itemTypes.add(communicationType)

                val cardLockedHolder = CardLockedHolder(onClick = { })
                val cardLockedType = entities.size
                if (!entities.containsKey(CardBlocked::class.java)) {
                    entities[CardBlocked::class.java] = cardLockedType
                }
                itemsTyped[cardLockedType] = BaseAdapterItemModel(R.layout.item_card_locked, cardLockedHolder)
                itemTypes.add(cardLockedType)

                val loaderHolder = LoaderHolder()
                val loaderType = entities.size
                if (!entities.containsKey(LoaderModel::class.java)) {
                    entities[LoaderModel::class.java] = loaderType
                }
                itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
                itemTypes.add(loaderType)
            }
        }

        return cachedAdapter!!
    }

    override fun loadInitial() {
        // A card of type "UNACT" sends no request, and the list is emptied directly instead.
        if(checkNeedToLoadStatements()) {
            viewModel.getCardStatement(demoFlowModel)
        } else onInitialDataLoaded(listOf())
    }

    override fun loadMoreData() {
        viewModel.getMoreCardStatement(demoFlowModel)
    }

    override fun onInitialDataLoaded(newData: List<Any>) {
        // The empty-state text is set before the base class handles the data, so it already
        // matches the card when the empty view appears.
        setupEmptyState(currentCard)
        super.onInitialDataLoaded(newData)
        // Checked after the base handling runs, so the swipe-refresh layout is hidden whenever the
        // adapter ends up with no items.
        val hasItems = getAdapter().getAllItems().isNotEmpty()
        binding.srRequest.visibleIfOrGone {
            hasItems
        }
    }

    override fun onEmptyState(isEmpty: Boolean) {
        // Visibility depends only on the flow type and not on isEmpty. The CardOrder flow shows
        // the empty text, and the Google flow leaves it as it is.
        when(demoFlowModel){
            is DemoFlowModel.CardOrder -> {
                binding.tvEmptyState.visible()
            }
            is DemoFlowModel.Google -> {

            }
        }
    }

    override fun onScrollUpClicked() {
        // When hidden, the request is only remembered, and onResume performs it later.
        if (!isVisible) {
            needScrollUp = true
            return
        }
        needScrollUp = false
        binding.rvRequest.smoothScrollToPosition(0)
    }

    override fun onTransactionChanged(card: Card) {
        // Only changes to the card currently shown trigger a reload. The flag makes onResume
        // re-deliver the latest first page.
        if (card.hashPan == currentCard?.hashPan) {
            isTransactionUpdated = true
            loadInitial()
        }
    }

    override fun initViews() {
        super.initViews()
        loadInitial()

        val newDesign = sharedPrefsProvider.isNewDesign()

        val layoutId = if (newDesign) R.layout.item_statement_date_header_new
        else  R.layout.item_statement_date_header

        // In the new design the footer uses the 1sdp dimension, and in the old design it is 0.
        val footerId = if (newDesign) R.dimen._1sdp
        else  0

        addItemDecoration(
            DateItemDecorator(
                if (currentCard?.descriptionStatus != null && !sharedPrefsProvider.isNewDesign())
                    R.dimen._32sdp
                else R.dimen._4sdp,
                layoutId,
                object : DateItemDecorator.HeaderCallback {
                    override fun getHeader(position: Int): String {
                        // Header text is the date of the transaction at that position. Other row
                        // types, or a null date, give an empty string.
                        return when (val item = getAdapter().getAllItems()[position]) {
                            is TransactionModel -> item.date
                            is CommunicationStatement -> item.transaction.date
                            else -> ""
                        }
                            .orEmpty()
                    }
                }, footerId
            )
        )
        // If the layout manager is not a LinearLayoutManager, the reported first visible position
        // is always NO_POSITION.
        val manager = binding.rvRequest.layoutManager as? LinearLayoutManager
            recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisibleItem = manager?.let { manager ->
                        val firstCompletelyVisible =
                            manager.findFirstCompletelyVisibleItemPosition()
                        ({
                            // Falls back to the first partly visible row when no row is fully
                            // visible, for example when one row is taller than the list.
                            if (firstCompletelyVisible == RecyclerView.NO_POSITION) manager.findFirstVisibleItemPosition()
                            else firstCompletelyVisible
                        })()
                    } ?: RecyclerView.NO_POSITION
                    (navigator as? BaseNavigator)?.activity?.get()?.supportFragmentManager?.fragments?.firstOrNull {
                        it is UpdateWalletListener
                    }?.let {
                        (it as? UpdateWalletListener)
                            ?.onStatementsScrolled(firstVisibleItem, dy)
                            .orFalse()
                    }

                    super.onScrolled(recyclerView, dx, dy)
                }
            }
        binding.rvRequest.addOnScrollListener(recyclerViewScrollListener)

        // The base offset is the starting decoration, before any filter panel is placed above the
        // list.
        baseOffset?.let(::addItemDecoration)

    }

    private fun checkTransactionUpdated() {
        // Re-sends the value already stored in the first-page LiveData rather than requesting it
        // again, then clears the flag.
        if (isTransactionUpdated) {
            viewModel.initialCardStatementsLiveData.value?.let(::onInitialDataLoaded)
            isTransactionUpdated = false
        }

    }

    private fun setupEmptyState(currentCard: Card?) {
        // Cards of type "UNACT" get the activate-card message, and all other cards get the general
        // empty-statements message.
        binding.tvEmptyState.setText(if (currentCard?.type == "UNACT") R.string.active_card else R.string.empty_state_of_statements_new)
    }

    private fun checkNeedToLoadStatements(): Boolean {
     return currentCard?.type != "UNACT"
    }

    override fun setDecorationUnderFilter() {
        // Both offsets are removed before one is added, so exactly one offset is applied and
        // repeated calls never stack decorations.
        baseOffset?.let(::removeItemDecoration)
        filterOffset?.let(::removeItemDecoration)
        filterOffset?.let(::addItemDecoration)
    }

    override fun setDecorationUpperFilter() {
        filterOffset?.let(::removeItemDecoration)
        baseOffset?.let(::removeItemDecoration)
        baseOffset?.let(::addItemDecoration)
    }

    override fun clearAllFilters() {
        // Stops paging and restores the page size to 30 after the filtered size of 10.
        disablePagination()
        pageLimit = 30
    }

    override fun setFilters(model: FiltersModel?) {
        try {
            debitOrCreditFilter(model?.state)
        }
        catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    override fun debitOrCreditFilter(state: FiltersFragment.States?) {
        (parentFragment as? FiltersActions)?.let {
            // While the parent reports the filter panel as open, only the page size changes and no
            // reload happens.
            if (it.onFiltersOpened()) {
                pageLimit = 10
                return
            }
        }
        loadInitial()
    }

    override fun setSearchableText(txt: String) {
        pageLimit = 10
    }

    override fun setHashtags(tags: ArrayList<String>) {
        pageLimit = 10
    }

    override fun setCategories(categories: ArrayList<String>) {
        pageLimit = 10
    }

    override fun setData(date: DatePickerModel?) {
        pageLimit = 10
    }

    override fun checkCurrentFilter(hasPan: String?): Boolean {
        // Compares hashPan values, so a null filter value matches when the current card is missing
        // or has no hashPan.
        return currentCard?.hashPan == hasPan
    }

    override fun updateSwipeRefreshAvailability(enable: Boolean) {
        // Uses the nullable binding, so a call after the view is destroyed does nothing.
        bindingNullable?.srRequest?.isEnabled = enable
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(requireContext()) {
            override fun scrollVerticallyBy(
                dy: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ) =
                super.scrollVerticallyBy(dy, recycler, state).also { consumed ->
                    // Scroll distance the list could not consume is reported as an overscroll
                    val remains = dy - consumed
                    // Looked up again on every scroll step, taking the first fragment in the
                    // activity that implements StatementOverscrollListener.
                    val listener = (navigator as? BaseNavigator)?.activity?.get()?.supportFragmentManager?.fragments?.firstOrNull {
                            it is StatementOverscrollListener
                        }?.let {
                            (it as? StatementOverscrollListener)
                        }
                    // Example: dy of -50 with -20 consumed leaves -30, which is reported as a top
                    // overscroll. Any remainder of zero or more, such as 60 minus 25 consumed,
                    // goes to bottomOverscroll.
                    if (remains < 0) {
                        listener?.topOverscroll()
                    } else {
                        listener?.bottomOverscroll()

                    }
                }
        }
    }
}
