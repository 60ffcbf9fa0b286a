/*
 * Shows a loyalty program screen with balances read from the fragment's arguments, a horizontal
 * row of promo buttons, and a paged statement list that one of two filters narrows.
 * subscribeViewModel starts the first request and binds the view model's LiveData. Results flow
 * into onInitialDataLoaded for a fresh list and into onDataRangeLoaded for later pages.
 * loadMoreData adds a LoaderModel placeholder, which is removed when the next page arrives. The
 * filter tabs reset the list to a single loader and reload. The two balance cards open a payout
 * dialog through the navigator, and its result is routed to the success screen.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda

import android.os.Build
import android.os.Parcelable
import com.example.domain.card_statement.model.LoyaltyProgramFilterModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.cardList.model.Card
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramPromo
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.tools.models.ToolsInfoType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.LoyaltyProgramPromoButtonViewHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.LoyaltyProgramPromoEmptyButtonViewHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.payout.VygodaPayoutDialog
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.CommunicationStatement
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentLoyaltyProgramVugodaBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.views.motion.ToolbarInfo
import java.util.Calendar

class LoyaltyProgramVygodaFragment :
    BaseViewBindingListFragment<FragmentLoyaltyProgramVugodaBinding>() {

    /**
     * Built on the first getAdapter call and reused after that. onResume and loadMoreData read
     * this field directly, so before the first getAdapter call they see null and add no loader.
     */
    private var cachedAdapter: BaseViewBindingAdapter? = null
    override val layoutRes = R.layout.fragment_loyalty_program_vugoda
    override val viewModel: LoyaltyProgramsViewModel by viewModel()
    override val navigator: LoyaltyProgramsNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView
    override val recyclerViewId: Int = R.id.rvRequest
    override val noResultViewId: Int = R.id.tvEmptyState
    override val refreshLayoutId: Int = R.id.srRequest
    override var pageLimit: Int = 10
    override var visibleThreshold: Int = 2
    /**
     * Changed only by the filter tabs. Both loadInitial and loadMoreData read it, so later pages
     * keep the filter that was active when the list was reset.
     */
    private var loyaltyProgramFilterModel = LoyaltyProgramFilterModel.VYGODA_CARD

    /**
     * Built once, when the fragment is constructed. Each view type is taken from entities.size
     * before registering. If the map starts empty, promo buttons get type 0 and empty placeholders
     * get type 1. If a class is already mapped, its mapping is kept, but a new type is still added
     * to itemsTyped.
     */
    private val promoButtonsAdapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // A tap sends the id and store URL joined by a comma. It then tells the view model, which
        // reports the pressed button back through promoButtonPressedLiveData to updateButton, and
        // finally opens the store URL.
        val promoHolder = LoyaltyProgramPromoButtonViewHolder { data ->
            abAnalytics.installments.sendClientEvent(
                InstallmentsAnalytics.EventType.PROMO_BUTTON,
                "${data.id},${data.storeUrl}"
            )
            viewModel.promoButtonAction(data)
            navigator.openLink(data.storeUrl)
        }
        val promoType = entities.size
        if (!entities.containsKey(LoyaltyProgramPromo::class.java)) {
            entities[LoyaltyProgramPromo::class.java] = promoType
        }
        itemsTyped[promoType] = BaseAdapterItemModel(R.layout.item_base_button_loans_promo, promoHolder)
        itemTypes.add(promoType)

        // Empty placeholder buttons are registered by the boxed Integer type
        val emptyHolder = LoyaltyProgramPromoEmptyButtonViewHolder()
        val emptyType = entities.size
        if (!entities.containsKey(Int::class.javaObjectType)) {
            entities[Int::class.javaObjectType] = emptyType
        }
        itemsTyped[emptyType] = BaseAdapterItemModel(R.layout.item_base_button_loans_promo_empty, emptyHolder)
        itemTypes.add(emptyType)
    }
    /**
     * Read again from the arguments on every access, with no caching. API 33 and above uses the
     * typed getParcelable. Older versions use the untyped call with a safe cast, so a value of
     * another type gives null. Any exception also becomes null, so callers must handle a missing
     * value.
     */
    private val vygoda: LoyaltyProgramVygoda?
        get() = arguments?.run {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(LOYALTY_PROGRAM_VYGODA, LoyaltyProgramVygoda::class.java)
                } else {
                    getParcelable<Parcelable>(LOYALTY_PROGRAM_VYGODA) as? LoyaltyProgramVygoda
                }
            } catch (ex: Exception) {
                null
            }
        }

    /**
     * Registers two view types: statements and the LoaderModel placeholder. The hide-balance and
     * design flags are read once, when the adapter is created, so later preference changes do not
     * reach this cached adapter. Statement taps go to onClick, and link taps open the URL through
     * the activity.
     */
    override fun getAdapter(): BaseViewBindingAdapter {
            val cached = cachedAdapter
            if (cached != null) return cached
            val newAdapter = BaseViewBindingAdapter().apply {
                val statementHolder = StatementHolder(
                    hideBalance = sharedPrefsProvider.shouldHideBalance(),
                    isNewDesign = sharedPrefsProvider.isNewDesign(),
                    partnerProduct = Card.PartnerProduct.VG,
                    onClick = this@LoyaltyProgramVygodaFragment::onClick
                ) { url, _ ->
                    activity?.openLink(url)
                }
                val statementType = entities.size
                if (!entities.containsKey(TransactionModel::class.java)) {
                    entities[TransactionModel::class.java] = statementType
                }
                itemsTyped[statementType] = BaseAdapterItemModel(R.layout.item_cards_statement, statementHolder)
                itemTypes.add(statementType)

                val loaderHolder = LoaderHolder()
                val loaderType = entities.size
                if (!entities.containsKey(LoaderModel::class.java)) {
                    entities[LoaderModel::class.java] = loaderType
                }
                itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
                itemTypes.add(loaderType)
            }
            cachedAdapter = newAdapter
            return newAdapter
        }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.lp_vygoda_title),
            endIcon = R.drawable.ic_barcode_black_white,
            endIsVisible = true,
            onEndClick = {
                abAnalytics.loyaltyProgram.sendClientEvent(
                    LoyaltyProgramAnalytics.EventType.BARCODE_VYGODA
                )
                viewModel.getVygodaPoints()
            },
            startIcon = R.drawable.ic_service_info,
            startIsVisible = true,
            onStartClick = {
                abAnalytics.loyaltyProgram.sendClientEvent(
                    LoyaltyProgramAnalytics.EventType.INFO_VYGODA
                )
                navigator.goToInfo(ToolsInfoType.CASHBACK_VYGODA)
            }
        )
    }

    override fun initViews() {
        val binding = binding
        super.initViews()
        binding.toolbarView.clearBackground()
        vygoda?.let {
            // The page indicator is shown only when there are more than two promos; for example,
            // three promos show it and two hide it.
            binding.indicator.visibleIfOrGone { it.promoList.size > 2 }
            initPromoList(it.promoList)
            // Both amounts are formatted in "UAH". A missing activeObj or inactiveObj leaves its
            // label text null.
            binding.tvAvailableCashbackValue.text = it.activeObj?.amount?.getWithCurrency("UAH")
            binding.tvInactiveScoresValue.text = it.inactiveObj?.amount?.getWithCurrency("UAH")
        }
        addItemDecoration(
            DateItemDecorator(
                topOffset = R.dimen._8sdp,
                headerLayoutRes = R.layout.item_statement_date_header,
                object : DateItemDecorator.HeaderCallback {
                    // Looks up the item at the adapter position in the full item list. Only
                    // TransactionModel and CommunicationStatement items have a date. Any other
                    // item, such as a loader, passes an empty string to DatesHelper.
                    override fun getHeader(position: Int): String {
                        var date: String? = null
                        when (val element = getAdapter().getAllItems()[position]) {
                            is TransactionModel -> {
                                date = element.date
                            }
                            is CommunicationStatement -> {
                                date = element.transaction.date
                            }
                        }
                        return DatesHelper.getHeaderDate(date ?: "")
                    }
                }
            )
        )

        addItemDecoration(
            OffsetItemDecoration(
                startOffsetPx = context?.resources
                    ?.getDimensionPixelOffset(R.dimen._12sdp).orZero()
            )
        )

        binding.cvAvailableCashbackContainer.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(
                LoyaltyProgramAnalytics.EventType.ACCUMULATED_VYGODA
            )
            // Passes the vygoda currently in the arguments and the accumulated payout type. When
            // the navigator invokes the callback, the arguments are read again and cardPayOut is
            // sent to payoutVygoda.
            navigator.goToVygodaPayout(
                this.vygoda,
                VygodaPayoutDialog.VygodaPayoutType.ACCUMULATED_CASHBACK
            ) {
                viewModel.payoutVygoda(vygoda?.cardPayOut)
            }
        }
        binding.cvInactiveScoresContainer.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(
                LoyaltyProgramAnalytics.EventType.INACTIVE_VYGODA
            )
            // Same flow as the accumulated card, but with the inactive payout type.
            navigator.goToVygodaPayout(
                this.vygoda,
                VygodaPayoutDialog.VygodaPayoutType.INACTIVE_CASHBACK
            ) {
                viewModel.payoutVygoda(vygoda?.cardPayOut)
            }
        }

        initTabs()
    }

    override fun onResume() {
        super.onResume()
        // Once the first statement response exists, the empty state is checked again on every
        // resume.
        if (viewModel.initialCardStatementsLiveData.value != null) checkNoResults()
        // Before the first statement response, a missing or empty adapter gets a loader
        // placeholder so the list is not blank while data loads.
        if (viewModel.initialCardStatementsLiveData.value == null &&
            (cachedAdapter == null || cachedAdapter?.items.isNullOrEmpty())
        ) {
            onInitialDataLoaded(
                listOf(LoaderModel())
            )
        }
    }

    /**
     * The first statement request is sent here, before the observers are bound.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        loadInitial()
        bindDataTo(viewModel.initialCardStatementsLiveData, ::onInitialDataLoaded)
        bindDataTo(viewModel.moreCardStatementsLiveData) {
            // Drops the first LoaderModel added by loadMoreData, so the placeholder does not stay
            // between pages.
            getAdapter().items.find { item -> item is LoaderModel }?.let(getAdapter()::remove)
            onDataRangeLoaded(it)
        }
        bindDataTo(viewModel.promoButtonsLiveData, ::setPromoButtons)
        bindDataTo(viewModel.promoButtonPressedLiveData, ::updateButton)
        bindDataTo(viewModel.checkVygodaLiveData, navigator::goToVygodaCashback)
        bindDataTo(viewModel.payoutCashbackLiveData) {
            // The payout result is changed in place: possiblePayoutAmount comes from the
            // arguments, or 0 when they are missing. The shared flag is set before navigating so
            // that other screens can tell the loyalty data changed.
            it.possiblePayoutAmount = vygoda?.possiblePayoutAmount.orZero()
            activity?.setShared("NEED_UPDATE_LOYALTY_PROGRAMS", true)
            navigator.goToPayoutSuccess(it)
        }
    }

    override fun loadInitial() {
        // showProgress is false because the LoaderModel item in the list stands in for the
        // progress indicator.
        viewModel.getCardStatement(
            hashPan = hashPan,
            cardNumber = cardNumber,
            showProgress = false,
            loyaltyProgramFilterModel = loyaltyProgramFilterModel
        )
    }

    /**
     * Requests the page that ends at moreDateTo with the current filter. The loader row is
     * appended only if the adapter already exists.
     */
    override fun loadMoreData() {
        viewModel.getMoreCardStatement(
            hashPan = hashPan,
            cardNumber = cardNumber,
            dateTo = moreDateTo,
            loyaltyProgramFilterModel = loyaltyProgramFilterModel
        )
        cachedAdapter?.itemAdded(LoaderModel())
    }

    /**
     * Trims an overlap before appending a page. If the last shown item is T5 and the page is [T5,
     * T6, T7], only [T6, T7] is added. A page of just [T5] becomes empty. Items are compared with
     * equals. When both the adapter and the page are empty, null equals null and the result is an
     * empty list.
     */
    override fun onDataRangeLoaded(newData: List<Any>) {
        var preparedData: List<Any> = newData
        val lastAddedItem = cachedAdapter?.items?.lastOrNull()

        // Drop the first new item when it repeats the last item already shown
        if (lastAddedItem == newData.firstOrNull()) {
            preparedData = if (newData.size > 1) newData.subList(1, newData.size) else emptyList()
        }

        getAdapter().apply {
            items.find { it is LoaderModel }?.let(getAdapter()::remove)
            // checkEndlessScroll receives the trimmed page before it is appended, and then loading
            // more is enabled again.
            checkEndlessScroll(preparedData)
            itemsAdded(preparedData)
        }
        endlessScrollListener?.updateNeedToLoad(true)
    }

    /**
     * Makes the two checkboxes act as exclusive tabs. A click unchecks the other tab and swaps the
     * text colors. If the clicked tab is now checked, it sets the filter, replaces the list with
     * one loader and reloads. If the click unchecked the active tab, the tab is checked again, so
     * one tab always stays selected and nothing reloads.
     */
    private fun initTabs() {
        binding.cbAll.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(
                LoyaltyProgramAnalytics.EventType.FILTER_ALL_VYGODA
            )

            binding.cbEpicentr.isChecked = false
            context?.let { ctx ->
                binding.cbEpicentr.setTextColor(ctx.resolveColorFromAttr(R.attr.colorOnSurface))
            }
            context?.let { ctx ->
                binding.cbAll.setTextColor(ctx.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
            }
            if (binding.cbAll.isChecked) {
                loyaltyProgramFilterModel = LoyaltyProgramFilterModel.VYGODA_CARD

                onInitialDataLoaded(
                    listOf(LoaderModel())
                )
                loadInitial()
            } else {
                // Clicking the tab that is already active only restores its checked state; no new
                // request is made.
                binding.cbAll.isChecked = true
            }
        }

        binding.cbEpicentr.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(
                LoyaltyProgramAnalytics.EventType.FILTER_EPICENTER_VYGODA
            )

            binding.cbAll.isChecked = false
            context?.let { ctx ->
                binding.cbEpicentr.setTextColor(ctx.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
            }
            context?.let { ctx ->
                binding.cbAll.setTextColor(ctx.resolveColorFromAttr(R.attr.colorOnSurface))
            }
            if (binding.cbEpicentr.isChecked) {
                loyaltyProgramFilterModel = LoyaltyProgramFilterModel.VYGODA_CARD_AT_EPICENTR

                onInitialDataLoaded(
                    listOf(LoaderModel())
                )
                loadInitial()
            } else {
                binding.cbEpicentr.isChecked = true
            }
        }
    }

    /**
     * Sends the transaction analytics event, then opens the transaction screen.
     */
    private fun onClick(transaction: TransactionModel) {
        abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.TRANSACTION_VYGODA)
        navigator.goToTransactionFragment(transaction)
    }

    /**
     * Attaches the adapter first. The view model then builds the buttons, using the given string
     * for empty placeholders, and delivers them through promoButtonsLiveData to setPromoButtons.
     */
    private fun initPromoList(promo: List<LoyaltyProgramPromo>) {
        binding.rvPromo.adapter = promoButtonsAdapter
        viewModel.initPromoButtons(promo, R.string.lp_vygoda_empty_promo)
    }

    /**
     * For lists of up to BUTTONS_COUNT items, even sizes get one extra dot and odd sizes keep
     * their own count; for example, 4 gives 5 and 5 gives 5. Above 7 items the dot count is left
     * unchanged. All items replace the adapter contents.
     */
    private fun setPromoButtons(list: List<Any>) {
        binding.indicator.attachToRecyclerView(binding.rvPromo)
        if (list.size <= BUTTONS_COUNT) {
            if (list.size % 2 == 0) {
                binding.indicator.setVisibleDotCount(list.size + 1)
            } else {
                binding.indicator.setVisibleDotCount(list.size)
            }
        }
        promoButtonsAdapter.itemsLoaded(list)
    }

    private fun updateButton(buttonData: LoyaltyProgramPromo) {
        promoButtonsAdapter.itemChanged(buttonData)
    }

    /**
     * Keeps only the digits of the card number; for example, "1234 5678" becomes 12345678. A
     * missing card or number gives 0.
     */
    private val cardNumber: Long
        get() = currentCard?.number?.replace("[^\\d]".toRegex(), "")?.toLong().orZero()
    /**
     * Uses the current card's hashPan first, then cardPayOut from the arguments, then an empty
     * string.
     */
    private val hashPan: String
        get() = currentCard?.hashPan ?: vygoda?.cardPayOut ?: ""

    /**
     * Pages continue from the last transaction's timestamp. If the list ends with anything else,
     * such as a loader, or is empty, the current time is used.
     */
    private val moreDateTo: Long
        get() = when (val element = getAdapter().getAllItems().lastOrNull()) {
            is TransactionModel -> {
                element.dateTimeLong
            }
            else -> {
                Calendar.getInstance().timeInMillis
            }
        }

    companion object {

        /**
         * Bundle key under which the fragment expects its LoyaltyProgramVygoda argument.
         */
        const val LOYALTY_PROGRAM_VYGODA = "LOYALTY_PROGRAM_VYGODA"
        /**
         * Upper bound on the promo list size for which setPromoButtons adjusts the indicator dots.
         */
        const val BUTTONS_COUNT = 7
    }
}
