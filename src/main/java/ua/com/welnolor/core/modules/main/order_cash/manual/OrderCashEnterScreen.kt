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

// Observes the view model's state and builds the callbacks that the screen's content uses,
// then passes them on.
@Composable
fun OrderCashEnterScreen(
    model: OrderCashViewModel,
    navigator: OrderCashNavigator,
    analytics: ABAnalytics,
    openMap: (BankPointItem) -> Unit,
) {
    // Without an initial value these States hold null until each LiveData first emits, so the
    // content must handle null for every one of them.
    val cashes = model.cashesLiveData.observeAsState()
    val area = model.areaLiveData.observeAsState()
    val city = model.cityLiveData.observeAsState()
    val branch = model.brancheLiveData.observeAsState()
    val address = model.addressLiveData.observeAsState()
    val branches = model.branchesLiveData.observeAsState()
    val branchFilial = model.branchFilialLiveData.observeAsState()
    val availableDates = model.availableDate.observeAsState()
    val availableReverseDates = model.availableReverseDate.observeAsState()
    // Defaults to false so the sheet starts closed before the first emission.
    val showBottomSheet = model.showBottomSheetLiveData.observeAsState(false)
    val currencyState = model.currencyStateLiveData.observeAsState()
    val listOfItems =
        model.listOfItems.observeAsState(initial = emptyList())
    val validateMultiple = model.validateMultipleLiveData.observeAsState()

    // remember returns the same lambda across recompositions until one of its keys changes, so the
    // content is not handed new callbacks on every pass.
    val openMapHandler = remember(model, openMap) {
        { item: BankPointItem ->
            model.hideBottomSheet()
            // The sheet is hidden first, so it is closed by the time the map opens.
            openMap(item)
        }
    }
    val nextHandler = remember(analytics, navigator) {
        { data: PayContentCashOrderModel ->
            analytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.ORDER_CASH_NEXT)
            // The event is sent before navigating away, so it is recorded for every Next press.
            navigator.goToPayPreview(data)
        }
    }
    val backHandler = remember(navigator) { { navigator.back() } }
    val initDropdownHandler = remember(model) { { value: String -> model.initDropDown(value) } }
    val itemClickHandler = remember(model) {
        { index: Int ->
            model.onItemClick(index)
            // The click is applied to the model before the sheet closes.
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
    val dateSelectedHandler = remember(analytics, model) {
        { date: java.util.Calendar ->
            analytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.ORDER_CASH_DATE)
            // The date is stored on the model before the sheet closes.
            model.selectedDate = date
            model.hideBottomSheet()
        }
    }
    val archiveHandler = remember(analytics, model) {
        {
            analytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.CASH_ARCHIVE)
            model.getCashOrders()
        }
    }
    val branchSearchHandler = remember(model) { { value: String -> model.searchByBranch(value) } }
    // The pair's first element must be a String, or the cast throws ClassCastException; the second
    // element is ignored.
    val currencyChooseHandler = remember(model) { { pair: Pair<*, *> -> model.currencyChoose(pair.first as String) } }

    OrderCashEnter(
        showBottomSheet = showBottomSheet,
        cashes = cashes,
        area = area,
        city = city,
        currencyState = currencyState,
        branch = branch,
        branchAddress = address,
        branchIsFilial = branchFilial,
        availableDate = availableDates,
        availableReverseDate = availableReverseDates,
        listOfItems = listOfItems,
        validateMultiple = validateMultiple,
        navSend = openMapHandler,
        nextStep = nextHandler,
        backHandler = backHandler,
        initDropDown = initDropdownHandler,
        onItemClick = itemClickHandler,
        validate = validateHandler,
        selectedDate = dateSelectedHandler,
        archiveAction = archiveHandler,
        branchList = branches,
        onBranchSearch = branchSearchHandler,
        onCurrencyChoose = currencyChooseHandler,
    )
}
