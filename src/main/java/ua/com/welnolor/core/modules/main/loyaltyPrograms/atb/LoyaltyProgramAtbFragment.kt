/*
 * Shows the ATB loyalty program screen: a savings-rating line, the available cashback, a swipeable
 * row of promo buttons and a paged list of ATB card transactions made at ATB. The program and
 * ranking data come from the fragment arguments and are parsed again on each read, while
 * statements and promo buttons arrive from the view model through LiveData bound in
 * subscribeViewModel. Paging works in rounds: loadMoreData asks for statements older than the last
 * shown one and appends a LoaderModel, and the reply removes that loader, drops an overlapping
 * first item and appends the rest. Opening the ranking or analytics screens first goes through a
 * contacts permission request, shown only while a stored preference flag is still true.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb

import android.Manifest
import android.content.SharedPreferences
import android.os.Build
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.LoyaltyProgramFilterModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramPromo
import com.example.domain.tools.models.ToolsInfoType
import java.util.Calendar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.LoyaltyProgramPromoButtonViewHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.LoyaltyProgramPromoEmptyButtonViewHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.CommunicationStatement
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentLoyaltyProgramAtbBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * The list, paging, toolbar and refresh behaviour come from the base list fragment; this class
 * supplies the view ids, the adapter and the statement loading calls.
 */
class LoyaltyProgramAtbFragment : BaseViewBindingListFragment<FragmentLoyaltyProgramAtbBinding>() {

    override val layoutRes: Int = R.layout.fragment_loyalty_program_atb
    override val viewModel: LoyaltyProgramsViewModel by viewModel()
    override val navigator: LoyaltyProgramsNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolbarView
    override val recyclerViewId: Int = R.id.rvRequest
    override val noResultViewId: Int = R.id.tvEmptyState
    override val refreshLayoutId: Int = R.id.srRequest

    override var pageLimit: Int = 10
    override var visibleThreshold: Int = 2

    private var adapter: BaseViewBindingAdapter? = null

    /**
     * Reads the program from the arguments under LOYALTY_PROGRAM_ATB, using the typed
     * getParcelable on API 33 and later and a safe cast on older versions. It yields null when
     * there are no arguments, the value has another type or reading throws.
     */
    private fun getAtb(): LoyaltyProgramAtb? =
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(LOYALTY_PROGRAM_ATB, LoyaltyProgramAtb::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(LOYALTY_PROGRAM_ATB) as? LoyaltyProgramAtb
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Same pattern as getAtb, for the ranking data stored under ATB_RANKING_DATA.
     */
    private fun getAtbRankingData(): AtbDataModel? =
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ATB_RANKING_DATA, AtbDataModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ATB_RANKING_DATA) as? AtbDataModel
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Builds the statement adapter once and reuses it, so item types are registered only once per
     * fragment instance.
     */
    override fun getAdapter(): BaseViewBindingAdapter {
        if (adapter == null) {
            adapter = BaseViewBindingAdapter().apply {
                // Each item class gets its own view type with a layout and a holder
                val statementHolder = StatementHolder(
                    sharedPrefsProvider.shouldHideBalance(),
                    sharedPrefsProvider.isNewDesign(),
                    Card.PartnerProduct.ATB,
                    ::onClick,
                ) { url, _ ->
                    activity?.let { it.openLink(url) }
                }
                // The view type is the number of classes already registered, read before
                // inserting; on an empty map transactions get 0 and the loader gets 1.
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
        }
        return adapter!!
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.lp_atb_card_title),
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = {
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.INFO_ATB)
                navigator.goToInfo(ToolsInfoType.CASHBACK_ATB)
            }
        )
    }

    override fun initViews(): Unit = with(binding) {
        super.initViews()

        // The rating is compared as text, and missing ranking data or a missing rating counts as
        // "0", so both show the zero-discount message.
        tvGlobalRating.text =
            if ((getAtbRankingData()?.totalRanking?.clientGlobalRating ?: "0") != "0") {
                String.format(
                    getString(R.string.lp_atb_discount_saved),
                    getAtbRankingData()?.totalRanking?.clientGlobalRating,
                )
            } else {
                getString(R.string.lp_atb_discount_is_zero)
            }

        getAtb()?.let {
            // The page indicator is shown only for three or more promos.
            indicator.visibleIfOrGone { it.promoList.size > 2 }
            initPromoList(it.promoList)
            tvAvailableCashback.text = it.amountSale.getWithCurrency("UAH")

            // Both click handlers pass the ranking data with amountSale taken from the program;
            // without ranking data nothing opens. The handlers are set only when the program
            // argument could be read.
            llClientGlobalRating.setOnClickListener {
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.TOP_ATB)
                requestPermissions {
                    getAtbRankingData()?.copy(amountSale = getAtb()?.amountSale)?.let { data ->
                        navigator.goToAtbRanking(data)
                    }
                }
            }

            ivSpendingAnalytic.setOnClickListener {
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.ANALYTICS_ATB)
                requestPermissions {
                    getAtbRankingData()?.copy(amountSale = getAtb()?.amountSale)?.let { data ->
                        navigator.goToAtbAnalytics(data)
                    }
                }
            }
        }

        // Decorator headers use the transaction date of each item; other items, such as the
        // loader, fall back to an empty date.
        val headerCallback = object : DateItemDecorator.HeaderCallback {
            override fun getHeader(position: Int): String {
                val model = getAdapter().getAllItems().get(position)
                val date = when {
                    model is TransactionModel -> model.date
                    model is CommunicationStatement -> model.transaction.date
                    else -> ""
                }
                return DatesHelper.getHeaderDate(date ?: "")
            }
        }

        addItemDecoration(
            DateItemDecorator(R.dimen._8sdp, R.layout.item_statement_date_header, headerCallback)
        )
        addItemDecoration(
            OffsetItemDecoration(
                0,
                context?.resources?.getDimensionPixelOffset(R.dimen._12sdp).orZero()
            )
        )

        // This extra offset is added only when rvRequest has no decorations at this point.
        if (binding.rvRequest.itemDecorationCount == 0) {
            binding.rvRequest.addItemDecoration(
                OffsetItemDecoration(
                    0,
                    context?.resources?.getDimensionPixelOffset(R.dimen._14sdp).orZero()
                )
            )
        }
    }

    override fun subscribeViewModel(): Unit = with(viewModel) {
        super.subscribeViewModel()

        // The first page is requested before the observers below are bound.
        loadInitial()

        bindDataTo(initialCardStatementsLiveData, ::onInitialDataLoaded)

        // A page of older statements first drops the loader added by loadMoreData, then goes
        // through the shared range handling.
        bindDataTo(moreCardStatementsLiveData) {
            val currentAdapter = getAdapter()
            val loader = currentAdapter.items.firstNotNullOfOrNull { it as? LoaderModel }
            if (loader != null) {
                currentAdapter.remove(loader)
            }
            onDataRangeLoaded(it)
        }

        bindDataTo(promoButtonsLiveData, ::setPromoButtons)
        bindDataTo(promoButtonPressedLiveData, ::updateButton)
    }

    override fun loadInitial(): Unit = with(viewModel) {
        // The initial request filters to ATB card payments made at ATB, the same filter that
        // loadMoreData uses.
        getCardStatement(
            getHashPan(),
            getCardNumber(),
            false,
            LoyaltyProgramFilterModel.ATB_CARD_AT_ATB,
        )
    }

    override fun loadMoreData(): Unit = with(viewModel) {
        // dateTo is read before the loader is appended, so it comes from the last real item.
        getMoreCardStatement(
            hashPan = getHashPan(),
            cardNumber = getCardNumber(),
            dateTo = getMoreDateTo(),
            loyaltyProgramFilterModel = LoyaltyProgramFilterModel.ATB_CARD_AT_ATB,
        )
        // The loader is added only if the adapter already exists; it is removed again when the
        // page arrives.
        adapter?.itemAdded(LoaderModel())
    }

    override fun onDataRangeLoaded(newData: List<Any>) {
        // Pages can overlap by one item: when the first new item equals the current last item it
        // is dropped. For example, existing [..., T5] and new [T5, T6, T7] give [T6, T7], and new
        // [T5] alone gives an empty list. The check runs before the loader removal below, so it
        // compares against whatever is last at that moment.
        val items = newData.let {
            if (adapter?.items?.lastOrNull() == it.firstOrNull())
                if (it.size > 1) {
                    it.subList(1, it.size)
                } else {
                    emptyList()
                }
            else
                it
        }
        val currentAdapter = getAdapter()
        val loader = currentAdapter.items.firstNotNullOfOrNull { it as? LoaderModel }
        if (loader != null) {
            currentAdapter.remove(loader)
        }
        // Endless scrolling is checked against the trimmed list, so a page made of only the
        // overlapping item counts as empty.
        checkEndlessScroll(items)
        getAdapter().itemsAdded(items)
        endlessScrollListener?.updateNeedToLoad(true)
    }

    /**
     * Clicks on a statement row send an analytics event, then open the transaction details.
     */
    private fun onClick(transaction: TransactionModel) {
        abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.TRANSACTION_ATB)
        navigator.goToTransactionFragment(transaction)
    }

    // Promo buttons

    private val promoButtonsAdapter = BaseViewBindingAdapter().apply {
        // A press sends an event with "id,storeUrl", lets the view model record the press and then
        // opens the store link.
        val promoHolder = LoyaltyProgramPromoButtonViewHolder { button ->
            abAnalytics.installments.sendClientEvent(
                InstallmentsAnalytics.EventType.PROMO_BUTTON,
                "${button.id},${button.storeUrl}"
            )
            viewModel.promoButtonAction(button)
            navigator.openLink(button.storeUrl)
        }
        val promoType = entities.size
        if (!entities.containsKey(LoyaltyProgramPromo::class.java)) {
            entities[LoyaltyProgramPromo::class.java] = promoType
        }
        itemsTyped[promoType] = BaseAdapterItemModel(R.layout.item_base_button_loans_promo, promoHolder)
        itemTypes.add(promoType)

        // Empty placeholder buttons are represented by Int items
        val emptyHolder = LoyaltyProgramPromoEmptyButtonViewHolder()
        val emptyType = entities.size
        // Placeholder items are boxed Integers inside a List<Any>, so the boxed class is
        // registered, not the primitive int class.
        if (!entities.containsKey(Int::class.javaObjectType)) {
            entities[Int::class.javaObjectType] = emptyType
        }
        itemsTyped[emptyType] = BaseAdapterItemModel(R.layout.item_base_button_loans_promo_empty, emptyHolder)
        itemTypes.add(emptyType)
    }

    /**
     * The buttons are not set here. The view model builds them from the promos and the empty-promo
     * text, and they come back through promoButtonsLiveData to setPromoButtons.
     */
    private fun initPromoList(promoList: List<LoyaltyProgramPromo>) {
        binding.rvPromo.adapter = promoButtonsAdapter
        viewModel.initPromoButtons(promoList, R.string.lp_atb_empty_promo)
    }

    private fun setPromoButtons(buttons: List<Any>) {
        binding.indicator.attachToRecyclerView(binding.rvPromo)
        // Up to BUTTONS_COUNT buttons, the dot count is made odd: 4 buttons give 5 dots and 3
        // buttons give 3. Longer lists keep the indicator's own count.
        if (buttons.size <= BUTTONS_COUNT) {
            val visibleCount = if (buttons.size % 2 == 0) buttons.size + 1 else buttons.size
            binding.indicator.setVisibleDotCount(visibleCount)
        }
        promoButtonsAdapter.itemsLoaded(buttons)
    }

    /**
     * Called from promoButtonPressedLiveData to redraw the pressed button.
     */
    private fun updateButton(buttonData: LoyaltyProgramPromo) {
        promoButtonsAdapter.itemChanged(buttonData)
    }

    // Util methods

    private fun getCardNumber(): Long {
        // Keeps only the digits of the card number, so "12 34-56" becomes 123456. A missing card
        // or digits that do not fit a Long fall back through orZero.
        return currentCard?.number
            ?.replace("[^\\d]".toRegex(), "")
            ?.toLongOrNull()
            .orZero()
    }

    private fun getHashPan(): String {
        // Prefers the current card's hashPan, then the program's cardPayOut, then an empty string.
        return currentCard?.hashPan ?: getAtb()?.cardPayOut.orEmpty()
    }

    private fun getMoreDateTo(): Long {
        // Pages go back in time from the last transaction's timestamp. When the list is empty or
        // ends in something else, the current time is used.
        return when (val lastItem = getAdapter().getAllItems().lastOrNull()) {
            is TransactionModel -> lastItem.dateTimeLong
            else -> Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Runs callback after asking for READ_CONTACTS at most once while the stored flag is true. The
     * flag defaults to true when absent and is cleared before the request.
     */
    private fun requestPermissions(callback: () -> Unit) {
        activity.let { hostActivity ->
            if (hostActivity != null) {
                val prefs = hostActivity.getPrefs()
                val showPermissionRequest =
                    prefs.getBoolean(NEED_CHECK_CONTACTS_PERMISSION, true)

                // Re-reads the stored flag whenever it changes
                val sharedPreferenceListener =
                    SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                        if (NEED_CHECK_CONTACTS_PERMISSION == key) {
                            hostActivity.getPrefs().getBoolean(NEED_CHECK_CONTACTS_PERMISSION, true)
                        }
                    }
                sharedPrefs
                    ?.registerOnSharedPreferenceChangeListener(sharedPreferenceListener)

                // Grant and denial both run callback, and a grant also asks the view model to
                // update the phone book. The early return keeps callback from running a second
                // time below.
                if (showPermissionRequest) {
                    activity?.let {
                        it.setShared(NEED_CHECK_CONTACTS_PERMISSION, false)
                    }
                    permissionController.requestPermissions(
                        object : PermissionListener {
                            override fun onGranted() {
                                callback()
                                viewModel.updatePhoneBook(false)
                            }
                            override fun onDenied(permissions: List<String>): Boolean {
                                callback()
                                return false
                            }
                        },
                        Manifest.permission.READ_CONTACTS,
                    )
                    return
                }
            }
        }

        // Reached when there is no activity or the flag is already false, so the action runs
        // without asking.
        callback()

    }

    companion object {
        /**
         * Argument keys read by getAtb and getAtbRankingData.
         */
        const val LOYALTY_PROGRAM_ATB = "LOYALTY_PROGRAM_ATB"
        const val ATB_RANKING_DATA = "ATB_RANKING_DATA"

        /**
         * Highest button count for which setPromoButtons sets the indicator's dot count.
         */
        const val BUTTONS_COUNT = 7

        /**
         * Preference key for the one-time contacts prompt.
         */
        private const val NEED_CHECK_CONTACTS_PERMISSION = "NEED_CHECK_CONTACTS_PERMISSION"
    }
}
