/*
 * Shows one card's transaction statement as a paged list, with communication rows, a card-locked
 * banner and a loading row, and reacts to filters set from a parent fragment. setSelectedCard
 * picks a card hash from the arguments and prefs, and loadInitial asks the view model for the
 * first page. The view model's live data deliver pages to onInitialDataLoaded and
 * onDataRangeLoaded, which fill the adapter that getAdapter builds lazily. Filter callbacks write
 * criteria into view model fields and reload with the smaller page size. Scroll, overscroll and
 * empty-state events go to whichever fragment in the host activity implements UpdateWalletListener
 * or StatementOverscrollListener.
 */
package ua.com.welnolor.core.modules.main.wallet.statements

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.greetingFlyer.model.GreetingFlyer
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.DialogGreetingFlyer
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.DialogPostcardStNicholas
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersActions
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersFragment
import ua.com.welnolor.core.modules.main.wallet.filters.model.FiltersModel
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeTransactionListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ScrollUpClickListener
import ua.com.welnolor.core.modules.main.wallet.listeners.SwipeRefreshAvailability
import ua.com.welnolor.core.modules.main.wallet.listeners.UpdateCardBalanceListener
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.CardLockedHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.CommunicationStatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.communication.model.CommunicationActionState
import ua.com.welnolor.core.modules.main.wallet.statements.model.CardBlocked
import ua.com.welnolor.core.modules.main.wallet.statements.model.CommunicationStatement
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.modules.main.wallet.walletListeners.StatementOverscrollListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.analytics.models.StatementAnalytics
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentStatementsBinding
import ua.com.welnolor.smart_statement.SmartStatementState
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import java.util.ArrayList

/**
 * Implements the listener interfaces so other screens can push transaction changes, scroll-to-top
 * requests, filter changes and swipe-refresh toggles straight into this list.
 */
class StatementsFragment : BaseViewBindingListFragment<FragmentStatementsBinding>(),
    ChangeTransactionListener, ScrollUpClickListener, FiltersActionListener,
    SwipeRefreshAvailability {

    override val layoutRes: Int
        get() = R.layout.fragment_statements

    override val viewModel: StatementsViewModel by viewModel()

    /**
     * Resolved from the Koin scope when the fragment is constructed; besides navigation it exposes
     * the activity reference used to look up sibling listener fragments.
     */
    override val navigator: StatementsNavigator = getKoinScope().get()

    override val recyclerViewId: Int = R.id.rvRequest

    override val noResultViewId: Int = R.id.tvEmptyState

    override val refreshLayoutId: Int = R.id.srRequest

    /**
     * Created on the first getAdapter call and reused after that; the many adapter?. calls do
     * nothing before that first call.
     */
    private var adapter: BaseViewBindingAdapter? = null

    /**
     * Set in onAttach by casting the host context, so the host activity must implement
     * UpdateCardBalanceListener or attaching throws ClassCastException.
     */
    private lateinit var onUpdateCardBalanceListener: UpdateCardBalanceListener

    /**
     * Page size sent with every request: STATEMENTS_PAGE_LIMIT (30) normally and FILTER_PAGE_LIMIT
     * (10) while filters are open; each load path reassigns it before requesting.
     */
    override var pageLimit: Int = STATEMENTS_PAGE_LIMIT

    override var visibleThreshold = 2

    /**
     * Only one of the two spacing decorations is meant to be attached at a time; filterOffset
     * passes the _90sdp dimension as its first argument where baseOffset passes 0, and both pass
     * _12sdp as the second.
     */
    private var baseOffset: OffsetItemDecoration? = null
    private var filterOffset: OffsetItemDecoration? = null

    /**
     * Set by onTransactionChanged for cards passing isDiiaPrograms; while set, getHashPan and
     * getCardNumber read it instead of currentCard, and loadInitial clears it right after issuing
     * its request.
     */
    private var cardToUpdate: Card? = null

    /**
     * Remembers a scroll-to-top request made while the fragment was not visible, so onResume can
     * carry it out.
     */
    private var needScrollUp = false

    private var isSmallStatements = false

    /**
     * Card hashes from the CARD_HASH_PAN argument; onTransactionChanged reloads only for cards
     * whose hash is in this list.
     */
    private var hashPans: ArrayList<String> = ArrayList()
    /**
     * Gate for communicationLiveData: once a result is handled it becomes true and later results
     * are ignored until onClick on an unread communication sets it back to false.
     */
    private var isOpenDeeplink = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onUpdateCardBalanceListener = context as UpdateCardBalanceListener

        // Built here because resources need a context; changeBaseDecoration later replaces
        // baseOffset with a taller one.
        filterOffset = OffsetItemDecoration(
            context.resources.getDimensionPixelOffset(R.dimen._90sdp),
            context.resources.getDimensionPixelOffset(R.dimen._12sdp)
        )
        baseOffset = OffsetItemDecoration(
            0,
            context.resources.getDimensionPixelOffset(R.dimen._12sdp)
        )
    }

    override fun onReceiveParams(bundle: Bundle?) {
        super.onReceiveParams(bundle)
        // Only when the bundle carries the hash list is hashPans replaced and the card
        // re-selected; otherwise hashPans stays empty.
        bundle?.run {
            getStringArrayList(CARD_HASH_PAN)?.let { hashPans = it; setSelectedCard() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable =
            DataBindingUtil.bind<FragmentStatementsBinding>(inflater.inflate(layoutRes, container, false) )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setSelectedCard()
        // Carries out a scroll-up that onScrollUpClicked deferred while the fragment was hidden.
        if (needScrollUp) onScrollUpClicked()
    }

    private fun setSelectedCard() {
        // Example: with hashPans ["a", "b"], a stored "b" selects "b" and a stored "c" falls back
        // to "a".
        val selectedCard = sharedPrefsProvider.getAttachedCardInPage()
        // Prefer the card saved in prefs, otherwise fall back to the first one
        val selected = hashPans.firstOrNull {
            it == selectedCard
        }
        // With an empty hash list, an empty hash is passed.
        updateCardFromBD(selected ?: hashPans.firstOrNull().orEmpty())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.initialCardStatementsLiveData) { data -> onInitialDataLoaded(data) }

        // Removes the loading row added by loadMoreData before appending the page;
        // onDataRangeLoaded repeats the removal, which then finds nothing.
        bindDataTo(viewModel.moreCardStatementsLiveData) {
            getAdapter().items.firstOrNull { item -> item is LoaderModel }
                ?.run { getAdapter().remove(this) }
            onDataRangeLoaded(it)
        }

        bindDataTo(viewModel.errorDescriptionModelLiveData) { (it, model) ->
            navigator.goToCardBlocked(it, model)
        }

        bindDataTo(viewModel.videoCallObjModelLiveData) { (vcobj, vctext, cardsObj) ->
            navigator.goToVideoCallDetails(vcobj, vctext, cardsObj)
        }

        bindDataTo(viewModel.loansLiveData) { navigator.goToCredits(it) }

        bindDataTo(viewModel.virtualCardInfoLiveData) { (amount, model) ->
            model.cards?.find { it.currencyCode == 980 && it.cardType == "KDV" }?.let {
                navigator.goToOpenCard(
                    CardData(it.title, it.product, it.cardType, it.currency, it.currencyCode),
                    amount
                )
            }
        }

        bindDataTo(viewModel.communicationLiveData) {
            if (isOpenDeeplink.not()) {
                // FRAME actions open the url in a frame screen; DEEPLINK actions either request a
                // greeting flyer or open the link through the activity; other actions skip
                // straight to marking the result handled.
                if (it.action == CommunicationActionState.FRAME.type) it.url?.let { link ->
                    navigator.goToFrame(
                        link
                    )
                }
                else if (it.action == CommunicationActionState.DEEPLINK.type) {
                    it.url?.let { link ->
                        if (isGreetingFlyer(link)) getFlyerInfo(link)
                        else activity?.let { _activity ->
                            _activity.openLink(
                                formatDeeplink(link)
                            )
                        }
                    }
                }
                // Set even when the url is null or the action is unknown, so one click acts at
                // most once; the reload then refreshes the list.
                isOpenDeeplink = true
                loadInitial()
            }
        }

        // A flyer requested through getFlyerInfo arrives here and is shown by type.
        bindDataTo(viewModel.showGreetingFlyerLiveData, ::showGreetingFlyer)
    }

    private fun isGreetingFlyer(deeplink: String): Boolean {
        // Substring match, so a link with any query after this prefix still counts as a flyer.
        return deeplink.contains("abank24://greeting_flyer")
    }

    private fun getFlyerInfo(deeplink: String) {
        // Without an id query parameter no flyer is requested and nothing is shown.
        val id = Uri.parse(deeplink).getQueryParameter("id")
        id?.let {
            viewModel.getGreetingFlyer(it)
        }
    }

    private fun formatDeeplink(link: String): String {
        return if (link.contains("?")) link else "$link?"
    }

    internal fun showGreetingFlyer(greetingFlyer: GreetingFlyer) {
        // Only the "default" and "child" types show a dialog, each receiving the flyer under the
        // "GREETING_FLYER" key; any other type, or a detached activity, shows nothing.
        when (greetingFlyer.typeFlyer) {
            "default" -> {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val dialogGreetingFlyer = DialogGreetingFlyer()
                    dialogGreetingFlyer.arguments = bundleOf(
                        "GREETING_FLYER" to greetingFlyer
                    )
                    dialogGreetingFlyer.show(fragmentManager, DialogGreetingFlyer::class.java.name)
                }
            }

            "child" -> {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val dialogGreetingFlyer = DialogPostcardStNicholas()
                    dialogGreetingFlyer.arguments = bundleOf(
                        "GREETING_FLYER" to greetingFlyer
                    )
                    dialogGreetingFlyer.show(fragmentManager, DialogGreetingFlyer::class.java.name)
                }
            }
        }
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        // Registers four row kinds on first use; each gets a view type number, a layout and a
        // holder, and every kind routes clicks to the matching onClick overload of this fragment.
        adapter = adapter ?: BaseViewBindingAdapter().apply {
            // Every item class gets its own view type with a layout and a holder
            val statementHolder = StatementHolder(
                sharedPrefsProvider.shouldHideBalance(),
                sharedPrefsProvider.isNewDesign(),
                null,
                this@StatementsFragment::onClick
            ) { url, banner ->
                requireActivity().openLink(url)
                // A banner click opens its url first and then reports the Proposition analytics
                // event with that banner.
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.Proposition, banner)
            }
            // Each type number is the entities size at that moment, so on a fresh adapter
            // statement, communication, card-locked and loader rows get 0, 1, 2 and 3 in
            // registration order; entities keeps the first number stored for a class.
            val statementType = entities.size
            if (!entities.containsKey(TransactionModel::class.java)) {
                entities[TransactionModel::class.java] = statementType
            }
            itemsTyped[statementType] = BaseAdapterItemModel(R.layout.item_cards_statement, statementHolder)
            itemTypes.add(statementType)

            val communicationHolder = CommunicationStatementHolder(this@StatementsFragment::onClick)
            val communicationType = entities.size
            if (!entities.containsKey(CommunicationStatement::class.java)) {
                entities[CommunicationStatement::class.java] = communicationType
            }
            itemsTyped[communicationType] =
                BaseAdapterItemModel(R.layout.cards_statements_communication, communicationHolder)
            itemTypes.add(communicationType)

            val cardLockedHolder = CardLockedHolder(this@StatementsFragment::onClick)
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
        // Non-null here because the line above assigned it whenever it was null.
        return adapter!!
    }

    override fun loadInitial() {
        // Filters count as open only when the parent implements FiltersActions and reports true;
        // any other parent counts as closed.
        val isFiltersOpened = (parentFragment as? FiltersActions)?.onFiltersOpened() == true

        pageLimit = if (isFiltersOpened) FILTER_PAGE_LIMIT else STATEMENTS_PAGE_LIMIT
        // Cards of type "UNACT" skip the request and go straight to an empty initial list, which
        // setupEmptyState turns into the activation message.
        if (checkNeedToLoadStatements()) {
            // isFiltersOpened is passed for both boolean parameters of getCardStatement here.
            viewModel.getCardStatement(
                getHashPan(),
                getCardNumber(),
                isFiltersOpened,
                isFiltersOpened,
                pageLimit
            )
            // Only for an empty list is a loader row shown and the scroll listener detached;
            // onInitialDataLoaded later removes the row and reattaches the listener after a delay.
            if (adapter?.items.isNullOrEmpty()) {
                binding.rvRequest.removeOnScrollListener(recyclerViewScrollListener)
                adapter?.itemAdded(LoaderModel())
            }
        } else onInitialDataLoaded(emptyList())

        // Cleared right after the request has read its hash and number, so the cardToUpdate
        // override applies to one request only.
        cardToUpdate = null
    }

    override fun onDataRangeLoaded(newData: List<Any>) {
        var list = newData
        // The next page starts at the last loaded item's time (getMoreDateTo), so a leading item
        // equal (==) to the current last item is dropped; after a list ending in t5, [t5, t6]
        // appends [t6] and [t5] appends nothing.
        if (adapter?.items?.lastOrNull() == list.firstOrNull()) {
            list = if (list.size > 1) list.subList(1, list.size) else emptyList()
        }
        getAdapter().items.firstOrNull { item -> item is LoaderModel }
            ?.run { getAdapter().remove(this) }
        checkEndlessScroll(list)
        getAdapter().itemsAdded(list)
        // Re-arms endless scrolling so reaching the bottom again can request another page.
        endlessScrollListener?.updateNeedToLoad(true)

        // Re-checks the card-locked banner against the new adapter contents.
        checkCardLocked()
    }


    override fun onRefresh() {
        super.onRefresh()
        // Besides the base refresh, asks the host activity to refresh the card balance.
        onUpdateCardBalanceListener.updateBalance()
    }

    override fun loadMoreData() {
        // The next page starts at the time of the last loaded transaction, or at the current time
        // when the last row is not a transaction.
        val from = getMoreDateTo()
        val startTime = viewModel.period?.startDate?.time ?: 0L
        // Paging stops once the next start is earlier than the selected period's start; with no
        // period the start is 0 and paging always continues. Example: period start 1000 and from
        // 900 send no request.
        if (startTime == 0L || from >= startTime) {
            val isFiltersOpened = (parentFragment as? FiltersActions)?.onFiltersOpened() == true
            pageLimit = if (isFiltersOpened) FILTER_PAGE_LIMIT else STATEMENTS_PAGE_LIMIT
            viewModel.getMoreCardStatement(getHashPan(), getCardNumber(), from, isFiltersOpened, pageLimit)

            // Loading row at the end of the list, removed when the page arrives in
            // moreCardStatementsLiveData.
            adapter?.itemAdded(LoaderModel())
        }
    }

    override fun onInitialDataLoaded(newData: List<Any>) {
        // Detached while the list is replaced and reattached after Consts.DEFAULT_DEBOUNCE, so
        // resetting the list does not report scroll positions to the wallet fragment.
        binding.rvRequest.removeOnScrollListener(recyclerViewScrollListener)
        // For 1 to 5 items the base decoration is swapped for the taller one; an empty list keeps
        // the current offset.
        if (newData.size in 1..SMALL_STATEMENTS_SIZE) {
            changeBaseDecoration()
        }

        disablePagination()
        setupEmptyState(currentCard)
        super.onInitialDataLoaded(newData)
        // Filter and spending buttons are shown only when the first page has data.
        val showFilter = newData.isNotEmpty()
        val showSpending = newData.isNotEmpty()
        // Finds the first fragment of the host activity that implements UpdateWalletListener; the
        // same lookup is repeated in onEmptyState, the scroll listener and onScrollUpClicked.
        val fragments = navigator.activity.get()?.supportFragmentManager?.fragments
        val updateListener = fragments?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener
        updateListener?.showSpendingAnalyticAndFilterButton(showSpending, showFilter, true, true)
        // Removes the loader row that loadInitial added for an empty list.
        adapter?.items?.firstOrNull { it is LoaderModel }?.run {
            adapter?.remove(this)
        }
        checkCardLocked()
        isSmallStatements = newData.size <= SMALL_STATEMENTS_SIZE

        // The swipe-refresh container is hidden only when the adapter holds no rows at all, banner
        // included.
        val notEmpty = getAdapter().getAllItems().isNotEmpty()
        bindingNullable?.srRequest?.let { view ->
            view.visibleIfOrGone {
                notEmpty
            }
        }
        // Only the first row is compared with the activity's "key" extra, so a deep-linked
        // transaction opens only if it is the newest one loaded.
        val firstItem = newData.firstOrNull()
        if (firstItem is TransactionModel) {
            checkOpenTransaction(firstItem)
        }

        // Pagination and the scroll listener come back only after the delay, so page loads cannot
        // start meanwhile; with no activity neither is restored.
        activity?.mainLooper?.run {
            val handler = Handler(this)
            handler.postDelayed({
                enablePagination()
                bindingNullable?.rvRequest?.addOnScrollListener(recyclerViewScrollListener)
            }, Consts.DEFAULT_DEBOUNCE)
        }
    }

    override fun onScrollUpClicked() {
        // While hidden, the request is stored and replayed from onResume.
        if (!isVisible) {
            needScrollUp = true
            return
        }
        needScrollUp = false
        binding.rvRequest.scrollToPosition(0)
        // After jumping to the top, re-enables motion on the first UpdateWalletListener fragment.
        navigator.activity.get()?.supportFragmentManager?.fragments?.filterIsInstance<UpdateWalletListener>()?.firstOrNull()
            ?.run {
                setEnabledMotion(true)
            }
    }

    override fun onTransactionChanged(card: Card) {
        // Ignored while hidden or for cards outside hashPans; a card passing isDiiaPrograms
        // becomes cardToUpdate so the reload uses its hash and number instead of currentCard.
        if (isVisible) {
            if (hashPans.contains(card.hashPan)) {
                if (card.isDiiaPrograms()) cardToUpdate = card
                loadInitial()
            }
        }
    }

    /**
     * An empty list disables the wallet container's scrolling and sets its transition; a non-empty
     * list only re-enables scrolling.
     */
    override fun onEmptyState(isEmpty: Boolean) {
        val fragments = navigator.activity.get()?.supportFragmentManager?.fragments
        val updateListener = fragments?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener
        updateListener?.let { listener ->
            listener.enableScroll(!isEmpty)
            if (isEmpty) listener.setTransition(true)
        }
    }

    override fun updateSwipeRefreshAvailability(enable: Boolean) {
        bindingNullable?.srRequest?.isEnabled = enable
    }

    override fun getLayoutManager(): LinearLayoutManager {
        // Layout manager that reports every vertical scroll to the first
        // StatementOverscrollListener fragment as a top or bottom overscroll.
        return object : LinearLayoutManager(requireContext()) {
            override fun scrollVerticallyBy(
                dy: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ): Int {
                val scrolled = super.scrollVerticallyBy(dy, recycler, state)
                // toConsume is the part of the drag the list could not scroll, e.g. dy -50 with
                // -20 scrolled gives -30 and calls topOverscroll; any value of zero or more,
                // including a fully scrolled dy, calls bottomOverscroll.
                val toConsume = dy - scrolled
                val fragments =
                    navigator.activity.get()?.supportFragmentManager?.fragments
                val listener = fragments?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull { it is StatementOverscrollListener } as? StatementOverscrollListener
                if (toConsume < 0) listener?.topOverscroll() else listener?.bottomOverscroll()
                return scrolled
            }
        }
    }

    override fun initViews() {
        super.initViews()

        // Setup date decoration
        val decoration = DateItemDecorator(
            if (currentCard?.descriptionStatus == null || sharedPrefsProvider.isNewDesign()) {
                R.dimen._4sdp
            } else {
                R.dimen._32sdp
            },
            R.layout.item_statement_date_header_new,
            object : DateItemDecorator.HeaderCallback {
                override fun getHeader(position: Int): String {
                    // Transactions and communication rows supply a date; other rows such as the
                    // banner or loader pass an empty string to DatesHelper.
                    val date = when (val model = getAdapter().getAllItems()[position]) {
                        is TransactionModel -> model.date
                        is CommunicationStatement -> model.transaction.date
                        else -> ""
                    }

                    return DatesHelper.getHeaderDate(date ?: "")
                }
            }, R.dimen._1sdp
        )
        addItemDecoration(decoration)

        val layoutManager = binding.rvRequest.layoutManager
        val linearLayoutManager = (layoutManager as? LinearLayoutManager)
        // Reports the first fully visible position, falling back to the first partly visible one,
        // or -1 when there is none or the layout manager is not linear.
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItem = linearLayoutManager.let {
                    val firstCompletelyVisibleItem = it?.findFirstCompletelyVisibleItemPosition()
                    if (firstCompletelyVisibleItem == -1 || firstCompletelyVisibleItem == null) {
                        it?.findFirstVisibleItemPosition() ?: -1
                    } else {
                        firstCompletelyVisibleItem
                    }
                }
                val fragments =
                    navigator.activity.get()?.supportFragmentManager?.fragments
                val updateListener = fragments?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull { it is UpdateWalletListener } as? UpdateWalletListener
                updateListener?.onStatementsScrolled(firstVisibleItem, dy)
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        binding.rvRequest.addOnScrollListener(recyclerViewScrollListener)

        // Only a parent reporting filters closed gets baseOffset; an open panel, or a parent that
        // is not FiltersActions, gets filterOffset.
        if ((parentFragment as? FiltersActions)?.onFiltersOpened() == false) {
            baseOffset?.let { addItemDecoration(it) }
        } else {
            filterOffset?.let { addItemDecoration(it) }
        }
    }

    override fun debitOrCreditFilter(state: FiltersFragment.States?) {
        // Debit and credit are mutually exclusive; a null state or any other state clears both.
        when (state) {
            FiltersFragment.States.Debit -> {
                viewModel.isDebit = true
                viewModel.isCredit = false
            }

            FiltersFragment.States.Credit -> {
                viewModel.isCredit = true
                viewModel.isDebit = false
            }

            else -> {
                viewModel.isDebit = false
                viewModel.isCredit = false
            }
        }
        val isFiltersOpened = (parentFragment as? FiltersActions)?.onFiltersOpened() == true
        // With filters open the reload uses page size 10 and marks the request filtered unless the
        // state is None; otherwise loadInitial decides the page size itself.
        if (isFiltersOpened) {
            pageLimit = FILTER_PAGE_LIMIT
            viewModel.getCardStatement(
                getHashPan(),
                getCardNumber(),
                state != FiltersFragment.States.None,
                isFiltersOpened,
                pageLimit
            )
        } else loadInitial()
    }

    /**
     * Stores the text and reloads at once with both flags true and page size 10; other criteria
     * already held in the view model still apply.
     */
    override fun setSearchableText(txt: String) {
        viewModel.searchableText = txt
        pageLimit = FILTER_PAGE_LIMIT
        viewModel.getCardStatement(getHashPan(), getCardNumber(), true, true, pageLimit)
    }

    override fun setHashtags(tags: ArrayList<String>) {
        viewModel.hashtags = tags
        pageLimit = FILTER_PAGE_LIMIT
        viewModel.getCardStatement(getHashPan(), getCardNumber(), true, true, pageLimit)
    }

    override fun setCategories(categories: ArrayList<String>) {
        viewModel.categories = categories
        pageLimit = FILTER_PAGE_LIMIT
        viewModel.getCardStatement(getHashPan(), getCardNumber(), true, true, pageLimit)
    }

    override fun setData(date: DatePickerModel?) {
        viewModel.period = date
        pageLimit = FILTER_PAGE_LIMIT
        viewModel.getCardStatement(getHashPan(), getCardNumber(), true, true, pageLimit)
    }

    /**
     * Both decorations are removed before adding, so exactly one filterOffset is attached however
     * often this runs.
     */
    override fun setDecorationUnderFilter() {
        baseOffset?.let { removeItemDecoration(it) }
        filterOffset?.let { removeItemDecoration(it) }
        filterOffset?.let { addItemDecoration(it) }
    }

    /**
     * Mirror of setDecorationUnderFilter that leaves exactly one baseOffset attached.
     */
    override fun setDecorationUpperFilter() {
        filterOffset?.let { removeItemDecoration(it) }
        baseOffset?.let { removeItemDecoration(it) }
        baseOffset?.let { addItemDecoration(it) }
    }


    /**
     * Clears every criterion setFilters can set and reloads at page size 30 with the second flag
     * false; paging stays off until onInitialDataLoaded re-enables it after its delay.
     */
    override fun clearAllFilters() {
        viewModel.period = null
        viewModel.categories = null
        viewModel.hashtags = null
        viewModel.searchableText = null
        viewModel.isDebit = false
        viewModel.isCredit = false
        disablePagination()
        pageLimit = STATEMENTS_PAGE_LIMIT
        viewModel.getCardStatement(getHashPan(), getCardNumber(), true, false, pageLimit)
    }

    override fun setFilters(model: FiltersModel?) {
        // Any exception from the assignments or the reload is logged and swallowed, so fields
        // after the failing one can keep their old values.
        try {
            viewModel.period = model?.period
            viewModel.categories = model?.categories
            viewModel.hashtags = model?.hashtags
            viewModel.searchableText = model?.searchableText
            debitOrCreditFilter(model?.state)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * True when the current card's hash equals the argument; with no current card only a null
     * argument matches.
     */
    override fun checkCurrentFilter(hasPan: String?) = currentCard?.hashPan == hasPan

    private fun checkCardLocked() {
        val currentCard = currentCard
        val isFiltersClosed = (parentFragment as? FiltersActions)?.onFiltersOpened() == false
        // The banner needs filters closed, a description status and the old design; at most one
        // banner is kept, at position 0, and any other state removes all banners.
        if (isFiltersClosed && currentCard?.descriptionStatus != null && !sharedPrefsProvider.isNewDesign()) {
            val cardBlocked = CardBlocked(
                currentCard.descriptionStatus?.header.orEmpty(),
                currentCard.descriptionStatus?.headerDescription.orEmpty(),
                currentCard.descriptionStatus?.body.orEmpty(),
                currentCard,
                currentCard.descriptionStatus?.errorCode
            )
            if (!adapter?.getAllItems()?.filterIsInstance<CardBlocked>().isNullOrEmpty()) {
                return
            }
            adapter?.itemAdded(0, cardBlocked)
        } else {
            adapter?.getAllItems()?.filterIsInstance<CardBlocked>()?.forEach {
                adapter?.remove(it)
            }
        }
    }

    private fun onClick(cardLocked: CardBlocked) {
        val status = cardLocked.card.descriptionStatus
        // Built from the card's status with missing texts as ""; each button link is lowercased
        // with Locale.ROOT so lookup does not depend on the device locale.
        val cardErrorDescriptionModel = CardErrorDescriptionModel(
            status?.body ?: "",
            CardErrorDescriptionButtonsModel(
                status?.buttons?.map {
                    CardErrorDescriptionAdditionalButtonModel(
                        0,
                        CardErrorDescriptionAdditionalButtonLink.getByLink(
                            it.link?.lowercase(Locale.ROOT)
                        ),
                        it.name ?: "",
                        null
                    )
                }.orEmpty(),
                emptyList()
            ),
            status?.header ?: "",
            videocall = null,
            liveSelfie = null
        )
        // When flErrDescription is true the view model fetches the description and
        // errorDescriptionModelLiveData navigates with it; otherwise the locally built model is
        // used at once.
        if (status?.flErrDescription == true) {
            viewModel.getErrorDescription(cardLocked.errorCode.orEmpty(), cardLocked.card)
        } else {
            navigator.goToCardBlocked(cardLocked.card, cardErrorDescriptionModel)
        }
    }

    private fun onClick(transaction: TransactionModel) {
        // Joins id, date, time and category name with commas; id "7", date "d", time "t" and no
        // category give "7,d,t,".
        val transactionId = "${transaction.id},${transaction.date},${transaction.time}," +
                "${transaction.category?.name.orEmpty()}"

        abAnalytics.statement.sendClientEvent(
            StatementAnalytics.EventType.TRANSACTION_DETAILS,
            "card_statement",
            transactionId
        )
        navigator.goToTransactionFragment(transaction)
    }

    private fun onClick(smartStatement: CommunicationStatement) {
        // Read communications open the list; others clear isOpenDeeplink so the fetched result is
        // acted on, and the request carries the theme matching night mode.
        if (SmartStatementState.getState(smartStatement.communicationModel?.status) == SmartStatementState.READ) {
            navigator.goToCommunicationsList()
        } else {
            isOpenDeeplink = false
            smartStatement.communicationModel?.id?.let { id ->
                viewModel.getCommunication(
                    id,
                    smartStatement.communicationModel?.title ?: "",
                    (if (isNightMode) ThemeClientSettingType.DARK else ThemeClientSettingType.LIGHT).invoke(),
                    context
                )
            }
        }
    }

    private fun getCardNumber(): Long {
        // Strips every non-digit before parsing, e.g. "12 34" gives 1234; a missing card or number
        // gives 0 through orZero.
        return (cardToUpdate ?: currentCard)?.number?.replace("[^\\d]".toRegex(), "")
            ?.toLong().orZero()
    }

    /**
     * Prefers cardToUpdate over currentCard, as getCardNumber does; no card gives an empty hash.
     */
    private fun getHashPan() = (cardToUpdate ?: currentCard)?.hashPan.orEmpty()

    private fun getMoreDateTo(): Long {
        val lastItem = getAdapter().getAllItems().lastOrNull()
        return if (lastItem is TransactionModel) {
            lastItem.dateTimeLong
        } else {
            Calendar.getInstance().timeInMillis
        }
    }

    private fun setupEmptyState(currentCard: Card?) {
        // With any filter set the message is the filter-specific one shifted down by _120sdp;
        // otherwise it sits at its normal position.
        if (isFiltersSelected()) {
            val changeSize = resources.getDimensionPixelSize(R.dimen._120sdp).toFloat()
            binding.tvEmptyState.translationY = changeSize
            bindingNullable?.tvEmptyState?.text =
                requireContext().getString(R.string.empty_transactions_by_filter)
        } else {
            binding.tvEmptyState.translationY = 0f
            bindingNullable?.tvEmptyState?.setText(
                if (currentCard?.type == "UNACT") {
                    R.string.active_card
                } else {
                    R.string.empty_state_of_statements_new
                }
            )
        }
    }

    private fun checkNeedToLoadStatements(): Boolean {
        val currentCard = currentCard
        // A missing card still counts as needing a load.
        return currentCard?.type != "UNACT"
    }

    private fun checkOpenTransaction(transactionModel: TransactionModel) {
        // The extra is removed after matching, so the same transaction opens only once.
        if (transactionModel.id == activity?.intent?.getStringExtra("key")) {
            activity?.intent?.removeExtra("key")
            navigator.goToTransactionFragment(transactionModel)
        }
    }

    private fun isFiltersSelected(): Boolean {
        // searchableText counts whenever non-null, while hashtags and categories count only when
        // non-empty, so an empty list is the same as none.
        if (viewModel.period != null || viewModel.searchableText != null
            || viewModel.hashtags.orEmpty().isNotEmpty()
            || viewModel.categories.orEmpty().isNotEmpty() || viewModel.isDebit
            || viewModel.isCredit
        ) {
            return true
        }
        return false
    }

    private fun changeBaseDecoration() {
        baseOffset?.let { removeItemDecoration(it) }
        // Replaced by a taller _132sdp offset, attached only while filters are closed; otherwise
        // it waits for setDecorationUpperFilter. A missing context gives an offset of 0.
        baseOffset = OffsetItemDecoration(
            0,
            context?.resources?.getDimensionPixelOffset(R.dimen._132sdp).orZero()
        )
        if ((parentFragment as? FiltersActions)?.onFiltersOpened() == false) {
            baseOffset?.let {
                addItemDecoration(it)
            }
        }
    }

    companion object {
        /**
         * Argument key under which onReceiveParams reads the card hash list.
         */
        const val CARD_HASH_PAN = "CARD_HASH_PAN"
        const val FILTER_PAGE_LIMIT = 10
        const val STATEMENTS_PAGE_LIMIT = 30
        private const val SMALL_STATEMENTS_SIZE = 5
    }

    /**
     * Assigned in initViews; loadInitial (for an empty list) and onInitialDataLoaded read it, so
     * they must not run before initViews or they throw UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewScrollListener: RecyclerView.OnScrollListener
}
