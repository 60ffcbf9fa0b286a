/*
 * Shows the deposits screen: a list of the user's deposits, quick-action buttons for opening
 * products, a banner pager, a promo block, and tabs, filters and sort controls drawn with Compose.
 * All state comes from an activity-scoped DepositsViewModel. subscribeViewModel binds its LiveData
 * to views and adapters, and clicks in holders, the toolbar and the Compose controls call back
 * into the view model or the navigator. Two adapters split the content: one for the main list with
 * a loader row, and one for filter results, term variants and an empty state. Each time the filter
 * adapter gets a new list, the filtered list is shown if that list has items, and the main list
 * otherwise. onCreate starts loading, onCreateView mounts the Compose content, onViewCreated
 * attaches the adapters, and initViews wires the scroll and filter-button listeners.
 */
package ua.com.welnolor.core.modules.main.deposits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.example.domain.insurance.model.BannerResponseModel
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositPromoObj
import com.example.domain.newDeposits.model.DepositTypeButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.deposits.adapter.DepositsHolder
import ua.com.welnolor.core.modules.main.deposits.compose.DepositsTabs
import ua.com.welnolor.core.modules.main.deposits.filters.DepositSortBottomSheet
import ua.com.welnolor.core.modules.main.deposits.filters.DepositSortTermsControls
import ua.com.welnolor.core.modules.main.deposits.filters.DepositsFilters
import ua.com.welnolor.core.modules.main.deposits.filters.holder.DepositTermVariantContainer
import ua.com.welnolor.core.modules.main.deposits.filters.holder.DepositsFilterHolders
import ua.com.welnolor.core.modules.main.deposits.model.DepositButton
import ua.com.welnolor.core.modules.main.deposits.model.DepositButtonAction
import ua.com.welnolor.core.modules.main.deposits.model.PromoModel
import ua.com.welnolor.core.modules.main.insurance.osago.adapter.OnboardInsuranceAdapter
import ua.com.welnolor.core.utils.analytics.models.DepositAnalytics.EventType.OPEN_DEPOSIT
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics.EventType.ARCHIVE_DEPOSITS
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics.EventType.BUTTON_PROMO
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics.EventType.BUY_CURRENCY_FOR_DEPOSIT
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics.EventType.DEPOSIT_DETAILS
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics.EventType.DEPOSIT_DOPOMOGA
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics.EventType.DEPOSIT_INFO
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics.EventType.SKARBNYCHKA
import ua.com.welnolor.databinding.FragmentDepositsNewBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.bindNullableDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.collapse
import ua.com.welnolor.utils.extensions.expandHeightToWrapContent
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * The layout, button list and toolbar ids below are handed to BaseViewBindingFragment, which
 * inflates the view and builds the buttons adapter that initButtonsAdapter extends.
 */
class DepositsFragment : BaseViewBindingFragment<FragmentDepositsNewBinding>() {

    /**
     * Scoped to the host activity through Koin, so filter state, loaded lists and banners outlive
     * this fragment's view and the fragment itself.
     */
    override val viewModel: DepositsViewModel by activityViewModel()
    /**
     * Resolved from Koin when the fragment instance is constructed, not lazily.
     */
    override val navigator: DepositsNavigator = get()
    override val layoutRes: Int = R.layout.fragment_deposits_new
    override val rvButtonsRes: Int? = R.id.rvButtons
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Set to true by the first initOnboard call and never reset; paired with the pager's adapter
     * check so a recreated view can still get its banners.
     */
    private var isPromoInit = false
    /**
     * Kept so that the same decoration instance can be removed from the buttons list once the
     * promo disappears.
     */
    private var offsetItemDecoration: OffsetItemDecoration? = null

    // Each holder is registered under its item class with a new view type
    private val adapter = BaseViewBindingAdapter().apply {
        // Clicking a deposit sends a DEPOSIT_DETAILS event with its contract ref and then asks the
        // view model for details; the result comes back through depositInfoLD, which opens the
        // details screen.
        val depositHolder = DepositsHolder.DepositHolder { contractRef, grantDocId ->
            abAnalytics.mainDepositsAnalytics.sendClientEvent(
                DEPOSIT_DETAILS,
                contractRef
            )
            viewModel.depositInfo(contractRef, grantDocId)
        }
        // The next view type is the current entity count. If the map starts empty, DepositDetails
        // gets type 0 and the Unit loader type 1.
        val depositViewType = entities.size
        if (!entities.containsKey(DepositDetails::class.java)) {
            entities[DepositDetails::class.java] = depositViewType
        }
        itemsTyped[depositViewType] = BaseAdapterItemModel(R.layout.item_deposit_new, depositHolder)
        itemTypes.add(depositViewType)

        // Unit items act as the loader row at the end of the proxy deposits list;
        // proxyDepositsLoaderLD adds and removes them.
        val loaderViewType = entities.size
        if (!entities.containsKey(Unit::class.java)) {
            entities[Unit::class.java] = loaderViewType
        }
        itemsTyped[loaderViewType] =
            BaseAdapterItemModel(R.layout.item_loader, DepositsHolder.DepositsProxyLoader)
        itemTypes.add(loaderViewType)
    }
    private val filtersAdapter = BaseViewBindingAdapter().apply {
        // Same click behaviour as the main list, so deposits found through filters open their
        // details the same way.
        val depositHolder = DepositsHolder.DepositHolder { contractRef, grantDocId ->
            abAnalytics.mainDepositsAnalytics.sendClientEvent(
                DEPOSIT_DETAILS,
                contractRef
            )
            viewModel.depositInfo(contractRef, grantDocId)
        }
        val depositViewType = entities.size
        if (!entities.containsKey(DepositDetails::class.java)) {
            entities[DepositDetails::class.java] = depositViewType
        }
        itemsTyped[depositViewType] = BaseAdapterItemModel(R.layout.item_deposit_new, depositHolder)
        itemTypes.add(depositViewType)

        // Term variant rows report their clicks to termSortItemClick. Their layout is a plain
        // Compose host.
        val termVariantHolder = DepositsFilterHolders.DepositTermVariantHolder {
            viewModel.termSortItemClick(it)
        }
        val termVariantViewType = entities.size
        if (!entities.containsKey(DepositTermVariantContainer::class.java)) {
            entities[DepositTermVariantContainer::class.java] = termVariantViewType
        }
        itemsTyped[termVariantViewType] =
            BaseAdapterItemModel(R.layout.just_compose_layout, termVariantHolder)
        itemTypes.add(termVariantViewType)

        val emptyStateViewType = entities.size
        // javaObjectType gives the boxed Integer class, because Int items in a list are boxed at
        // runtime. Int::class.java would be the primitive int class and would never match an item,
        // so the empty-state row would get no view type.
        if (!entities.containsKey(Int::class.javaObjectType)) {
            entities[Int::class.javaObjectType] = emptyStateViewType
        }
        itemsTyped[emptyStateViewType] = BaseAdapterItemModel(
            R.layout.item_deposits_filters_empty_state,
            DepositsFilterHolders.DepositsFiltersEmptyState
        )
        itemTypes.add(emptyStateViewType)
    }

    override fun initToolbar(): ToolbarInfo {
        // The back arrow is shown only when the caller passed BACK_BTN as true. With no arguments,
        // or no such key, it stays hidden.
        val isNeedBack = isNeedBack()
        return ToolbarInfo(
            title = getString(R.string.deposits),
            startIsVisible = isNeedBack,
            endIcon = R.drawable.ic_new_archive_circle,
            endIsVisible = true,
            onEndClick = {
                abAnalytics.mainDepositsAnalytics.sendClientEvent(ARCHIVE_DEPOSITS)
                navigator.goToArchiveDeposits()
            },
            additionalIcon = R.drawable.ic_service_info,
            additionalIsVisible = true,
            onAdditionalClick = {
                abAnalytics.mainDepositsAnalytics.sendClientEvent(DEPOSIT_INFO)
                navigator.goToAbout()
            },
            contentDescription = ToolbarContentDescription(
                endIcon = getString(R.string.talk_back_deposits_archive),
                additionalIcon = getString(R.string.talk_back_info)
            )
        )
    }

    /**
     * Extends the base buttons adapter with DepositButton items. Their clicks go to onClickButton,
     * which decides between an info screen, the moneybox and the open-deposit flows.
     */
    override fun initButtonsAdapter() = super.initButtonsAdapter().apply {
        val fastActionHolder =
            DepositsHolder.DepositFastActionHolder { depositButton: DepositButton -> onClickButton(depositButton) }
        val buttonViewType = entities.size
        if (!entities.containsKey(DepositButton::class.java)) {
            entities[DepositButton::class.java] = buttonViewType
        }
        itemsTyped[buttonViewType] = BaseAdapterItemModel(R.layout.item_base_button, fastActionHolder)
        itemTypes.add(buttonViewType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        // Each Compose host is looked up with a safe call, so a layout without that view just
        // skips its content.
        view.findViewById<ComposeView>(R.id.filters)?.setContent {
            // Collected only while the view's lifecycle is at least STARTED. Both the filters
            // panel and the sort bottom sheet redraw from this one state object.
            val depositFilters by viewModel.depositFiltersState.collectAsStateWithLifecycle()

            DepositsFilters(
                visible = depositFilters.showFilters,
                variant = depositFilters.selectedSortType,
                filters = depositFilters.selectedFilters,
                close = ::hideFilters,
                sortClick = viewModel::sortTypeClick,
                filterClick = viewModel::filterTypeClick
            )

            DepositSortBottomSheet(
                show = depositFilters.showSortBottomSheet,
                variant = depositFilters.selectedSortType,
                saveClick = viewModel::selectSort,
                cancelClick = viewModel::cancelSort
            )
        }

        view.findViewById<ComposeView>(R.id.termSortControls)?.setContent {
            // Starts as false, so the term controls stay hidden until the LiveData emits.
            val showTermFilterControls by viewModel.showTermFilterControlsLD.observeAsState(false)

            DepositSortTermsControls(
                visible = showTermFilterControls,
                cancelClick = viewModel::cancelTermFilter,
                saveClick = viewModel::selectedTermsFilter
            )
        }

        view.findViewById<ComposeView>(R.id.composeTabs)?.setContent {
            val selectedTabIndex by viewModel.selectedTabIndex.collectAsStateWithLifecycle()
            // The context is read inside composition and captured in the callback, because
            // tabClick needs a Context together with the dark-mode flag.
            val context = LocalContext.current
            DepositsTabs(
                selectedTab = selectedTabIndex,
                onSelectionChange = { pos ->
                    viewModel.tabClick(context, pos, isDarkMode = isNightMode)
                }
            )
        }

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists. It resets filter visibility in the shared view model so a
        // new fragment instance never opens with the filters panel still shown.
        viewModel.handleFiltersVisibility(false)
        // Loads the deposits once per fragment instance, not once per view, since onCreate does
        // not run again when only the view is recreated.
        viewModel.listDeposits(requireContext(), isNightMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initDepositAdapter returns early if the list already has an adapter, so the offset
        // decoration is never added twice.
        initDepositAdapter()
        // The filter adapter is a field and outlives the view, so it is reattached to each new
        // view.
        binding.rvFilteredDeposits.adapter = filtersAdapter
        // A recreated view gets no new emission from the kept observer, so the banners are reapplied here.
        viewModel.banners.value?.let(::initOnboard)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.sumDepositLD) {
            // An empty sum string hides the label, but the amount text is still set to that empty
            // string.
            binding.tvAllDeposits.visibleIfOrGone { it.isNotEmpty() }
            binding.tvAllDepositAmount.setHtmlText(it)
        }

        bindDataTo(viewModel.infoVisibilityLD) {
            binding.cvInfo.visibleIfOrGone { it }
        }

        bindDataTo(viewModel.depositsLD) {
            adapter.itemsLoaded(it)
        }

        bindDataTo(viewModel.depositInfoLD) { (depositInfoDetail, depositInfoResponse, type) ->
            val moneyboxConditions =
                viewModel.conditionsLD.value?.firstOrNull { it.productCode == "AB02" }

            navigator.goToDepositDetails(
                deposit = depositInfoDetail,
                depositInfo = depositInfoResponse,
                currentCard = currentCard,
                conditions = moneyboxConditions,
                grandDocId = type
            )
        }

        // Button, banner and promo updates are routed to the public methods below, which rebuild
        // their views from each emitted value.
        bindDataTo(viewModel.depositButtonLD, ::initButtons)
        bindDataTo(viewModel.banners, ::initOnboard)
        bindNullableDataTo(viewModel.promoObjLd, ::initStepPromo)

        bindDataTo(viewModel.depositsLoaderLD) {
            binding.loader.root.visibleIfOrGone { it }
        }

        bindDataTo(viewModel.termFilterVariantsLD) {
            // Term variants and filtered deposits share one adapter, so each emission replaces
            // what the other one showed. Either way, a non-empty list shows the filtered list and
            // hides the main list, and an empty one does the reverse.
            filtersAdapter.itemsLoaded(it)
            binding.rvFilteredDeposits.visibleIfOrGone { it.isNotEmpty() }
            binding.rvDeposits.visibleIfOrGone { it.isEmpty() }
        }

        bindDataTo(viewModel.filteredDepositLD) {
            filtersAdapter.itemsLoaded(it)
            binding.rvFilteredDeposits.visibleIfOrGone { it.isNotEmpty() }
            binding.rvDeposits.visibleIfOrGone { it.isEmpty() }
        }

        bindDataTo(viewModel.proxyDepositsLoaderLD) { isEnable ->
            if (!isEnable) {
                // Only the first Unit item is removed, and nothing happens if there is none.
                adapter.items.firstOrNull { it is Unit }?.let(adapter::remove)
            } else {
                // Appends a Unit item, which the Unit view type renders as the loader row.
                adapter.itemLoaded(Unit)
            }
        }

        // handleEmptyStateText also picks its text from the currently selected tab.
        bindDataTo(viewModel.emptyProxyDepositsLD, ::handleEmptyStateText)
    }

    override fun initViews() {
        super.initViews()

        // The listener is removed when the scroll view leaves the window, and the null view check
        // skips updates once the fragment view is gone.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            view?.let {
                // Passes the current vertical scroll offset so the toolbar can decide on its
                // shadow.
                binding.toolbarView.visibilityShadow(binding.nestedScroll.scrollY)
            }
        }
        // The attach callback fires only on future attaches, so a view that is already attached
        // gets the listener here. A detach removes it and the next attach adds it back.
        if (binding.nestedScroll.isAttachedToWindow) {
            binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
        binding.nestedScroll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        // Lets the outer nested scroll view handle scrolling, so the buttons list scrolls with the
        // page.
        binding.rvButtons.isNestedScrollingEnabled = false

        binding.ivFilter.clickWithDebounce {
            showFilters()
        }
    }

    private fun isNeedBack(): Boolean {
        return arguments?.getBoolean("BACK_BTN") ?: false
    }

    /**
     * The view model is told at once that filters are visible, while the header part collapses
     * after 200 ms with a 300 ms animation. This lets the Compose filter panel start appearing
     * first.
     */
    private fun showFilters() {
        lifecycleScope.launch {
            delay(200)
            binding.llCollapsePart.collapse(300L, true, true, false)
        }
        viewModel.handleFiltersVisibility(true)
    }

    fun hideFilters() {
        // Mirrors showFilters: visibility is cleared at once, and after 200 ms the header part is
        // made fully opaque again and grows back to its content height over 300 ms.
        lifecycleScope.launch {
            delay(200)
            binding.llCollapsePart.apply {
                alpha = 1f
                expandHeightToWrapContent(300L)
            }
        }
        viewModel.handleFiltersVisibility(false)
    }

    private fun initDepositAdapter() {
        // Guards against re-adding the decoration and adapter to the same RecyclerView. A
        // recreated view starts with a null adapter and is set up again.
        if (binding.rvDeposits.adapter != null) {
            return
        }
        binding.rvDeposits.isNestedScrollingEnabled = false
        // The end offset comes from the _50sdp dimension and is added once per RecyclerView.
        binding.rvDeposits.addItemDecoration(
            OffsetItemDecoration(
                endOffsetPx = resources.getDimensionPixelSize(R.dimen._50sdp)
            )
        )
        binding.rvDeposits.attachAdapter(adapter)
    }

    /**
     * Maps the server buttons by their element code. EXCHANGE, DPBN and PENS are appended in
     * arrival order, and OTHER_DEP is inserted at index 0. For input [EXCHANGE, OTHER_DEP, PENS]
     * the result is [OTHER_DEP, EXCHANGE, PENS]. Other codes get no entry from this loop.
     */
    fun initButtons(depositButtons: List<DepositTypeButton>) {
        val depositButtonList = mutableListOf<DepositButton>()
        depositButtons.forEach { depositTypeButton ->
            when (depositTypeButton.element) {
                "EXCHANGE" -> {
                    depositButtonList.add(
                        DepositButton(
                            title = getString(R.string.open_currency_deposit_strokovyi),
                            image = R.drawable.ic_dollar_euro,
                            action = DepositButtonAction.DepositType(depositTypeButton)
                        )
                    )
                }

                "OTHER_DEP" -> {
                    depositButtonList.add(
                        0,
                        getOtherDepo(depositButtons = depositTypeButton)
                    )
                }

                "DPBN" -> {
                    depositButtonList.add(
                        DepositButton(
                            title = getString(R.string.tax_free_deposit),
                            image = R.drawable.ic_new_percent,
                            subtitle = getString(R.string.deposit_tax_free_desc),
                            action = DepositButtonAction.DepositType(depositTypeButton)
                        )
                    )
                }

                "PENS" -> {
                    depositButtonList.add(
                        DepositButton(
                            title = getString(R.string.open_deposit_pens),
                            image = R.drawable.ic_new_percent,
                            subtitle = getString(R.string.open_deposit_subtext_pens),
                            action = DepositButtonAction.DepositType(depositTypeButton)
                        )
                    )
                }
            }
        }

        // AB02 is handled after the loop, so its button always comes last. Only the first AB02
        // entry is used, even if there are more.
        val moneyboxButton =
            depositButtons.firstOrNull { it.element == "AB02" }
        moneyboxButton?.let {
            depositButtonList.add(
                DepositButton(
                    title = getString(R.string.skarbnychka),
                    subtitle = getString(R.string.connect_money_savings),
                    image = R.drawable.ic_skarbnychka,
                    action = DepositButtonAction.DepositType(moneyboxButton)
                )
            )
        }

        // Replaces the whole buttons list on each emission of depositButtonLD.
        buttonsAdapter.itemsLoaded(depositButtonList)
    }

    fun onClickButton(depositButton: DepositButton) {

        // Both condition lists are read as current snapshots. If either is still null, the
        // branches below that need it do nothing.
        val depositConditions = viewModel.conditionsLD.value
        val pensConditions = viewModel.pensOpenDepositConditions.value

        // Throws IllegalArgumentException for any other action type. After this check, smart
        // casting allows direct access to action.button below.
        require(depositButton.action is DepositButtonAction.DepositType)

        if (depositButton.action.button.element == "OTHER_DEP") {
            // This event is sent before the state check, so it also fires for a disabled OTHER_DEP
            // button.
            abAnalytics.deposit.sendClientEvent(
                event = OPEN_DEPOSIT,
                process = "other"
            )
        }

        when (depositButton.action.button.state) {
            "DISABLED" -> {
                // A disabled button of any kind other than PENS stops here. A disabled PENS button
                // falls through to the PENS branch below, which opens goToPensDisabled.
                if (depositButton.action.button.element != "PENS") {
                    if (depositButton.action.button.element == "AB02") {
                        abAnalytics.mainDepositsAnalytics.sendClientEvent(SKARBNYCHKA)
                        // Searches the main adapter's current items, so an existing AB02 deposit
                        // opens its details only if the list has already loaded it. Otherwise the
                        // button's message is shown.
                        val moneyboxDetails =
                            adapter.getAllItems().filterIsInstance<DepositDetails>()
                                .firstOrNull {
                                    it.productCode == "AB02"
                                }
                        if (moneyboxDetails != null) {
                            viewModel.depositInfo(
                                moneyboxDetails.contractRef,
                                moneyboxDetails.linkedClient?.grantDocId
                            )
                        } else {
                            navigator.goToInfo(depositButton.action.button.message)
                        }
                    } else {
                        navigator.goToInfo(depositButton.action.button.message)
                    }
                    return
                }
            }
        }

        when (depositButton.action.button.element) {
            "EXCHANGE" -> {
                abAnalytics.mainDepositsAnalytics.sendClientEvent(BUY_CURRENCY_FOR_DEPOSIT)
                navigator.goToOpenCurrencyDeposit()
            }

            "PENS" -> {
                abAnalytics.mainDepositsAnalytics.sendClientEvent(DEPOSIT_DOPOMOGA)
                when (depositButton.action.button.state) {
                    "DISABLED" -> {
                        navigator.goToPensDisabled()
                    }

                    else -> {
                        // An enabled PENS button opens the flow with hasPromo always false, and
                        // only once pensOpenDepositConditions has a value.
                        pensConditions?.let {
                            navigator.goToOpenDeposit(
                                conditions = it,
                                type = depositButton.action.button.element,
                                hasPromo = false
                            )
                        }
                    }
                }
            }

            "AB02" -> {
                depositConditions?.let {
                    abAnalytics.mainDepositsAnalytics
                        .sendClientEvent(SKARBNYCHKA)
                    // Passes the first AB02 condition, or null if none exists, together with the
                    // element code.
                    navigator.goToMoneybox(
                        it.firstOrNull { it.productCode == "AB02" },
                        depositButton.action.button.element
                    )
                }
            }

            else -> {
                depositConditions?.let {
                    val promoData = viewModel.promoObjLd.value

                    // Only an explicit true stepPromo counts; a null promo object or flag means no
                    // promo.
                    val hasPromo = promoData?.stepPromo == true

                    navigator.goToOpenDeposit(
                        conditions = it.filter { it.productCode != "AB02" },
                        type = depositButton.action.button.element,
                        hasPromo = hasPromo
                    )
                }
            }
        }
    }

    fun initStepPromo(promoObj: DepositPromoObj?) {
        if (promoObj != null) {
            // Adds the horizontal offset to the buttons list only when the count is 0, so repeated
            // promo emissions do not stack decorations.
            if (getItemDecorationCount() == 0) {
                val marginHorizontal = resources.getDimensionPixelSize(R.dimen._30sdp)
                offsetItemDecoration = OffsetItemDecoration(
                    startOffsetPx = marginHorizontal,
                    endOffsetPx = marginHorizontal
                )
                addItemDecorationToButtons(offsetItemDecoration!!)
            }
            binding.promoContainer.visible()
        } else {
            // Removes only the decoration added here. A null field means there is nothing of ours
            // to remove.
            offsetItemDecoration?.let {
                removeItemDecoration(it)
                offsetItemDecoration = null
            }
            binding.promoContainer.gone()
        }

        // With a null promo both texts become null and the container is already gone. The count is
        // formatted with a null currency and the amount with UAH.
        binding.tvCount.text = promoObj?.cnt?.getWithCurrencyWithoutZero(null)
        binding.tvAmount.text = promoObj?.amount?.getWithCurrencyWithoutZero("UAH")
        // The click listener is set on every emission, so it always uses the latest promoObj and
        // reads conditions at click time, without AB02.
        binding.promoContainer.clickWithDebounce {
            val openDepositConditions = viewModel.conditionsLD.value
                ?.filter { it.productCode != "AB02" }.orEmpty()
            abAnalytics.mainDepositsAnalytics.sendClientEvent(
                event = BUTTON_PROMO
            )
            navigator.goToDepositPromo(
                promoObj = promoObj,
                conditions = openDepositConditions
            )
        }
    }

    /**
     * Only the first banner list is applied for the lifetime of this fragment view; later
     * emissions are ignored.
     */
    fun initOnboard(banners: List<BannerResponseModel>) {
        // After a view is recreated the new pager has no adapter, so the banners are applied again
        // even though isPromoInit is already true.
        if (isPromoInit && binding.vpInfo.adapter != null) {
            return
        }
        isPromoInit = true
        // Lets neighbouring pages show inside the pager's padding.
        binding.vpInfo.clipToPadding = false
        val adapter = OnboardInsuranceAdapter(banners) {
            // Each banner click opens its deep link, using an empty string when the link is null;
            // both flags are passed as true.
            FragmentEnvironment.startWithDeepLink(
                it.deepLink.orEmpty(),
                true,
                true
            )
        }
        binding.vpInfo.adapter = adapter
        // setupWithViewPager builds tabs from the pager's adapter, so it must run after the
        // adapter is set.
        binding.tabs.setupWithViewPager(binding.vpInfo)

        binding.vpInfo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Moves the tab indicator to the selected page with no offset and updates the
                // selected tab's text state.
                binding.tabs.setScrollPosition(
                    position,
                    0f,
                    true
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun getOtherDepo(depositButtons: DepositTypeButton): DepositButton {
        // The button style follows the promo value at the moment initButtons runs. A later promo
        // emission does not restyle it until the buttons are rebuilt.
        val promoData = viewModel.promoObjLd.value

        val haspromo = promoData?.stepPromo == true
        return DepositButton(
            title = getString(R.string.open_deposit_online),
            subtitle = getString(R.string.rate_more),
            image = R.drawable.ic_new_leaf_blue,
            action = DepositButtonAction.DepositType(depositButtons),
            background = if (haspromo) 0 else R.drawable.shape_green_corner_10,
            titleColor = if (haspromo) 0 else R.color.color_base_variant17,
            subtitleColor = if (haspromo) 0 else R.attr.color_text_fixed_primary,
            promo = if (haspromo) PromoModel(getString(R.string.loans_badge_text)) else null
        )
    }

    fun handleEmptyStateText(isVisible: Boolean) {
        binding.emptyStateProxyDeposits.root.visibleIfOrGone {
            isVisible
        }

        // Tab index 1 shows the proxy deposits empty text, and every other index shows the general
        // one. For example, tab 0 gives deposits_empty_state.
        val textRes = when (viewModel.selectedTabIndex.value) {
            1 -> R.string.deposits_by_proxy_empty_state

            else -> R.string.deposits_empty_state

        }
        binding.emptyStateProxyDeposits.tvText.setText(textRes)
    }

    companion object {
        const val CARDS_EXTRA = "cards_extra"
        const val DEPOSIT_REF = "depositRef"
        const val DEPOSIT_BUTTON = "deposit_button"
        const val CARD_ID = "cardId"
        const val ACTIVE_DEPOSIT_EXTRA = "active_deposit"
        const val DEPO_NAME = "depo_name"
        const val DEPO_REF = "depo_ref"
        /**
         * Same key that isNeedBack reads as a literal string.
         */
        const val BACK_BTN = "BACK_BTN"
    }
}

/**
 * Equals the 300 ms duration that showFilters and hideFilters pass literally.
 */
const val DEPOSITS_FILTERS_ANIMATION_DURATION = 300L
