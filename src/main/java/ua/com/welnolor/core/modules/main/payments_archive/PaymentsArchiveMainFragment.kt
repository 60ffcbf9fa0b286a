/*
 * Shows the payments archive. The fragment reads an optional start filter and household template
 * from its arguments and passes them to the PaymentsArchive composable, together with its view
 * model and one PaymentsArchiveStates object. PaymentsArchive turns the start filter into view
 * model requests and button states. PaymentsArchiveMainContent then draws the toolbar and share
 * button around PaymentArchiveMain, which shows either a filter panel or the ArchiveList of
 * TransactionItem rows, depending on the view model's filter state. The states object is shared
 * memory between these composables and the private save and reset callbacks; those callbacks write
 * button, date, amount and household state, then ask the view model to filter against the current
 * filter flow. The view model's filter flow has to be collected before the start filter is pushed,
 * and receipts and transaction details come back through view model streams to the share dialog
 * and the navigator.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterType
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics
import ua.com.welnolor.utils.extensions.loadImage
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DataItem
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DateHeaderItem
import ua.com.welnolor.core.utils.extensions.orZero
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ripple
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.payments_archive.ui.CategoriesFilter
import ua.com.welnolor.core.modules.main.payments_archive.ui.DatePickerView
import ua.com.welnolor.core.modules.main.payments_archive.ui.FilterByAmount
import ua.com.welnolor.core.modules.main.payments_archive.ui.FilterComposeLayout
import ua.com.welnolor.core.modules.main.payments_archive.ui.HouseholdFilter
import androidx.compose.foundation.combinedClickable
import androidx.constraintlayout.compose.ConstraintLayout
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.orEmpty

/**
 * Compose host for the archive. screenStates lives as long as the fragment instance, so the
 * first-request flag and the filter button flags it holds survive recompositions of ScreenContent.
 */
class PaymentsArchiveMainFragment : BaseComposeFragment() {

    /**
     * The view model is built from the whole arguments bundle. Because requireArguments() is used,
     * the fragment must be created with arguments, or the first read of viewModel throws.
     */
    override val viewModel by viewModel<PaymentsArchiveViewModel> { parametersOf(requireArguments()) }
    /**
     * Resolved from the fragment's Koin scope as soon as the instance is constructed, unlike the
     * view model, which is created lazily on first use.
     */
    override val navigator: PaymentsArchiveNavigator = getKoinScope().get()
    private val screenStates = PaymentsArchiveStates()


    /**
     * Adds one binding to the base subscriptions: every transaction model the view model posts
     * opens the transaction screen through the navigator.
     */
    override fun subscribeViewModel(): Unit {
        super.subscribeViewModel()
        bindDataTo(viewModel.transactionModelLiveData) {
            navigator.goToTransactionFragment(it)
        }
    }

    /**
     * Reads the "start_filter" parcelable. API 33 and above use the typed getParcelable overload
     * and older releases use the untyped one. A missing bundle, a missing key or any exception
     * while unparcelling all give null, which PaymentsArchive treats as having no start filter.
     */
    private fun getStartFilter(): GetPaymentsFiltersModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "start_filter", GetPaymentsFiltersModel::class.java
                )
            } else {
                arguments?.getParcelable("start_filter")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup for the "is_template_state" parcelable. A non-null pattern blanks the toolbar
     * title, adds the template header and hides the filter row in PaymentArchiveMain.
     */
    private fun getTemplate(): AppHouseholdPattern? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "is_template_state", AppHouseholdPattern::class.java
                )
            } else {
                arguments?.getParcelable("is_template_state")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both arguments are read again on every composition, and receipt links that reach the share
     * callback are routed to showPdf.
     */
    @Composable
    override fun ScreenContent() {
        PaymentsArchive(
            viewModel, screenStates, getStartFilter(), getTemplate()
        ) { url -> showPdf(url) }
    }


    /**
     * Opens the contract preview sheet for the receipt link on the activity's fragment manager,
     * with the send label and the receipt title. If no activity is attached, a null manager is
     * passed.
     */
    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager, PreviewContractBottomSheetDialog.ContractInfo(
                contractUrl = url,
                btnNameRes = R.string.common_send,
                titleRes = R.string.receipt_text
            )
        )
    }

}

/**
 * Much of this function runs directly in composition, not inside effects. The isFirstRequest flag
 * and the "not loaded yet" checks are what stop repeated compositions from repeating requests.
 */
@Composable
fun PaymentsArchive(
    viewModel: PaymentsArchiveViewModel?,
    screenStates: PaymentsArchiveStates,
    initialFilter: GetPaymentsFiltersModel?,
    pattern: AppHouseholdPattern?,
    onShareClick: (String) -> Unit
) {

    if (initialFilter == null) {
        // Without a filter the archive is requested only once
        if (!screenStates.isFirstRequest.value) {
            // The flag is set before the request is made, so any later composition using the same
            // screen states skips this branch.
            screenStates.isFirstRequest.value = true
            viewModel?.getArchivePayments(null)
        }
    }

    // Copies the sort settings from each emitted filter into the screen states; a null field keeps
    // the previous value. Example: a filter with orderBy "paymentAmount" checks the up arrow and
    // unchecks the down one, and "requestDate" does the reverse.
    LaunchedEffect(viewModel?.filterModelLiveData) {
        viewModel?.filterModelLiveData?.collect { filterModel ->
            filterModel?.isSimpleFiltering.let {
                it?.let { it1 -> screenStates.isSimpleFiltering.value = it1 }
            }
            filterModel?.orderBy.let {
                it?.let { it1 -> screenStates.orderBy.value = it1 }
            }
            filterModel?.orderDirection.let {
                it?.let { it1 -> screenStates.orderDirection.value = it1 }
            }

            // The arrows are rewritten only when simple filtering is off or the sort field is one
            // of the two known values. With simple filtering on and any other sort field, the
            // arrows keep their state. The simple-filtering value read here has already been
            // updated from this filter if the filter carried one.
            if (
                (screenStates.isSimpleFiltering.value == false) ||
                (filterModel?.orderBy == "paymentAmount" || filterModel?.orderBy == "requestDate")
            ) {
                screenStates.switcherState.arrowUpChecked.value = filterModel?.orderBy == "paymentAmount"
                screenStates.switcherState.arrowDownChecked.value = filterModel?.orderBy == "requestDate"
            }
        }
    }

    // Each filter applied is kept as the current one and the archive asked for by it.
    LaunchedEffect(viewModel?.filterModelLiveData) {
        // This collector runs alongside the effect above, on the same flow and with the same key,
        // so both receive every filter emitted after they start.
        viewModel?.let { it.filterModelLiveData.collect(FiltersCollector(screenStates, it)) }
    }

    // The start filter is pushed only once, and only after the collectors above have started (the
    // flow keeps nothing for later collectors), so a filter the user applies later is kept.
    LaunchedEffect(Unit) {
        // isFirstRequest is shared with the no-filter branch at the top. Once it is set, neither
        // branch sends its first request again for this PaymentsArchiveStates instance.
        if (initialFilter != null && !screenStates.isFirstRequest.value) {
            screenStates.isFirstRequest.value = true
            viewModel?.updateFilter(initialFilter)
        }
    }

    // Every receipt result that carries a link opens the share preview through onShareClick;
    // results without a link are dropped.
    LaunchedEffect(viewModel?.loadedReceiptData) {
        viewModel?.loadedReceiptData?.collect { file ->
            file.link?.let { onShareClick(it) }
        }
    }

    // Runs on every composition while a start filter exists. The run block ends in an if without
    // else, so it yields Unit, and the elvis branch below runs only when initialFilter is null.
    initialFilter?.run {
        // Categories are requested only when they have not been loaded yet
        if (viewModel?.loadedCategoriesData?.value == null &&
            !initialFilter.categories.isNullOrEmpty()
        ) {
            // Reading observeAsState here subscribes this composition to the categories, so their
            // arrival recomposes it. Until then the request below is repeated on each composition,
            // because the guard checks only that nothing has loaded yet.
            viewModel?.loadedCategoriesData?.observeAsState()?.value?.let {
                it.categoriesList?.let { categoriesList ->
                    screenStates.categories.categories.value = categoriesList
                }
            }
            // Categories are requested for this filter, then the filter itself is pushed, and the
            // category button shows as checked and saved with the filter panel open.
            viewModel?.getCategories(this)
            viewModel?.updateFilter(this)
            screenStates.buttonCategory.isOnSave.value = true
            screenStates.buttonCategory.isChecked.value = true
            screenStates.filtersOpenState.filtersOpenState.value = true
        }

        // A household address in the start filter selects that household. Households and
        // categories are fetched if missing, and the checked household becomes the one whose
        // addressCode equals the filter's, or null while none matches.
        if (!addressCode.isNullOrEmpty()) {
            if (viewModel?.loadedHouseholdsData?.value == null) {
                viewModel?.getHouseholds()
            }
            if (viewModel?.loadedCategoriesData?.value == null) {
                viewModel?.getCategories(null)
            }
            viewModel?.loadedHouseholdsData?.observeAsState()?.value?.let { it1 ->
                screenStates.checkedHousehold.value =
                    it1.households?.firstOrNull { it.addressCode == this.addressCode }
            }
            screenStates.buttonHome.isOnSave.value = true
            screenStates.buttonHome.isChecked.value = true
            screenStates.filtersOpenState.filtersOpenState.value = true
        }
        // A start filter that comes from the communal section opens the household panel directly,
        // with the first known household preselected.
        if (isFromCommunal == CategoryFilter.COMMUNAL.type) {
            viewModel?.setFilterState(FilterType.BY_HOME)
            screenStates.buttonHome.isOnSave.value = true
            screenStates.buttonHome.isChecked.value = true
            screenStates.filtersOpenState.filtersOpenState.value = true

            if (viewModel?.loadedHouseholdsData?.value == null) {
                viewModel?.getHouseholds()
            }

            // An empty household list leaves the home button unsaved, and a non-empty one checks
            // its first entry. The let block returns Unit, so the elvis branch runs only while no
            // household data has arrived; that also clears the saved mark.
            viewModel?.loadedHouseholdsData?.observeAsState()?.value?.let {
                if (it.households?.isEmpty() == true) {
                    screenStates.buttonHome.isOnSave.value = false
                } else {
                    screenStates.checkedHousehold.value = it.households?.first()
                }
            } ?: kotlin.run {
                screenStates.buttonHome.isOnSave.value = false
            }
        }
        // A template start filter both requests the archive for this filter and pushes it as the
        // current filter.
        if (templateId != null) {
            viewModel?.getArchivePayments(this)
            viewModel?.updateFilter(this)
        }
    } ?: kotlin.run {
        // With no start filter, an empty filter model is pushed. This happens on every composition
        // of PaymentsArchive, not only the first.
        viewModel?.updateFilter(GetPaymentsFiltersModel())
    }

    PaymentsArchiveMainContent(
        viewModel,
        screenStates,
        pattern
    )
}

// Payments archive screen: toolbar, the transactions list and a share button shown when sharing is enabled.
@Composable
fun PaymentsArchiveMainContent(
    viewModel: PaymentsArchiveViewModel?,
    screenStates: PaymentsArchiveStates,
    pattern: AppHouseholdPattern?
) {
    // The share button stays hidden until the view model's flow emits true, and always stays
    // hidden when there is no view model.
    val showShareButton =
        viewModel?.showShareButtonState?.collectAsState(false)?.value ?: false

    // Keeps the screen state in sync with the transactions picked in the view model
    LaunchedEffect(Unit) {
        viewModel?.selectedTransactions?.collect {
            screenStates.selectedTransactions.value = it
        }
    }

    Box {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With a template, the title is left blank and the template header below takes its
            // place. The back icon calls CoreManager rather than the fragment.
            Toolbar(
                title =
                    if (pattern == null) stringResource(id = R.string.payments_archive_title_txt)
                    else "",
                onStartIconClick = {
                    CoreManager.coreBack()
                }
            ) {
                if (pattern != null) Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._8sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The template icon is loaded into a plain ImageView with the loadImage view
                    // extension, inside a 48sdp circle filled with colorOnBackground.
                    AndroidView(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen._48sdp))
                            .background(
                                getColorAttribute(R.attr.colorOnBackground),
                                CircleShape
                            )
                            .align(Alignment.CenterHorizontally),
                        factory = { context ->
                            ImageView(context)
                        },
                        update = {
                            it.loadImage(pattern.template.iconUrl, 0)
                        }
                    )

                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(R.dimen._8sdp))
                            .padding(bottom = dimensionResource(R.dimen._16sdp))
                            .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                        text = pattern.template.companyName,
                        textAlign = TextAlign.Center,
                        style = TextBody.medium()
                    )
                }
            }

            // A row click sends a details analytics event with the row id, then requests the
            // transaction only if it has a transactionId. Rows without one produce only the event.
            PaymentArchiveMain(
                viewModel,
                screenStates.currentFilterFlow,
                screenStates,
                pattern,
                {
                    viewModel?.putAnalitycs(
                        ArchivePaymentsAnalytics.EventType.ARCHIVE_PAYMENT_DETAILS,
                        it.id
                    )
                    it.transactionId?.let { it1 ->
                        viewModel?.getTransactionById(it.hashPan, it1)
                    }
                }
            )
        }

        // The button overlays the bottom end of the Box and asks for receipts of the current
        // selection. Their links come back through loadedReceiptData to onShareClick in
        // PaymentsArchive.
        if (showShareButton) BottomButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            btnText = stringResource(R.string.share_archive_receipts_txt),
            enabled = true,
            btnClick = {
                viewModel?.getReceipts(screenStates.selectedTransactions.value)
            }
        )
    }
}

// Builds the payments archive transaction list with its date headers,
// the end-of-page loading and the date tracking.
@Composable
fun ArchiveList(
    archiveData: List<ArchiveTransactionsModel>,
    archiveModel: ArchivePaymentsModel,
    viewModel: PaymentsArchiveViewModel,
    currentFilterFlow: MutableStateFlow<GetPaymentsFiltersModel>,
    screenStates: PaymentsArchiveStates,
    pattern: AppHouseholdPattern?,
    onTransactionSelect: (ArchiveTransactionsModel, Boolean) -> Unit,
    onClick: (ArchiveTransactionsModel) -> Unit,
) {

    // The view model builds the displayed list from the raw rows on every composition. The list of
    // header and data items is then read back from transactionsToShowData.
    viewModel.createListToShow(archiveData)

    val dataToShow =
        viewModel.transactionsToShowData.observeAsState()

    val listState = rememberLazyListState()

    // Holds the last page number already requested, starting at 0, so repeated scroll events at
    // the end of the list ask for each next page only once.
    var endReachedValue by remember {
        mutableStateOf(0)
    }

    // archiveData must be non-empty, since first() throws otherwise. PaymentArchiveMain calls this
    // only after an isNullOrEmpty check.
    val firstDate = archiveData.first().date

    // Starts as an empty string until the view model's show date emits.
    val currentSearchDate by viewModel.currentShowDate.collectAsState("")

    // Keyed on the visible items, so the block restarts whenever scrolling changes what is on
    // screen.
    LaunchedEffect(listState.layoutInfo.visibleItemsInfo) {

        // True when the last visible index equals the last list index. Example: with 25 items and
        // index 24 visible it is true. With no list yet, the size reads as zero, the target
        // becomes -1 and the result is false.
        val listWasScrolledToEnd =
            (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) ==
                dataToShow.value?.size.orZero() - 1

        // More data is loaded only when the current page is not the last one and a next page
        // exists. Example: currentPage 1, totalPages 3, nextPage 2 and endReachedValue 0 stores 2
        // and asks for page "2". Later end hits while nextPage is still 2 are skipped.
        if (listWasScrolledToEnd && archiveModel.currentPage != archiveModel.totalPages && archiveModel.nextPage != null) {
            if (endReachedValue != archiveModel.nextPage) {
                archiveModel.nextPage?.let { endReachedValue = it }

                viewModel.loadMoreData(
                    currentFilterFlow.value,
                    archiveModel.nextPage.toString()
                )
            }
        }

        // The first visible row drives the date shown in the filter row, with index 0 as the
        // default. The date is checked only for data rows and only while the filter panel is
        // closed, and checkDate is called only when it differs from the current date.
        val firstVisibleItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0

        val isItem = dataToShow.value?.get(firstVisibleItem)

        if (isItem is DataItem && !screenStates.filtersOpenState.filtersOpenState.value) {
            if (isItem.item.date.orEmpty() != currentSearchDate) {
                viewModel.checkDate(isItem.item.date.orEmpty())
            }
        }
    }

    // The 70sdp bottom padding leaves space under the last row for the share button that
    // PaymentsArchiveMainContent may overlay at the bottom.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            top = dimensionResource(id = R.dimen._12sdp),
            bottom = dimensionResource(id = R.dimen._70sdp)
        ),
    ) {
        // Walks the prepared list in order and adds one lazy item per header or data entry. Any
        // other item type adds nothing.
        dataToShow.value?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                when (val item = iterator.next()) {
                    is DateHeaderItem -> item {
                        // The header for the first date is hidden only when the filter panel is
                        // closed and there is no template, because the filter row above already
                        // shows that date. Opening the filters or showing a template brings it
                        // back.
                        if (item.date != firstDate || screenStates.filtersOpenState.filtersOpenState.value || pattern != null) {
                            DateHeader(date = item.date.orEmpty())
                        }
                    }

                    is DataItem -> item {
                        // Selection and click callbacks are passed through unchanged; the row
                        // reads the current selection from screenStates itself.
                        TransactionItem(
                            transaction = item.item,
                            onLongClick = onTransactionSelect,
                            onClick = onClick,
                            screenStates = screenStates
                        )
                    }
                }
            }
        }
    }
}

// Payments archive screen body: reads the archive data, keeps the show-date state,
// and lays out the filter row, the filter panels, and the transaction list or the
// empty-state text.
@Composable
fun PaymentArchiveMain(
    viewModel: PaymentsArchiveViewModel?,
    currentFilterFlow: MutableStateFlow<GetPaymentsFiltersModel>,
    screenStates: PaymentsArchiveStates,
    householdPattern: AppHouseholdPattern?,
    onClick: (ArchiveTransactionsModel) -> Unit,
) {
    // Each LiveData is observed, so new archive, category or household data recomposes the body.
    // With no view model, all three values are null.
    val archivePayments = viewModel?.loadedArchiveData?.observeAsState()?.value
    val archiveCategories = viewModel?.loadedCategoriesData?.observeAsState()?.value?.categoriesList
    val archiveHouseholds = viewModel?.loadedHouseholdsData?.observeAsState()?.value?.households

    // Both flows start from defaults until they emit: the amount accept button is disabled and no
    // filter panel is chosen.
    val acceptAmountFilterState = viewModel?.acceptAmountFilterBtnEnabled?.collectAsState(false)?.value
    val filterState = viewModel?.filterState?.collectAsState(FilterType.DEFAULT)?.value

    // Seeded once with the first transaction date known at the first composition, which may be
    // empty. After that, only currentShowDate changes it.
    val headerShowDate = remember {
        mutableStateOf(archivePayments?.archiveTransactions?.firstOrNull()?.date ?: "")
    }
    LaunchedEffect(key1 = viewModel?.currentShowDate, block = {
        viewModel?.currentShowDate?.collect {
            headerShowDate.value = it
        }
    })

    // Loaded categories and households are copied into the shared states on every composition. The
    // first household is preselected only when none is checked, so a choice made by the user or by
    // the start filter is kept.
    if (archiveCategories != null) {
        screenStates.categories.categories.value = archiveCategories
    }

    if (archiveHouseholds != null) {
        screenStates.households.categories.value = archiveHouseholds
        if (screenStates.checkedHousehold.value == null && archiveHouseholds.isNotEmpty()){
            screenStates.checkedHousehold.value = archiveHouseholds.first()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // The filter row and the filter panel appear only when there is no template.
        if (householdPattern == null) {
            if (screenStates.filtersOpenState.filtersOpenState.value) {
                // Each filter button first clears the selection, then reads its own checked flag.
                // If the flag is checked, the button opens its panel and disableOther unchecks the
                // other buttons; otherwise the list returns with FilterType.DEFAULT. Only the home
                // button also fetches households when none are loaded. Closing resets the filter
                // state, hides the panel, clears all states and pushes an empty filter.
                FilterComposeLayout(
                    searchFieldState = screenStates.textField,
                    buttonHome = screenStates.buttonHome,
                    buttonCalendar = screenStates.buttonCalendar,
                    buttonCategory = screenStates.buttonCategory,
                    buttonSum = screenStates.buttonSum,
                    onHomeClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonHome.isChecked.value) {
                            viewModel?.setFilterState(FilterType.BY_HOME)
                            if (viewModel?.loadedHouseholdsData?.value == null) {
                                viewModel?.getHouseholds()
                            }
                            screenStates.disableOther(FilterType.BY_HOME)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onCalendarClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonCalendar.isChecked.value) {
                            viewModel?.setFilterState(FilterType.BY_DATE)
                            screenStates.disableOther(FilterType.BY_DATE)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onCategoryClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonCategory.isChecked.value) {
                            viewModel?.setFilterState(FilterType.BY_CATEGORY)
                            screenStates.disableOther(FilterType.BY_CATEGORY)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onSumClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonSum.isChecked.value) {
                            viewModel?.setFilterState(FilterType.BY_AMOUNT)
                            screenStates.disableOther(FilterType.BY_AMOUNT)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onTextChanged = {
                        if (it.isNotEmpty()) {
                            // Non-empty text is searched through the view model.
                            viewModel?.searchByInput(it)
                        } else {
                            // An empty input drops the search text from the current filter
                            currentFilterFlow.value.copy(searchParams = null).let { it1 -> viewModel?.updateFilter(it1) }
                        }
                    },
                    onCloseClick = {
                        viewModel?.setFilterState(FilterType.DEFAULT)
                        screenStates.filtersOpenState.filtersOpenState.value = false
                        screenStates.clearStates()
                        viewModel?.updateFilter(GetPaymentsFiltersModel())
                    }
                )
            } else {
                // With the filters closed, the row shows the tracked show date and the filter
                // icon. While the tracked date is still empty, the first loaded transaction's date
                // is shown instead.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val text =
                       readShowDate(headerShowDate).ifEmpty { archivePayments?.archiveTransactions?.firstOrNull()?.date ?: "" }
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen._16sdp))
                            .padding(top = dimensionResource(id = R.dimen._16sdp)),
                        style = TextSubBody.regular(
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                    )

                    // Tapping the icon opens the filter panel, logs the filter analytics event,
                    // clears any selection and requests categories without a filter.
                    Image(
                        painter = painterResource(id = R.drawable.ic_filter),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen._16sdp))
                            .padding(end = dimensionResource(id = R.dimen._16sdp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(false, color = ColorTokens.Background.Fixed.master()),
                                enabled = true,
                                onClickLabel = null,
                                role = Role.Image,
                                onClick = {
                                    screenStates.filtersOpenState.filtersOpenState.value = true
                                    viewModel?.putAnalitycs(ArchivePaymentsAnalytics.EventType.ARCHIVE_PAYMENTS_FILTER)
                                    viewModel?.selectTransaction(listOf())
                                    viewModel?.getCategories(null)
                                })
                            .size(dimensionResource(id = R.dimen._32sdp)),
                        contentDescription = null, alignment = Alignment.CenterEnd
                    )
                }
            }
        }

        // Only one of these is shown, so an open filter panel replaces the transaction list. A
        // null state, as happens with no view model, falls through to the list branch.
        when (filterState) {
            FilterType.BY_DATE -> {
                // Accept applies the picked range on top of the current filter. Cancel zeroes the
                // picker and removes the range.
                DatePickerView(
                    dateState = screenStates.dateState,
                    isAcceptEnabled = true,
                    acceptClick = {
                        viewModel?.let { onCalendarSaveFilter(it, screenStates, currentFilterFlow) }
                    },
                    cancelClick = {
                        viewModel?.let { onCalendarReset(screenStates, it, currentFilterFlow) }
                    }
                )
            }

            FilterType.BY_AMOUNT -> {
                // The accept button's enabled state comes from the view model's amount check,
                // which both text fields re-run on every change.
                FilterByAmount(
                    onSave = acceptAmountFilterState,
                    textFromValue = screenStates.textSumFromField,
                    textToValue = screenStates.textSumToField,
                    onTextFromChanged = {
                        viewModel?.let { model -> onSumFromChanged(model, screenStates, it) }
                    },
                    onTextToChanged = {
                        viewModel?.let { model -> onSumToChanged(model, screenStates, it) }
                    },
                    acceptClick = {
                        viewModel?.let { onSumSave(it, screenStates, currentFilterFlow) }
                    },
                    cancelClick = {
                        viewModel?.let { onSumReset(screenStates, it, currentFilterFlow) }
                    }
                )
            }

            FilterType.BY_CATEGORY -> {
                CategoriesFilter(
                    enabled = true,
                    categories = screenStates.categories,
                    cancelClick = {
                        viewModel?.let { onCategoryReset(it, currentFilterFlow, screenStates) }
                    },
                    acceptClick = {
                        viewModel?.let { onCategorySave(screenStates, it, currentFilterFlow) }
                    }
                )
            }

            // Checking a household changes only the screen state; the choice reaches the view
            // model on accept.
            FilterType.BY_HOME -> {
                HouseholdFilter(
                    enabled = true,
                    households = screenStates.households,
                    selectedModel = screenStates.checkedHousehold.value,
                    checked ={
                        screenStates.checkedHousehold.value = it
                    },
                    cancelClick = {
                        viewModel?.let { onHomeReset(it, currentFilterFlow, screenStates) }
                    },
                    acceptClick = {
                        viewModel?.let { onHomeSave(screenStates, it, currentFilterFlow) }
                    }
                )
            }

            else -> {

                // archivePayments is read through viewModel?., so a non-empty list here means both
                // archivePayments and viewModel are non-null, which the !! operators below rely
                // on.
                if (!archivePayments?.archiveTransactions.isNullOrEmpty()) {
                    ArchiveList(
                        archiveData = archivePayments!!.archiveTransactions ?: emptyList(),
                        archiveModel = archivePayments,
                        viewModel = viewModel!!,
                        currentFilterFlow = currentFilterFlow,
                        screenStates = screenStates,
                        pattern = householdPattern,
                        onTransactionSelect = { transaction, isSelected ->
                            val tempList = if (screenStates.selectedTransactions.value.isNullOrEmpty()) {
                                // With nothing selected, a fresh list is started.
                                arrayListOf()
                            } else {
                                // Otherwise the list already held in selectedTransactions is cast
                                // to ArrayList and changed in place.
                                screenStates.selectedTransactions.value
                            } as ArrayList<ArchiveTransactionsModel>
                            if (isSelected) {
                                // The row is added or removed, then the whole list goes to
                                // selectTransaction. remove drops one equal element.
                                tempList.add(transaction)
                            } else {
                                tempList.remove(transaction)
                            }
                            viewModel?.selectTransaction(tempList)
                        },
                        onClick = { transaction ->
                            onClick.invoke(transaction)

                        }
                    )
                } else {
                    // Shown when there is no view model, no archive data yet, or an empty archive.
                    Text(
                        text = stringResource(id = R.string.no_archive_transactions_txt),
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(id = R.dimen._36sdp))
                            .padding(bottom = dimensionResource(id = R.dimen._16sdp))
                            .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                        textAlign = TextAlign.Center,
                        style = TextBody.regular(
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Plain read of the tracked date. An empty result makes the caller fall back to the first
 * transaction's date.
 */
private fun readShowDate(showDateMutableState: MutableState<String>): String {
    return showDateMutableState.value
}

// Filter callbacks of the payments archive screen: each "save" applies a filter, each "reset" clears it.
private fun onCalendarSaveFilter(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    // The range is read from the date picker state and applied on top of the current filter taken
    // from the flow; the calendar button is then marked as saved.
    model.filterByDate(
       dateStart = states.dateState.dateStart.value,
       dateEnd = states.dateState.dateEnd.value,
       flow.value
    )
    states.buttonCalendar.isOnSave.value = true
}

private fun onCalendarReset(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    // The picker fields are set to zero, while the view model receives null bounds, which removes
    // the date range.
    states.dateState.dateStart.value = 0L
    states.dateState.dateEnd.value = 0L
    model.filterByDate(
        dateStart = null,
        dateEnd = null,
        flow.value
    )
    // Both flags are cleared, so the calendar button shows as neither checked nor saved.
    states.buttonCalendar.isChecked.value = false
    states.buttonCalendar.isOnSave.value = false
}

private fun onSumFromChanged(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, it: String){
    // Both amount handlers read the current text of both fields rather than only the new value, so
    // a change to either bound re-checks the pair together.
    model.checkAmountFilter(
        sumMin = states.textSumFromField.textValue.value,
        sumMax = states.textSumToField.textValue.value
    )
}

private fun onSumToChanged(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, it: String){
    // Same pair check as the lower-bound handler.
    model.checkAmountFilter(
        sumMin = states.textSumFromField.textValue.value,
        sumMax = states.textSumToField.textValue.value
    )
}

private fun onSumSave(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    // The raw text of both fields is passed as the bounds along with the current filter; the
    // button is then marked as saved.
    model.filterByAmount(
        minSum = states.textSumFromField.textValue.value,
        maxSum = states.textSumToField.textValue.value,
        flow.value
    )
    states.buttonSum.isOnSave.value = true
}

private fun onSumReset(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    // Flags and both text fields are cleared before null bounds remove the amount filter.
    states.buttonSum.isChecked.value = false
    states.buttonSum.isOnSave.value = false
    states.textSumFromField.textValue.value = ""
    states.textSumToField.textValue.value = ""
    model.filterByAmount( null,  null, flow.value)
}

private fun onCategorySave(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    // Save passes false and reset passes true as the first filterByCategory argument, each
    // together with the current filter. The category choices themselves live in
    // screenStates.categories.
    states.buttonCategory.isOnSave.value = true
    model.filterByCategory(false, flow.value)
}

private fun onCategoryReset(model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>, states: PaymentsArchiveStates){
    model.filterByCategory(true, flow.value)
    states.buttonCategory.isOnSave.value = false
    states.buttonCategory.isChecked.value = false
}

private fun onHomeSave(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    states.buttonHome.isOnSave.value = true
    // Sends the checked household's addressCode, or null when no household is checked.
    model.filterByHouseHold( states.checkedHousehold.value?.addressCode, flow.value )
}

private fun onHomeReset(model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>, states: PaymentsArchiveStates){
    // The household filter is removed before the checked household is cleared. The next
    // composition of PaymentArchiveMain then preselects the first loaded household again.
    model.filterByHouseHold(null, flow.value)
    states.checkedHousehold.value = null
    states.buttonHome.isOnSave.value = false
    states.buttonHome.isChecked.value = false
}

/**
 * Date header row, padded 16sdp on the sides and 12sdp above and below.
 */
@Composable
fun DateHeader(date: String) {
    Text(
        text = date,

        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp))
            .padding(vertical = dimensionResource(id = R.dimen._12sdp)),
        style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
    )
}

// One row of the archive transactions list.
@Composable
fun TransactionItem(
    transaction: ArchiveTransactionsModel,
    onLongClick: (item: ArchiveTransactionsModel, isChecked: Boolean) -> Unit,
    onClick: (item: ArchiveTransactionsModel) -> Unit,
    screenStates: PaymentsArchiveStates
) {
    // The remembered start value is overwritten right below from the screen selection on every
    // composition, so the selection list, not transaction.isChecked, decides the check mark.
    var isChecked by remember { mutableStateOf(transaction.isChecked) }
    // The row is checked while the screen keeps a transaction with the same id selected
    isChecked = screenStates.selectedTransactions.value.find { it.id == transaction.id } != null

    // Tapping a checked row unchecks it and reports false through onLongClick, which removes it
    // from the selection; tapping an unchecked row opens it. A long press toggles: it reports true
    // when the id is not in the selection, and false otherwise.
    val modifier = Modifier
        .fillMaxWidth()
        .combinedClickable(
            onClick = {
                if (isChecked) {
                    isChecked = false
                    onLongClick(transaction, isChecked)
                } else {
                    onClick(transaction)
                }
            },
            onLongClick = {
                isChecked = screenStates.selectedTransactions.value.none { it.id == transaction.id }
                onLongClick(transaction, isChecked)
            }
        )
        .padding(horizontal = dimensionResource(R.dimen._16sdp))

    // The icon at the start and the amount at the end are centred vertically. Name and category
    // sit between them, 16sdp from each, with 8sdp above the name and below the category.
    ConstraintLayout(modifier = modifier) {
        val (ivStatus, tvAmount, tvArchiveName, tvCategory) = createRefs()

        val chainMarginEnd = dimensionResource(R.dimen._8sdp)
        val chainMarginStart = dimensionResource(R.dimen._16sdp)

        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            },
            modifier = Modifier
                .size(dimensionResource(R.dimen._28sdp))
                .background(
                    color = getColorAttribute(R.attr.colorOnBackground),
                    shape = CircleShape
                )
                .constrainAs(ivStatus) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                },
            update = {
                it.setImageResource(
                    if (isChecked) {
                        R.drawable.ic_done_24
                    } else {
                        if (transaction.status == TransactionStatus.FAILED.name)
                            R.drawable.ic_status_rejected_24
                        else setImage(transaction.categoryId.toString())
                    }
                )
            }
        )

        // The amount always starts with a minus sign and is formatted with the transaction's
        // currency.
        Text(
            text = "-" + (transaction.totalAmount?.getWithCurrency(transaction.currency)).orEmpty(),
            modifier = Modifier.constrainAs(tvAmount) {
                centerVerticallyTo(parent)
                end.linkTo(parent.end)
            },
            textAlign = TextAlign.Start,
            style = TextBody.medium()
        )

        Text(
            text = transaction.name ?: "",
            modifier = Modifier.constrainAs(tvArchiveName) {
                end.linkTo(tvAmount.start, margin = chainMarginStart)
                top.linkTo(parent.top, margin = chainMarginEnd)
                start.linkTo(ivStatus.end, margin = chainMarginStart)
            },
            textAlign = TextAlign.Start,
            style = TextBody.medium()
        )

        Text(
            text = transaction.categoryName ?: "",
            modifier = Modifier.constrainAs(tvCategory) {
                end.linkTo(tvAmount.start, margin = chainMarginStart)
                top.linkTo(tvArchiveName.bottom)
                bottom.linkTo(parent.bottom, margin = chainMarginEnd)
                start.linkTo(ivStatus.end, margin = chainMarginStart)
            },
            textAlign = TextAlign.Start,
            style = TextSubBody.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        )
    }
}

private fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

private fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Same tap rule as TransactionItem but on an explicit MutableState: an expanded item reports false
 * and collapses, and any other item opens the transaction.
 */
private fun onTransactionClick(
    onTransactionSelectionChanged: (ArchiveTransactionsModel, Boolean) -> Unit,
    transaction: ArchiveTransactionsModel,
    onTransactionSelected: (ArchiveTransactionsModel) -> Unit,
    isExpanded: MutableState<Boolean>
) {
    if (isExpanded(isExpanded)) {
        onTransactionSelectionChanged(transaction, false)
        setExpanded(isExpanded, false)
    } else {
        onTransactionSelected(transaction)
    }
}

private fun handleSelectionToggle(
    states: PaymentsArchiveStates,
    onTransactionSelectionChanged: (ArchiveTransactionsModel, Boolean) -> Unit,
    transaction: ArchiveTransactionsModel,
    isExpanded: MutableState<Boolean>
) {
    // The toggle only works while fewer than 10 transactions are selected.
    if (states.selectedTransactions.value.size < 10) {
        // The size check runs before either direction of the toggle, so with 10 transactions
        // selected a long press neither adds nor removes one.
        onTransactionSelectionChanged(transaction, !isExpanded(isExpanded))
        setExpanded(isExpanded, !isExpanded(isExpanded))
    }
}


/**
 * Renders the main content with no view model and fresh states. Every stream falls back to its
 * default, so the share button stays hidden, the title is the archive title and the body shows the
 * no-transactions text.
 */
@Composable
private fun TransactionItem() {

    PaymentsArchiveMainContent(
        null,
        PaymentsArchiveStates(),
        null,
    )
}

private fun setSearchText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * The row icon of a transaction's category. The archive keeps no icon of its own per category id
 * (categories bring theirs as a link), so every category shows the common category circle.
 */
private fun setImage(categoryId: String): Int = R.drawable.ic_categories_circle
