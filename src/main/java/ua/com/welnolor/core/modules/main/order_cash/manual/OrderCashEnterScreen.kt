/*
 * Builds the order-cash entry screen in Compose. OrderCashEnterScreen turns the view model's
 * LiveData into State values and wraps model, navigator and analytics calls in remembered lambdas.
 * OrderCashEnter passes these to a toolbar, a currency pager with amount and place cards, the
 * chosen branch row and a bottom Next panel, all inside a modal bottom sheet. Field taps hand a
 * key such as "AREA_FIELD" to handlers built from the shared search state, clickIcon and
 * sheetFlag, and the sheet content switches on the key held in search. Picks made in the sheet
 * call back into the view model and then hide the sheet.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.PayContentCashOrderModel
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashFactory
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OrderCashAnalytics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.order_cash.models.CashModel
import com.example.domain.order_cash.models.CashesModel
import java.util.Calendar
import kotlin.Pair
import kotlin.jvm.internal.Ref
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CurrencyListDialogOrderCash
import ua.com.welnolor.core.modules.main.order_cash.manual.view.InfoErrorCurrencyOrderCash
import ua.com.welnolor.core.modules.main.order_cash.manual.view.SimpleListDialogOrderCash
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import com.example.domain.order_cash.models.ListOfPowerBankPointItemModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import androidx.compose.material.Divider
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CustomTextField
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import unnamed.CustomScrollableCalendar
import androidx.compose.foundation.layout.height
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.core.modules.main.order_cash.manual.view.OrderCashTextFlow
import androidx.compose.ui.draw.alpha
import android.annotation.SuppressLint
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import androidx.compose.ui.platform.LocalFocusManager
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.views.motion.ToolbarContentDescription

// Observes the view model's state and builds the callbacks that the screen's content uses,
// then passes them on.
@Composable
fun OrderCashEnterScreen(
    model: OrderCashViewModel,
    navigator: OrderCashNavigator,
    analytics: ABAnalytics,
    openMap: (BankPointItem) -> Unit,
) {
    // observeAsState without an initial value yields null until the LiveData first emits, so every
    // consumer below has to cope with null (for example, the date field shows "--.--.--" and the
    // currency falls back to USD).
    val cashes = model.cashesLiveData.observeAsState()
    val area = model.areaLiveData.observeAsState()
    val city = model.cityLiveData.observeAsState()
    val branch = model.brancheLiveData.observeAsState()
    val address = model.addressLiveData.observeAsState()
    val branches = model.branchesLiveData.observeAsState()
    val branchFilial = model.branchFilialLiveData.observeAsState()
    val availableDates = model.availableDate.observeAsState()
    val availableReverseDates = model.availableReverseDate.observeAsState()
    // Starts as false so the sheet effect sees a defined Boolean before the view model has posted
    // anything.
    val showBottomSheet = model.showBottomSheetLiveData.observeAsState(false)
    val currencyState = model.currencyStateLiveData.observeAsState()
    // The empty initial list lets the sheet lists render with no rows before the view model
    // supplies items, instead of handling null.
    val listOfItems =
        model.listOfItems.observeAsState(initial = emptyList())
    // The null and empty cases differ here: PlaceAreaFields treats the form as valid only when
    // this value is a non-null empty string, so a null value keeps the region field marked invalid
    // and the later fields inactive.
    val validateMultiple = model.validateMultipleLiveData.observeAsState()

    // Hides the sheet through the view model before handing the branch to openMap. The branch
    // sheet's map pin reaches this with the first branch of the shown list. Keying remember on
    // model and openMap rebuilds the lambda only when either one changes.
    val openMapHandler = remember(model, openMap) {
        { item: BankPointItem ->
            model.hideBottomSheet()
            openMap(item)
        }
    }
    // The analytics event is sent before navigation, so it is recorded even if goToPayPreview
    // leaves the screen. The order model comes from the Next panel.
    val nextHandler = remember(analytics, navigator) {
        { data: PayContentCashOrderModel ->
            analytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.ORDER_CASH_NEXT)
            navigator.goToPayPreview(data)
        }
    }
    // Rebuilt only when the navigator instance changes, so recompositions keep passing the same
    // lambda to the toolbar.
    val backHandler = remember(navigator) { { navigator.back() } }
    // Receives a field key string and forwards it unchanged to the view model's initDropDown.
    val initDropdownHandler = remember(model) { { value: String -> model.initDropDown(value) } }
    // The index is the row position in the sheet list. The view model is told about the pick
    // first, then asked to hide the sheet. In the branch list, the sheet wrapper also hides the
    // sheet through its own coroutine.
    val itemClickHandler = remember(model) {
        { index: Int ->
            model.onItemClick(index)
            model.hideBottomSheet()
        }
    }
    // Falls back to the USD currency while no currency has been chosen yet
    val validateHandler = remember(model, currencyState) {
        { value: String ->
            model.validateMultiple(
                value.toLong(),
                currencyState.value ?: OrderCashFactory.getCurrencyFlag("USD").currency,
            )
        }
    }
    // Sends the date analytics event, stores the picked Calendar in the view model and then hides
    // the sheet. The calendar sheet also calls hide on the sheet state itself after this runs.
    val dateSelectedHandler = remember(analytics, model) {
        { date: java.util.Calendar ->
            analytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.ORDER_CASH_DATE)
            model.setSelectedDate(date)
            model.hideBottomSheet()
        }
    }
    // Bound to the toolbar's archive icon: it records the archive event and then asks the view
    // model to load the cash orders.
    val archiveHandler = remember(analytics, model) {
        {
            analytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.CASH_ARCHIVE)
            model.getCashOrders()
        }
    }
    // Called with each edit of the branch search field, so the view model receives every
    // intermediate string, including an empty one after clearing.
    val branchSearchHandler = remember(model) { { value: String -> model.searchByBranch(value) } }
    // The pager reports pairs whose first element is a currency code ("UAH", "USD" or "EUR"). Only
    // that code is passed on, and the CashModel in the second slot is dropped.
    val currencyChooseHandler = remember(model) { { pair: Pair<*, *> -> model.currencyChoose(pair.first as String) } }

    // Hands every observed State and handler to the stateless layout. Nothing here reads the
    // values, so a change to one State recomposes only the readers inside OrderCashEnter.
    OrderCashEnter(
        showBottomSheetState = showBottomSheet,
        cashes = cashes,
        areaState = area,
        cityState = city,
        currencyState = currencyState,
        brancheState = branch,
        addressState = address,
        branchFilialState = branchFilial,
        availableDateState = availableDates,
        availableReverseDateState = availableReverseDates,
        listOfItems = listOfItems,
        validateState = validateMultiple,
        onClickIconMap = openMapHandler,
        nextClick = nextHandler,
        backClick = backHandler,
        clickIcon = initDropdownHandler,
        onClickItemDialog = itemClickHandler,
        validateCash = validateHandler,
        selectedDate = dateSelectedHandler,
        onEndClick = archiveHandler,
        branchesState = branches,
        searchBranch = branchSearchHandler,
        cashesSelected = currencyChooseHandler,
    )
}

// Main order cash entry screen: the bottom sheet state, the width check,
// the constraint-based layout and the sheet content.
@Composable
fun OrderCashEnter(
    showBottomSheetState: State<Boolean>,
    cashes: State<CashesModel?>,
    areaState: State<String?>,
    cityState: State<String?>,
    currencyState: State<String?>,
    brancheState: State<String?>,
    addressState: State<String?>,
    branchFilialState: State<String?>,
    availableDateState: State<String?>,
    availableReverseDateState: State<String?>,
    listOfItems: State<List<Any>>,
    validateState: State<String?>,
    onClickIconMap: (BankPointItem) -> Unit,
    nextClick: (PayContentCashOrderModel) -> Unit,
    backClick: () -> Unit,
    clickIcon: (String) -> Unit,
    onClickItemDialog: (Int) -> Unit,
    validateCash: (String) -> Unit,
    selectedDate: (Calendar) -> Unit,
    onEndClick: () -> Unit,
    branchesState: State<List<BankPointItem>?>,
    searchBranch: (String) -> Unit,
    cashesSelected: (Pair<String, CashModel?>) -> Unit
) {
    // Remembered so the width check survives recompositions. It is false on the first frame and is
    // set once BoxWithConstraints has measured.
    val isLargeScreens = remember { mutableStateOf(false) }
    // The flag turns on only for a maximum width strictly above 600 dp: for example, 720 dp gives
    // true, while exactly 600 dp or 360 dp gives false.
    BoxWithConstraints {
        isLargeScreens.value = maxWidth > 600.dp
    }
    // With skipHalfExpanded, the sheet moves only between Hidden and fully Expanded, and it starts
    // hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // This single scope runs every suspend hide() call that sheet rows and lists launch, so the
    // calls are tied to this composition's lifetime.
    val scope = rememberCoroutineScope()
    // Holds the field key that selects the sheet body. An empty string means the sheet draws no
    // body at all. The same state is shared with the type block, the branch row and the sheet
    // content.
    val search = remember { mutableStateOf("") }
    // Flag shared between the sheet content and the form; not kept across recompositions
    val sheetFlag = Ref.BooleanRef()
    // The amount as typed; the type block writes it and the action button reads it.
    val currencyAmountState = rememberSaveable(init = EmptyStringStateFactory)

    // With two Dp arguments, RoundedCornerShape rounds only the top start and top end corners, and
    // the bottom corners stay square.
    val bottomSheetShape: Shape =
        RoundedCornerShape(
            dimensionResource(R.dimen._16sdp),
            dimensionResource(R.dimen._16sdp)
        )

    // ModalBottomSheetLayout runs sheetContent in a ColumnScope, which is why the sheet body is a
    // ColumnScope extension. The positional arguments map search to calendarMonth, sheetFlag to
    // isSheetShown, onClickIconMap to the branch callback, searchBranch to selectedCurrencyFun,
    // and onClickItemDialog to selectedRegionFun.
    ModalBottomSheetLayout(
        sheetContent = {
            OrderCashEnterSheetContent(
                showBottomSheetState,
                search,
                sheetState,
                sheetFlag,
                listOfItems,
                selectedDate,
                scope,
                onClickIconMap,
                searchBranch,
                onClickItemDialog
            )
        },
        sheetState = sheetState,
        sheetShape = bottomSheetShape,
        sheetBackgroundColor = getColorAttribute(R.attr.colorOnBackground),
    ) {
        // Four references stack the content vertically: header at the top, then the type block,
        // then the branch block, with the action button pinned to the bottom.
        ConstraintLayout(
            modifier = Modifier.fillMaxSize().background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            /* START */
            val (selectType, selectCity, header, actionButton) = createRefs()

            /*CONSTRAINTS TOP*/
            head(
                modifier =
                Modifier.constrainAs(header) {
                    // The header is anchored to the top and both sides of the parent, and
                    // everything else hangs below it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                backClick = backClick,
                clickMore = onEndClick
            )

            // Either branch places the same two blocks with the same constraints. The only thing
            // the width flag changes is which branch is composed.
            if (isLargeScreens.value) {

                selectTypeBlock(
                    modifier =
                    Modifier.constrainAs(selectType) {
                        // The type block hangs directly under the header, so its height pushes
                        // down the branch block.
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    cashes = cashes,
                    search = search,
                    cashesSelected = cashesSelected,
                    currencyState = currencyState,
                    validateState = validateState,
                    validateCash = validateCash,
                    areaState = areaState,
                    cityState = cityState,
                    availableDateState = availableDateState,
                    brancheState = brancheState,
                    currencyAmountState = currencyAmountState,
                    clickIcon = clickIcon,
                    sheetFlag = sheetFlag
                )

                branchBlock(
                    modifier =
                    Modifier.constrainAs(selectCity) {
                        // Linking both top and bottom places the branch row in the space between
                        // the type block and the action button.
                        top.linkTo(selectType.bottom)
                        start.linkTo(parent.start)
                        bottom.linkTo(actionButton.top)
                        end.linkTo(parent.end)
                    },
                    branchesState = branchesState,
                    cashes = cashes,
                    search = search,
                    sheetFlag = sheetFlag,
                    cashesSelected = cashesSelected,
                    brancheState = brancheState,
                    branchFilialState = branchFilialState,
                    clickIcon = clickIcon,
                    addressState = addressState,
                    selectedDate = availableReverseDateState
                )
            } else {

                selectTypeBlock(
                    modifier =
                    Modifier.constrainAs(selectType) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    cashes = cashes,
                    search = search,
                    cashesSelected = cashesSelected,
                    currencyState = currencyState,
                    validateState = validateState,
                    validateCash = validateCash,
                    areaState = areaState,
                    cityState = cityState,
                    availableDateState = availableDateState,
                    brancheState = brancheState,
                    currencyAmountState = currencyAmountState,
                    clickIcon = clickIcon,
                    sheetFlag = sheetFlag
                )

                branchBlock(
                    modifier =
                    Modifier.constrainAs(selectCity) {
                        top.linkTo(selectType.bottom)
                        start.linkTo(parent.start)
                        bottom.linkTo(actionButton.top)
                        end.linkTo(parent.end)
                    },
                    branchesState = branchesState,
                    cashes = cashes,
                    search = search,
                    sheetFlag = sheetFlag,
                    cashesSelected = cashesSelected,
                    brancheState = brancheState,
                    branchFilialState = branchFilialState,
                    clickIcon = clickIcon,
                    addressState = addressState,
                    selectedDate = availableReverseDateState
                )
            }

            /*CONSTRAINTS BOTTOM*/
            bottomActionButtonCompose(next = {nextClick(it)}, modifier =
            Modifier.constrainAs(actionButton) {
                // The Next panel sits on the parent's bottom edge independently of the form's
                // height, and the branch block's bottom link depends on it.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
                availableDateState = availableDateState,
                validateState = validateState,
                currencyAmountState = currencyAmountState,
                currencyState = currencyState,
                areaState = areaState,
                cityState = cityState,
                addressState = addressState,
                brancheState = brancheState,
                availableReverseDateState = availableReverseDateState,
                branchFilialState = branchFilialState,
                branchesState = branchesState
            )
        }
    }
}

// Toolbar of the screen: back arrow, title and the archive icon.
@Composable
fun head(
    modifier: Modifier,
    backClick: () -> Unit,
    clickMore: () -> Unit
) {
    // The menu icon is the archive icon. Its click wrapper is remembered per clickMore, so the
    // toolbar keeps the same action object across recompositions.
    ShadowToolBar(
        modifier = modifier,
        title = stringResource(id = R.string.btn_order_cash_title),
        onNavigationClick = backClick,
        menuIcon = R.drawable.ic_archive_grey,
        onMenuClick = remember(clickMore) { OnEndClickAction(clickMore) },
        contentDescription = ToolbarContentDescription(
            endIcon = stringResource(id = R.string.talk_back_archive)
        )
    )
}

/**
 * The available sums pager, the amount card and the area, city, branch and date fields. A field
 * click stores its key in search (the sheet shows the list for that key) and sets sheetFlag.
 */
@Composable
fun selectTypeBlock(
    modifier: Modifier,
    cashes: State<CashesModel?>,
    search: MutableState<String>,
    cashesSelected: (Pair<String, CashModel?>) -> Unit,
    currencyState: State<String?>,
    validateState: State<String?>,
    validateCash: (String) -> Unit,
    areaState: State<String?>,
    cityState: State<String?>,
    availableDateState: State<String?>,
    brancheState: State<String?>,
    currencyAmountState: MutableState<String>,
    clickIcon: (String) -> Unit,
    sheetFlag: Ref.BooleanRef
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered false here and handed to the pager, where it chooses between the paddings,
        // heights and text styles of the two layouts.
        val isExpanded = remember { mutableStateOf(false) }
        // The pager reports the currency under the current page through cashesSelected, which sets
        // the currency that the amount card below shows.
        HorizontalCashesPager(cashes, isExpanded, cashesSelected)

        // Read here so the field handler built below has access to focus control when a field is
        // tapped.
        val focusManager = LocalFocusManager.current
        // The currency shown defaults to USD while currencyState is null. The amount handler is
        // remembered on validateCash and currencyAmountState, and the info-icon handler on search,
        // clickIcon and sheetFlag, so both survive recompositions until one of those inputs
        // changes.
        CashFields(
            cashes,
            currencyState.value ?: OrderCashFactory.getCurrencyFlag("USD").currency,
            validateState,
            remember(validateCash, currencyAmountState) { CurrencyAmountChanged(validateCash, currencyAmountState) },
            remember(search, clickIcon, sheetFlag) { ErrorIconClick(search, clickIcon, sheetFlag) }
        )
        // All four place fields share one handler, which receives a field key such as "CITY_FIELD"
        // from each field's click.
        PlaceAreaFields(
            validateState,
            areaState,
            cityState,
            availableDateState,
            brancheState,
            remember(focusManager, search, clickIcon, sheetFlag) {
                ValidatedInputHandler(focusManager, search, clickIcon, sheetFlag)
            }
        )
    }
}

/**
 * The chosen branch, drawn as its row from the loaded branch list; a tap opens the branch list
 * again. Nothing is drawn until a branch of that list is chosen.
 */
@Composable
fun branchBlock(
    modifier: Modifier,
    branchesState: State<List<BankPointItem>?>,
    cashes: State<CashesModel?>,
    search: MutableState<String>,
    sheetFlag: Ref.BooleanRef,
    cashesSelected: (Pair<String, CashModel?>) -> Unit,
    brancheState: State<String?>,
    branchFilialState: State<String?>,
    clickIcon: (String) -> Unit,
    addressState: State<String?>,
    selectedDate: State<String?>
) {
    // Matches by both name and address, so a branch is shown only when the list holds an entry
    // equal to both current values. The result is null when the list is still null or nothing
    // matches.
    val selected = branchesState.value?.firstOrNull {
        it.nameOfBankPoint == brancheState.value && it.pointAddress == addressState.value
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen._16sdp),
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp)
            )
    ) {
        // Without a match the padded Column stays empty, so the block takes up only its padding.
        if (selected != null) {
            val focusManager = LocalFocusManager.current
            val openBranches = remember(focusManager, search, clickIcon, sheetFlag) {
                ValidatedInputHandler(focusManager, search, clickIcon, sheetFlag)
            }
            // Tapping the row sends the "BRANCH_FIELD" key, the same key the branch field in the
            // place card sends.
            ItemBankPointBank(selected, remember(openBranches) { { openBranches("BRANCH_FIELD") } })
        }
    }
}

// Next button in a bottom panel: enabled once the amount, the date and the validation allow it;
// a tap builds the order from the current values and passes it to next.
@Composable
fun bottomActionButtonCompose(
    next: (PayContentCashOrderModel) -> Unit,
    modifier: Modifier,
    availableDateState: State<String?>,
    validateState: State<String?>,
    currencyAmountState: MutableState<String>,
    currencyState: State<String?>,
    areaState: State<String?>,
    cityState: State<String?>,
    addressState: State<String?>,
    brancheState: State<String?>,
    availableReverseDateState: State<String?>,
    branchFilialState: State<String?>,
    branchesState: State<List<BankPointItem>?>
) {
    // The Next button lives inside the design-system BottomSheet panel, which receives the
    // constraint modifier that pins it to the bottom.
    BottomSheet(modifier = modifier) {
        // NextButtonContent is called with the current states and returns something that is
        // invoked immediately with (), so its content is composed inside the panel on every
        // recomposition.
        NextButtonContent(
            availableDateState = availableDateState,
            validateState = validateState,
            currencyAmountState = currencyAmountState,
            nextClick = next,
            currencyState = currencyState,
            areaState = areaState,
            cityState = cityState,
            addressState = addressState,
            brancheState = brancheState,
            availableReverseDateState = availableReverseDateState,
            branchFilialState = branchFilialState,
            branchesState = branchesState
        )()
    }
}

// Bottom sheet content for the order cash enter screen: the shown list depends
// on which field the sheet was opened for.

@Composable
fun ColumnScope.OrderCashEnterSheetContent(
    statusInSheet: State<Boolean>,
    calendarMonth: MutableState<String>,
    scopeSheetState: ModalBottomSheetState,
    isSheetShown: Ref.BooleanRef,
    bottomSheetLauncherList: State<List<Any>>,
    selectedDateFun: (Calendar) -> Unit,
    scopeSheet: CoroutineScope,
    selectedBranchFun: (BankPointItem) -> Unit,
    selectedCurrencyFun: (String) -> Unit,
    selectedRegionFun: (Int) -> Unit,
) {

    // Keyed on the flag, so this reruns only when it changes: shows the sheet when the flag is on
    // or an icon was clicked, hides it otherwise.
    LaunchedEffect(statusInSheet.value) {
        // Because LaunchedEffect is keyed on the Boolean value, a change while an earlier run is
        // still suspended cancels that run before the new one starts.
        OrderCashEnterSheetEffect(statusInSheet, scopeSheetState, isSheetShown)
    }

    // An empty key skips the whole Box, so the sheet then has no body content.
    if (calendarMonth.value.isNotEmpty())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._18sdp)),
            contentAlignment = Alignment.TopStart
        ) {

            when (calendarMonth.value) {

                "DATE_FIELD" -> {
                    // The rows come from the shared item list. A confirmed day goes to the date
                    // handler first, and then the sheet is hidden in the shared scope.
                    MonthAndDays(
                        bottomSheetLauncherList.value,
                        remember(selectedDateFun, scopeSheet, scopeSheetState) {
                            {
                                selectedDateFun(it)
                                scopeSheet.launch {
                                    scopeSheetState.hide()
                                }
                            }
                        }
                    )
                }

                "BRANCH_FIELD" -> {
                    // The four callbacks are, in order: the map pin with the whole list, the
                    // search text, the scope and state used for hiding, and a row tap by index.
                    // The row tap and the map pin both hide the sheet.
                    BranchesList(
                        bottomSheetLauncherList.value,
                        remember(scopeSheet, scopeSheetState, selectedBranchFun) {
                            {
                                scopeSheet.launch {
                                    scopeSheetState.hide()
                                }
                                // Only the first branch of the list is passed on, so with an empty
                                // list the sheet just hides and nothing opens.
                                it.list.firstOrNull()?.let(selectedBranchFun)
                            }
                        },
                        scopeSheet,
                        scopeSheetState,
                        remember(selectedCurrencyFun) {
                            { selectedCurrencyFun(it) }
                        },
                        remember(selectedRegionFun, scopeSheet, scopeSheetState) {
                            {
                                // The index is reported before the hide is launched, so the view
                                // model sees the pick even if the sheet animation is interrupted.
                                selectedRegionFun(it)
                                scopeSheet.launch {
                                    scopeSheetState.hide()
                                }
                            }
                        }
                    )
                }

                "AREA_FIELD" -> {
                    // Region rows report their index through the same callback that branch rows
                    // use, and the list itself receives the scope and sheet state.
                    SimpleListDialogOrderCash(
                        R.string.order_cash_region,
                        bottomSheetLauncherList.value,
                        scopeSheet,
                        scopeSheetState,
                        selectedRegionFun
                    )
                }

                "CURRENCY_FIELD" -> {
                    // The currency list uses the same index callback as the regions, so the view
                    // model has to interpret the index by the list it last supplied.
                    CurrencyListDialogOrderCash(
                        R.string.references_currency,
                        bottomSheetLauncherList.value,
                        scopeSheet,
                        scopeSheetState,
                        selectedRegionFun
                    )
                }

                "INFO_ERROR" -> {
                    // Shows only the limits text resource, with no list and no callbacks.
                    InfoErrorCurrencyOrderCash(R.string.order_cash_limits)
                }

                "CITY_FIELD" -> {
                    // The city list is handled exactly like the region list and differs only in
                    // its title resource.
                    SimpleListDialogOrderCash(
                        R.string.order_cash_city,
                        bottomSheetLauncherList.value,
                        scopeSheet,
                        scopeSheetState,
                        selectedRegionFun
                    )
                }

            }
        }
}

// Read and write helpers for a float state.
fun MutableState<Float>.valueOf(): Float = value
/**
 * This is a plain extension function that assigns value, not the delegate setter operator, which
 * takes a receiver object and a property as well.
 */
fun MutableState<Float>.setValue(nominal: Float) {
    value = nominal
}

@Composable
internal fun HorizontalCashesPager(cashes: State<CashesModel?>, expanded: State<Boolean>,
                                  cashesSelected: (selected: Pair<String, CashModel?>) -> Unit) {
    // The page count is fixed at three, one for each currency pair built below, so a page index is
    // always a valid index into that list.
    val pagerState = rememberPagerState(pageCount = {
        3
    })
    Box(modifier = Modifier.fillMaxWidth()) {
        // This Column and the one after it are stacked in the same Box. This one holds the pager,
        // and its top padding shrinks from 50 to 14 sdp when expanded.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = when (expanded.value) {
                    false -> R.dimen._50sdp
                    true -> R.dimen._14sdp
                })),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Largest client sum first
            val list = listOfNotNull(
                Pair("UAH", cashes.value?.ua),
                Pair("USD", cashes.value?.usd),
                Pair("EUR", cashes.value?.eur)
            ).sortedByDescending { it.second?.sumClient?.toDouble() }
            // The list always has three entries, because the pairs themselves are never null. With
            // client sums UAH 5000, USD 200 and EUR 300 the order becomes UAH, EUR, USD, and
            // entries with a null sum sort last. The effect reports the pair on the current page
            // when the composition first runs and again whenever the page or the list changes.
            LaunchedEffect(key1 = pagerState.currentPage, key2 = list, block ={ cashesSelected.invoke(list[pagerState.currentPage]) } )
            // Each page draws only the sum for its own index, using the same sorted list the
            // effect reports from.
            HorizontalPager(state = pagerState) { page ->
                TabPoint(page, list, expanded)
            }
        }
        // Drawn over the pager in the same Box. It holds the caption and the page dots, and its
        // padding is tuned so the caption sits between the sum and the dots.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = when (expanded.value) {
                false -> R.dimen._40sdp
                true -> R.dimen._20sdp
            })),horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.order_cash_available),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = dimensionResource(id = when (expanded.value) {
                            false -> R.dimen._38sdp
                            true -> R.dimen._22sdp
                        }),
                        bottom = dimensionResource(id = R.dimen._8sdp)
                    )
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                textAlign = TextAlign.Center,
                style = when (expanded.value) {
                    false -> TextBody.regular(color = getColorAttribute(R.attr.colorOnBackgroundVariant5))
                    true -> TextSubBody.regular(color = getColorAttribute(R.attr.colorOnBackgroundVariant5))
                }
            )
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen._8sdp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Draws one dot per page. The dot at the current page uses the master colour and
                // the others are light grey, so the dots track swipes.
                repeat(3){
                    val color = if (pagerState.currentPage == it) ColorTokens.Background.Fixed.master()
                    else Color.LightGray
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .background(color, CircleShape)
                            .size(6.dp)
                    )
                }
            }
        }
    }
}

// Branches section of the screen: a title, the search field and a lazy list of branches.
@Composable
fun BranchesList(
    list: List<Any?>,
    clickIconMap: (ListOfPowerBankPointItemModel) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    searchText: (String) -> Unit,
    onClickItemDialog: (Int) -> Unit
) {
    // The list takes 95% of the sheet's height, which leaves a strip of the screen visible above
    // the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.order_cash_bank_branch),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextBody.medium()
        )

        val hint = stringResource(id = R.string.nearest_search_hint)
        // The hint string goes into the text parameter, so it appears as a caption under the
        // field, while the placeholder stays at its empty default.
        SearchFieldFlow(
            text = hint,
            enabled = true,
            isError = false,
            isReadOnly = false,
            validateText = remember(searchText) { { searchText(it) } },
            clickIconMap = remember(list, clickIconMap) {
                {
                    // The whole current list is cast and wrapped. The sheet callback then uses
                    // only its first element.
                    clickIconMap(ListOfPowerBankPointItemModel(list as List<BankPointItem>))
                }
            }
        )

        // Items are indexed over the raw list, so the index sent on a click is the position in the
        // whole list, not a count of BankPointItem rows alone.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            itemsIndexed(list) { index, item ->
                // Entries that are not BankPointItem render nothing. A click reports the index
                // first, then hides the sheet in scope.
                if (item is BankPointItem) {
                    // Remembered per index, scope and sheet state, so each row keeps its own
                    // stable click lambda.
                    val onClick: () -> Unit = remember(onClickItemDialog, index, scope, sheetState) {
                        { onClickItemDialog(index); scope.launch { sheetState.hide() } }
                    }
                    ItemBankPointBank(item, onClick)
                }
            }
        }
    }
}

@Composable
fun CashFields(
    cashes: State<CashesModel?>,
    currency: String = "",
    validateState: State<String?>,
    validateCashe: (String) -> Unit,
    onClickInfo: () -> Unit,
) {

    // Stays true until the user first edits the amount
    var showErrorVisibility by remember { mutableStateOf(true) }
    // A flat card with a thin border and zero elevation holds the amount field, the currency box
    // and the limits line.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen._16sdp),
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(dimensionResource(R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        elevation = 0.dp
    )
    {

        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen._12sdp)),
        )
        {
            Row() {
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // The red state appears only after the first edit and only while validation
                    // returns a non-empty message, so an initial error from the view model stays
                    // hidden.
                    FieldsCashAndValue(
                        "",
                        !showErrorVisibility && (validateState.value ?: "").isNotEmpty(),
                        {
                            showErrorVisibility = false
                            validateCashe(it)
                        }
                    )
                }
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
                Box(modifier = Modifier.weight(0.6f)) {
                    // The box is read-only: it shows the currency code with the flag resource that
                    // OrderCashFactory resolves through the current context.
                    FieldOfIconCashSimple(
                        currency, OrderCashFactory.getCurrencyFlag(
                            currency,
                            LocalContext.current
                        ).currencyResId
                    )
                }
            }
            Column(
                modifier= Modifier.padding(
                    top = dimensionResource(R.dimen._4sdp),
                ),
            verticalArrangement = Arrangement.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // For USD with max 10000 and multiplicity 100, the hint formats both amounts
                    // with the currency code and removes spaces. With max 0 or max 50, it shows
                    // the zero-sum text instead. Codes other than the three known ones give an
                    // empty line.
                    val sumInfo = when (currency) {
                        "USD" -> {
                            val usdData = cashes.value?.usd
                            // A non-zero max guarantees the currency data is non-null, so the let
                            // below always runs in that branch.
                            if ((usdData?.max?.toInt() ?: 0) != 0 && (usdData?.max?.toInt() ?: 0) >= (usdData?.multiplicity ?: 0)) {
                                usdData?.let {
                                    stringResource(
                                        R.string.order_cash_enter_sum,
                                        it.multiplicity.toString().getWithCurrencyWithoutZero(
                                            "USD"
                                        ).toString()
                                            .replace(" ", ""),
                                        it.max.getWithCurrencyWithoutZero("USD").toString()
                                            .replace(" ", "")
                                    )
                                } ?: ""
                            } else {
                                // Also used when the cash data is still null, because max then
                                // counts as 0.
                                stringResource(R.string.order_cash_enter_sum_zero)
                            }
                        }

                        "EUR" -> {
                            val eurData = cashes.value?.eur
                            if ((eurData?.max?.toInt() ?: 0) != 0 && (eurData?.max?.toInt() ?: 0) >= (eurData?.multiplicity ?: 0)) {
                                eurData?.let {
                                    stringResource(
                                        R.string.order_cash_enter_sum,
                                        it.multiplicity.toString().getWithCurrencyWithoutZero(
                                            "EUR"
                                        ).toString()
                                            .replace(" ", ""),
                                        it.max.getWithCurrencyWithoutZero("EUR").toString()
                                            .replace(" ", "")
                                    )
                                } ?: ""
                            } else {
                                stringResource(R.string.order_cash_enter_sum_zero)
                            }
                        }

                        "UAH" -> {
                            val uahData = cashes.value?.ua
                            if ((uahData?.max?.toInt() ?: 0) != 0 && (uahData?.max?.toInt() ?: 0) >= (uahData?.multiplicity ?: 0)) {
                                uahData?.let {
                                    stringResource(
                                        R.string.order_cash_enter_sum,
                                        it.multiplicity.toString().getWithCurrencyWithoutZero(
                                            "UAH"
                                        ).toString()
                                            .replace(" ", ""),
                                        it.max.getWithCurrencyWithoutZero("UAH").toString()
                                            .replace(" ", "")
                                    )
                                } ?: ""
                            } else {
                                stringResource(R.string.order_cash_enter_sum_zero)
                            }
                        }

                        else -> ""
                    }
                    // The limits line switches to the error colour under the same rule as the
                    // field border, so the line and the border change together.
                    Text(
                        text = sumInfo,
                        modifier = Modifier.weight(1f),
                        style = TextSubBody.regular(
                            color = if ((validateState.value ?: "").isNotEmpty() && !showErrorVisibility) getColorAttribute(R.attr.colorOnBackgroundVariant9) else getColorAttribute(
                                R.attr.colorOnBackgroundVariant5
                            )
                        ),
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
                    val talkBackInfo = stringResource(R.string.talk_back_info)
                    // The Image itself has no description; the semantics modifier supplies the
                    // spoken label, and the unbounded ripple spreads beyond the icon's 20 sdp box.
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_info_gray),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._20sdp)).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                            onClick = { onClickInfo() }
                        ).semantics {
                            contentDescription = talkBackInfo
                        }
                    )
                }
            }
        }
    }

}

// Bank point row: name, address, working hours and pause for the current day, then a divider.
@Composable
fun ItemBankPointBank(
    item: BankPointItem,
    clickItem: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = getColorAttribute(R.attr.colorOnBackground),
                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .clickable(onClick = clickItem),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.nameOfBankPoint,
                style = TextBody.regular()
            )

            Text(
                text = item.pointAddress,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._4sdp)),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )
            // The weekday is read at composition time, so on a Wednesday the row shows
            // schedule.wed. The text does not change at midnight until the row recomposes.
            val calendar = Calendar.getInstance()
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            Text(
                text = when (dayOfWeek) {
                    Calendar.MONDAY -> item.schedule?.mon?.work ?: ""
                    Calendar.TUESDAY -> item.schedule?.tue?.work ?: ""
                    Calendar.WEDNESDAY -> item.schedule?.wed?.work ?: ""
                    Calendar.THURSDAY -> item.schedule?.thu?.work ?: ""
                    Calendar.FRIDAY -> item.schedule?.fri?.work ?: ""
                    Calendar.SATURDAY -> item.schedule?.sat?.work ?: ""
                    Calendar.SUNDAY -> item.schedule?.sun?.work ?: ""
                    else -> ""
                },
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._8sdp)),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_accent_small_master))
            )
            // Uses the same weekday as the hours line above. A missing schedule or day gives an
            // empty line that still takes its padding.
            Text(
                text = when (dayOfWeek) {
                    Calendar.MONDAY -> item.schedule?.mon?.pause ?: ""
                    Calendar.TUESDAY -> item.schedule?.tue?.pause ?: ""
                    Calendar.WEDNESDAY -> item.schedule?.wed?.pause ?: ""
                    Calendar.THURSDAY -> item.schedule?.thu?.pause ?: ""
                    Calendar.FRIDAY -> item.schedule?.fri?.pause ?: ""
                    Calendar.SATURDAY -> item.schedule?.sat?.pause ?: ""
                    Calendar.SUNDAY -> item.schedule?.sun?.pause ?: ""
                    else -> ""
                },
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._4sdp)),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_accent_small_master))
            )
            // Each row ends with its own divider, so the LazyColumn's 10 dp spacing is added on
            // top of this padding.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen._16sdp),
                        bottom = dimensionResource(R.dimen._8sdp)
                    )
            )
        }
    }
}

// Cash input field with its clipboard and haptic handling.
@Composable
fun FieldsCashAndValue(
     cash: String,
     isNeedToChangeBorderColor: Boolean,
     validateCash: (String) -> Unit,
) {


    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Saved with TextFieldValue.Saver, so the typed amount survives configuration changes. The
        // initial cursor is placed after the given text.
        var value by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(
                TextFieldValue(
                    text = cash,
                    selection = TextRange(cash.length)
                )
            )
        }

        Text(
            text = stringResource(id = R.string.sum_payment_),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._4sdp)),
            style = TextBody.semiBold(color = getColorAttribute(R.attr.colorOnSurface))
        )

        val haptic = LocalHapticFeedback.current

        // Keyed on the error flag, so the long-press vibration fires each time the flag turns
        // true, including on the first composition if it starts true.
        LaunchedEffect(key1 = isNeedToChangeBorderColor) {
            if (isNeedToChangeBorderColor) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }

        // The clipboard is read on every change, and its text is later compared with the new
        // value.
        val clipboardManager = LocalClipboardManager.current
        // Only these ten digit characters pass the filter below. Separators, signs and spaces are
        // dropped.
        val allowedChars = "0123456789"
        CustomTextField(
            value = value.text,
            keyboardType =  KeyboardType.Number,
            isPassword = false,
            isError = isNeedToChangeBorderColor,
            isReadOnly = false,
            onValueChange = { newValue ->
                val sum = clipboardManager.getText()?.text?.takeIf { it.isNotEmpty() }

                newValue.filter { allowedChars.contains(it) }.let { tempValue ->
                    // At most 11 digits are kept; longer input is shown with an ellipsis
                    val finalValue = tempValue.run {
                        // For example, "123456789012" (12 digits) becomes "12345678901...", while
                        // input of 11 digits or fewer is kept as it is.
                        toString().take(11).let {
                            if (tempValue.length > 11 && !tempValue.endsWith(".")) {
                                "$it..."
                            } else it
                        }
                    }

                    // A multi-digit insertion that contains the clipboard text is rejected and the previous text is kept
                    val contains = tempValue.length - value.text.length > 1 && finalValue.contains(sum.toString())
                    // When the clipboard has no text (null or empty), the contains result is ignored and input
                    // is always accepted.
                    if (sum != null && !contains || sum == null) {
                        // The field shows the trimmed text, which may end in "...", but validation
                        // receives at most the first 11 digits.
                        value = TextFieldValue(text = finalValue)
                        // Empty input updates the field without calling validation. Taking 11
                        // digits keeps the value within Long range for the screen's toLong
                        // conversion, since 99999999999 is far below Long.MAX_VALUE.
                        if (tempValue.isNotEmpty()) validateCash.invoke(tempValue.take(11))
                    } else {
                        // For example, with "12" shown and "500" on the clipboard, the change to
                        // "12500" adds three characters that contain "500", so it lands here and
                        // "12" stays. Typing a single "5" would pass.
                        value = TextFieldValue(text = value.text)
                    }
                }
            },
            placeholder = {
                Text(text = "0")
            },
            textStyle = TextSmallTitle.regular(
                color = getColorAttribute(R.attr.color_text_accent_big_master)
            ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

@Composable
fun SearchFieldFlow(
    text: String = "",
    textToSearchField: String = "",
    enabled: Boolean,
    isError: Boolean,
    isReadOnly: Boolean,
    validateText: (String) -> Unit,
    clickIconMap: () -> Unit
) {
    // The search text is kept in this composable and saved across configuration changes. The
    // caller only receives changes and does not supply the text.
    var searchFieldTextState by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    val search = searchFieldTextState.text
    val textFieldSearchFieldModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = dimensionResource(id = R.dimen._16sdp))
    Column(
        modifier = textFieldSearchFieldModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each edit is reported to validateText before the local state is updated, so the caller
        // sees the new text first.
        CustomTextField(
            keyboardType = KeyboardType.Text,
            onValueChange = {
                validateText.invoke(it)
                searchFieldTextState = searchFieldTextState.copy(text = it)
            },
            value = search,
            placeholder = {
                Text(
                    text = textToSearchField,
                    style = TextBody.regular(color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant2))
                )
            },
            leadingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null
                )
            },
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_map_pin_2),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._20sdp))
                        .clickable { clickIconMap.invoke() }
                )
            },
            textStyle = TextBody.regular(),
            enabled = enabled,
            isError = isError,
            isReadOnly = isReadOnly,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._26sdp)),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
        // The caption appears only when text is not blank, and blank is the default.
        if (text.isNotBlank()) {
            Text(
                text = text,
                style = TextDescription.regular(color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant4))
            )
        }
    }
}

// MonthAndDays: a calendar column with a date-selection caption and a confirm button,
// laid out with a constraint layout.
@Composable
fun MonthAndDays(list: List<Any>, onClickDay: (Calendar) -> Unit) {
    // Starts at the current moment and is replaced when the calendar reports a selection. The
    // button is disabled until then.
    val day = remember { mutableStateOf(Calendar.getInstance()) }
    // The button stays disabled until the calendar reports a working day, so a non-working day
    // cannot be confirmed.
    val isWorkDay = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxHeight(0.95f)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The calendar fills the space between the top margin and the button, and the button
            // takes only the height it needs above the bottom margin.
            val (calendarRef, btnRef) = createRefs()
            Column(
                modifier = Modifier.constrainAs(
                    ref = calendarRef,
                    constrainBlock = {
                        top.linkTo(parent.top, margin = 20.dp)
                        bottom.linkTo(btnRef.top)
                        end.linkTo(parent.end, margin = 20.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    })
            ) {
                // Each selection stores the day and its working flag together, so the button's
                // enabled state always matches the last pick.
                CustomScrollableCalendar(
                    title = stringResource(R.string.order_cash_select_the_date_withdrawal),
                    list = list,
                    onMonthSelected = { selected, isWorksDay ->
                        day.value = selected
                        isWorkDay.value = isWorksDay
                    }
                )
            }
            Column(
                modifier = Modifier.constrainAs(
                    ref = btnRef,
                    constrainBlock = {
                        top.linkTo(calendarRef.bottom)
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                        end.linkTo(parent.end, margin = 20.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                    })
            ) {
                // The configurator is updated on every recomposition: it gets the select-date text
                // and an enabled flag copied from isWorkDay.
                BaseButton(
                    buttonData = ButtonViewConfigurator.GREEN_BUTTON.let {
                        // The cast below assumes isEnabled is a MutableState; the same
                        // configurator object is then returned by let.
                        it.buttonTextRes.value = R.string.order_cash_select_the_date
                        (it.isEnabled as MutableState<Boolean>).value = isWorkDay.value
                        it
                    },
                    onClick = {
                        onClickDay(day.value)
                    }
                )
            }
        }
    }
}

// Currency field: a label above a clickable box holding an icon, the text and a dropdown arrow.
@Composable
fun FieldOfIconCash(textContent: String, icon: Int, clickIcon: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.currency2), style = TextBody.semiBold(
                color = getColorAttribute(R.attr.colorOnSurface)
            ), modifier = Modifier.padding(bottom = dimensionResource(R.dimen._4sdp))
        )

        val source = remember { MutableInteractionSource() }
        val indication = ripple(color = ColorTokens.Background.Fixed.master())

        // Always sends the "CURRENCY_FIELD" key, which opens the currency list in the sheet.
        val listener: () -> Unit = remember(clickIcon) { { clickIcon("CURRENCY_FIELD") } }

        // The background and click come before the padding, so the rounded fill and the ripple
        // cover the whole 36 sdp box, while the icon and text are inset.
        val airbagsModifier = Modifier
            .height(dimensionResource(R.dimen._36sdp))
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .clickable(source, indication, onClick = listener)
            .padding(
                start = dimensionResource(R.dimen._12sdp), end = dimensionResource(R.dimen._4sdp)
            )

        Box(
            contentAlignment = Alignment.TopStart, modifier = airbagsModifier
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = icon), contentDescription = null,

                    modifier = Modifier.size(dimensionResource(R.dimen._20sdp)),

                    )
                Box(
                    contentAlignment = Alignment.Center, modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = textContent, style = TextBody.regular(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_gray),
                    contentDescription = null,

                    modifier = Modifier.size(dimensionResource(R.dimen._34sdp)),

                    alignment = Alignment.CenterEnd,

                    )
            }
        }
    }
}

// Icon field with a currency caption above it and a single-line, ellipsized text.
@Composable
fun FieldOfIconCashSimple(textContent: String, icon: Int) {

    // Same layout as FieldOfIconCash, but without a click handler or arrow, so the currency shown
    // here cannot be changed by tapping.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._4sdp)),
            text = stringResource(id = R.string.currency2),
            style = TextBody.semiBold(
                color = getColorAttribute(attr = R.attr.colorOnSurface)
            )
        )

        Box(
            Modifier
                .height(dimensionResource(id = R.dimen._36sdp))
                .background(
                    color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(id = R.dimen._12sdp),
                    end = dimensionResource(id = R.dimen._4sdp)
                )

        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._20sdp))
                )

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {

                    Text(
                        text = textContent,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextBody.regular()
                    )

                    Spacer(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen._32sdp))
                    )
                }

            }

        }

    }
}

@Composable
fun ItemBankPointBankPreview() {
    // The theme block is empty, so this function draws nothing.
    MdcTheme {
    }
}

@Composable
fun CashFieldsPreview() {
    // The theme block is empty, so this function draws nothing.
    MdcTheme {
    }
}

// Card with the area, city, branch and date fields; each field reports its key to clickIcon.
@Composable
fun PlaceAreaFields(
    validateState: State<String?>,
    areaState: State<String?>,
    cityState: State<String?>,
    availableDateState: State<String?>,
    brancheState: State<String?>,
    clickIcon: (String) -> Unit
) {
    // A bordered card holding the four place fields, spaced the same as the amount card above it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        elevation = 0.dp,
        border = BorderStroke(
            dimensionResource(id = R.dimen._1sdp),
            color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant7)
        )
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The region field is valid only when validateState is a non-null empty string. For
            // null or any message it is marked invalid.
            OrderCashTextFlow(
                isDataValid = validateState.value?.isEmpty() == true,
                isNecessityField = validateState.value?.isEmpty() ?: false,
                labelTextId = stringResource(R.string.order_cash_region),
                value = areaState?.value ?: "",
                maxLines = Int.MAX_VALUE,
                contentDescriptionRecordID = stringResource(R.string.talk_back_cash_order_select_region),
                onClick = remember(clickIcon) { { clickIcon("AREA_FIELD") } }
            )

            // The city becomes valid only after a region is set and validation is empty; for
            // example, a region with no city set marks the city field active but still empty.
            OrderCashTextFlow(
                isDataValid = (areaState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                isNecessityField = (areaState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                labelTextId = stringResource(R.string.order_cash_city),
                value = cityState?.value ?: "",
                maxLines = Int.MAX_VALUE,
                contentDescriptionRecordID = stringResource(R.string.talk_back_cash_order_select_city),
                onClick = remember(clickIcon) { { clickIcon("CITY_FIELD") } }
            )

            // Depends on the city in the same way, so with an empty city both this field and the
            // date field below stay inactive.
            OrderCashTextFlow(
                isDataValid = (cityState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                isNecessityField = (cityState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                labelTextId = stringResource(R.string.order_cash_branch_getting),
                value = brancheState.value ?: "",
                maxLines = Int.MAX_VALUE,
                contentDescriptionRecordID = stringResource(R.string.talk_back_cash_order_select_branch),
                onClick = remember(clickIcon) { { clickIcon("BRANCH_FIELD") } }
            )

            // The date becomes active only after a branch is chosen, and "--.--.--" is shown until
            // the view model supplies a date.
            DateFlowWithStartIcon(
                isActive = (brancheState.value ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                title = stringResource(id = R.string.order_cash_date_getting),
                textContent = availableDateState?.value ?: "--.--.--",
                clickIconDate = remember(clickIcon) { { clickIcon("DATE_FIELD") } }
            )
        }
    }
}

@Composable
fun DateFlowWithStartIcon(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    title: String,
    textContent: String,
    clickIconDate: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Entry label */
        Text(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen._4sdp),
                    bottom = dimensionResource(R.dimen._4sdp)
                ),
            text = title,
            style = TextBody.medium(
                color = if (isActive) getColorAttribute(R.attr.colorOnSurface)
                else getColorAttribute(R.attr.colorOnSurface).copy(alpha = .4f)
            )
        )

        /** View */
        val contentDescription = stringResource(id = R.string.talk_back_cash_order_select_date)
        // When inactive, the click is disabled rather than removed, so the box stays the same size
        // with a 40% transparent background.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = modifier
                .height(dimensionResource(R.dimen._36sdp))
                .background(
                    color = if (isActive) getColorAttribute(R.attr.colorOnBackgroundVariant2)
                    else getColorAttribute(R.attr.colorOnBackgroundVariant2).copy(alpha = 0.4f),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(R.dimen._6sdp),
                    end = dimensionResource(R.dimen._8sdp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        color = ColorTokens.Background.Fixed.master()
                    ),
                    enabled = isActive,
                    onClick = { clickIconDate() }
                )
                .semantics { this.contentDescription = contentDescription }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon fades to 30% opacity when inactive, slightly fainter than the 40% used
                // for the text.
                Image(
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen._8sdp))
                        .size(dimensionResource(R.dimen._26sdp))
                        .alpha(if (isActive) 1f else .3f),
                    painter = painterResource(id = R.drawable.ic_calendar_blue),
                    contentDescription = null,
                    alignment = Alignment.CenterStart
                )

                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = textContent,
                    style = TextBody.regular(
                        color = if (isActive) getColorAttribute(R.attr.colorOnSurface)
                        else getColorAttribute(R.attr.colorOnSurface).copy(alpha = 0.4f)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun TabPoint(
    selectedIndex: Int,
    cashList: List<Pair<String?, CashModel?>>,
    isFoldable: State<Boolean>,
) {
    // The page is 80 sdp tall when not folded and 40 sdp when folded, so the pager's height
    // changes with the expanded flag.
    Box(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen._4sdp),
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen._4sdp)
            )
            .height(if (!isFoldable.value) dimensionResource(id = R.dimen._80sdp)
            else dimensionResource(id = R.dimen._40sdp)
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    )
    {
        // Pages 0 to 2 each show that entry's client sum formatted with its currency code, or "0"
        // when the sum is null. Any other index draws an empty box.
        when (selectedIndex) {
            0 -> {
                Text(
                    text = (cashList[0].second?.sumClient ?: "0").getWithCurrencyWithoutZero(
                        cashList[0].first
                    ).toString(),
                    color = ColorTokens.Text.Accent.big_master(),
                    style =
                    if (isFoldable.value) TextMediumTitle.medium()
                    else TextSmallTitle.medium()
                )
            }
            1 -> {
                Text(
                    text = (cashList[1].second?.sumClient ?: "0").getWithCurrencyWithoutZero(
                        cashList[1].first
                    ).toString(),
                    color = ColorTokens.Text.Accent.big_master(),
                    style =
                    if (isFoldable.value) TextMediumTitle.medium()
                    else TextSmallTitle.medium()
                )
            }
            2 -> {
                Text(
                    text = (cashList[2].second?.sumClient ?: "0").getWithCurrencyWithoutZero(
                        cashList[2].first
                    ).toString(),
                    color = ColorTokens.Text.Accent.big_master(),
                    style =
                    if (isFoldable.value) TextMediumTitle.medium()
                    else TextSmallTitle.medium()
                )
            }
        }
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun PlaceCashFieldsPreview() {
    // The theme block is empty, so this preview draws nothing.
    MdcTheme {
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun OrderCashEnterPreview() {
    // The theme block is empty, so this preview draws nothing.
    MdcTheme {
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun FieldOfIconCashPreview() {
    MdcTheme {
        // The click lambda is empty, so tapping the preview field does nothing.
        FieldOfIconCash(
            "USD", OrderCashFactory.getCurrencyFlag("USD", LocalContext.current).currencyResId
        ) {}
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun FieldOfIconCashSimplePreview() {
    MdcTheme {
        FieldOfIconCashSimple(
            "USD", OrderCashFactory.getCurrencyFlag("USD", LocalContext.current).currencyResId
        )

    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun SearchFieldFlowPreview() {
    MdcTheme {
        SearchFieldFlow(enabled = true, isError = false, isReadOnly = false, validateText = {}) {}
    }
}

@Preview
@Composable
private fun HorizontalPagerPreview() {
    MdcTheme {
        Box(
            modifier = Modifier.padding(top = 24.dp)
        ) {

            // With all three currencies null, every sort key is null and the stable sort keeps
            // UAH, USD, EUR. Each page then shows "0" with its own code.
            HorizontalCashesPager(cashes = remember {
                mutableStateOf(CashesModel(null, null, null))
            }, expanded = remember {
                mutableStateOf(false)
            }, cashesSelected = {}
            )
        }
    }
}

/**
 * Assigns the new value straight to the holder. Selection and composition are carried inside the
 * TextFieldValue itself.
 */
private fun fieldsCashAndValueSetText(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * Assigns the new value straight to the holder, in the same way as the amount-field helper.
 */
private fun searchFieldFlowSetText(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

// Throws any throwable without wrapping it.
private fun <T : Throwable> rethrow(thrown: Throwable): T {
    // The call never returns. The type parameter T only lets a call stand where a value of that
    // type is expected.
    throw thrown
}
