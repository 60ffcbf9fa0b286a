/*
 * Backs a cash-order screen. It keeps the user's chosen area, city, branch, currency, amount and
 * date in LiveData, and loads the lists and limits behind those choices through coroutines on
 * viewModelScope, most with their own exception handler. A single bottom sheet serves every
 * choice: initDropDown records the field type in typeDropDownLiveData and posts the matching
 * items, or starts a load when that list is still null, and onItemClick later resolves a tap by
 * indexing the same itemsLiveData under that stored type. Picking a new area or city clears the
 * later choices and their cached lists, so they are fetched again. Location comes from an RxJava
 * subscription that is disposed after its first value or error, and branch search text passes
 * through a debounced StateFlow before filtering.
 */
package ua.com.welnolor.core.modules.main.order_cash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.LocationRepository
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.repository.BranchesRepository
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.ListOfArchiveModel
import com.example.domain.order_cash.models.MapContentOrderCash
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.order_cash.usecase.OrderCashUseCase
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.useCase.RefillCardUseCase
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.order_cash.archivePay.model.ArchiveButton
import ua.com.welnolor.core.modules.main.order_cash.archivePay.model.ArchiveButtonAction
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashFactory
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashObject
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OrderCashAnalytics
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * orderCashUseCase and branchesRepository are internal rather than private, so code in the same
 * module that receives this instance can reach them.
 */
class OrderCashViewModelImpl(
    internal val orderCashUseCase: OrderCashUseCase,
    private val refillCard: RefillCardUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val locationRepository: LocationRepository,
    internal val branchesRepository: BranchesRepository,
    private val abAnalytics: ABAnalytics,
    moreUseCase: MoreUseCase
) : OrderCashViewModel(moreUseCase) {

    override val isOnlyLight: MutableLiveData<Boolean> = MutableLiveData(false)

    override val wordSearchLiveData: MutableLiveData<String> = MutableLiveData()

    override val moreBankPointsLiveData: MutableLiveData<BankPointModel> = MutableLiveData()

    private var pageNumber = 1
    override val locationLiveData: MutableLiveData<LatLng> = MutableLiveData()

    override val bankPointsMapLiveData: MutableLiveData<BankPointModel> = MutableLiveData()

    override val checkLocationLiveData: MutableLiveData<Unit> =
        MutableLiveData()

    override val listOfItems: MutableLiveData<List<Any>> = MutableLiveData()

    override val typeDropDownLiveData: MutableLiveData<String> = MutableLiveData()

    override val showBottomSheetLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private var position = 0
    /**
     * Returns the last value given to saveFirstVisibleElementPosition, or 0 before any call.
     */
    override val firstVisibleElementPosition: Int
        get() = position

    override val cashesLiveData: MutableLiveData<CashesModel> = MutableLiveData()

    override val areasLiveData: MutableLiveData<List<String>> = MutableLiveData()

    override val areaLiveData: MutableLiveData<String> = MutableLiveData()

    override val citiesLiveData: MutableLiveData<List<String>> = MutableLiveData()

    override val cityLiveData: MutableLiveData<String> = MutableLiveData()

    override val currencyStateLiveData: MutableLiveData<String> = MutableLiveData()

    override val branchesLiveData: MutableLiveData<List<BankPointItem>> = MutableLiveData()

    override val branchesSearchLiveData: MutableLiveData<List<BankPointItem>> = MutableLiveData()

    override val brancheLiveData: MutableLiveData<String> = MutableLiveData()

    override val addressLiveData: MutableLiveData<String> = MutableLiveData()

    override val branchFilialLiveData: MutableLiveData<String> = MutableLiveData()

    override val availableDates: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Holds the chosen date as dd.MM.yyyy, or the placeholder "--.--.--" after the area, city or
     * branch changes.
     */
    override val availableDate: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Same date as availableDate but in yyyy.MM.dd form, written only by setSelectedDate, so the
     * placeholder resets never touch it.
     */
    override val availableReverseDate: MutableLiveData<String> = MutableLiveData()


    override val applyCashOrder = MutableLiveData<OrderCashBaseSuccess>()


    override val getCashOrders = SingleLiveEvent<List<CashOrderInfoModel>>()

    override val deleteCashOrder = MutableLiveData<Unit>()

    override val itemsLiveData: MutableLiveData<List<Any>> = MutableLiveData()

    override val validateMultipleLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts at 0L, which currencyChoose reads as no amount entered yet.
     */
    override val validateCashLiveData: MutableLiveData<Long> = MutableLiveData(0L)

    override val contentAfterMapLiveData: MutableLiveData<MapContentOrderCash> = MutableLiveData()


    /**
     * Being a StateFlow, it drops a value equal to the current one, so sending the same query
     * twice in a row starts no new search.
     */
    private val searchTextFlow = MutableStateFlow("")

    init {
        // Runs at construction so texts from searchByBranch are collected for the whole life of
        // the view model.
        observeSearchText()
    }

    override fun getLocation(hasPermission: Boolean) {
        // Without permission the call does nothing; asking for permission goes through
        // checkLocationPermissions instead.
        if (hasPermission) {
            getUserLocation();
        }
    }

    private var locationDisposable: Disposable? = null
    private fun getUserLocation() {
        // Disposes any earlier subscription first, so at most one location listener is active.
        unSubscribe()
        locationDisposable = locationRepository.getLocationSubject().map {
            LatLng(
                it.latitude,
                it.longitude
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only the first fix is delivered; the subscription is dropped straight after,
                    // so a further location needs another getLocation call.
                    locationLiveData.postValue(it)
                    unSubscribe();
                },
                {
                    // On error the subscription is dropped and locationLiveData keeps its previous
                    // value.
                    unSubscribe();
                }
            )
        // The subscription is in place before the request is made, so the observer is already
        // attached when the location source emits.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }


    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null;
    }

    override fun onCleared() {
        // Disposes the location subscription so it does not outlive the view model.
        unSubscribe()
        super.onCleared()
    }


    /**
     * Only updates the three displayed fields; unlike onBranchItemClick it neither changes
     * OrderCashObject nor resets the date.
     */
    override fun setBranchPoint(bankItem: BankPointItem) {
        brancheLiveData.postValue(bankItem.nameOfBankPoint)
        addressLiveData.postValue(bankItem.pointAddress)
        branchFilialLiveData.postValue(bankItem.filialBranch)
    }


    override fun setBranchPointFromMap(bankItem: BankPointItem) {
        // Requires a loaded branch with equal coordinates. The selection is ignored when none
        // matches or the list has not loaded yet.
        branchesLiveData.value?.firstOrNull { bankItem.coordinates == it.coordinates }?.let { bank ->
            brancheLiveData.postValue(bank.nameOfBankPoint)
            addressLiveData.postValue(bank.pointAddress)
            branchFilialLiveData.postValue(bank.filialBranch)
        }

    }

    override fun searchByBranch(branch: String) {
        // Only stores the text; filtering runs later in performSearch once the debounce in
        // observeSearchText lets it through.
        searchTextFlow.value = branch
    }


    override fun checkLocationPermissions() {
        // Posts Unit purely as a signal; whatever observes it decides what to do.
        checkLocationLiveData.postValue(Unit)
    }

    /**
     * Public visible-area corners, written by getNearestBanks for map requests and left unchanged
     * by list requests.
     */
    var topLeft: Coordinates? = null
    var bottomRight: Coordinates? = null

    private fun getNearestBanks(
        client: Coordinates,
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        pageNumber: Int?,
        wordSearch: String? = null,
        bankPointsMapLiveData: MutableLiveData<BankPointModel>,
        isListClient: Boolean
    ) {
        // Map requests remember the visible area; list requests reuse it
        if (!isListClient && topLeft != null) {
            this.topLeft = topLeft
            // Copied even when null, as long as topLeft is not null.
            this.bottomRight = bottomRight
        }
        // The handler and the request object both receive isListClient, so list and map requests
        // can be told apart on success and on failure alike.
        viewModelScope.launch(OrderCashGetNearestBanksExceptionHandler(isListClient, false, this)) {
            OrderCashGetNearestBanksCoroutine(
                isListClient, this@OrderCashViewModelImpl, false, this@OrderCashViewModelImpl,
                isListClient, client, pageNumber, wordSearch, bankPointsMapLiveData
            ).execute()
        }
    }

    override fun getBankPointsMap(
        client: Coordinates,
        topLeft: Coordinates,
        bottomRight: Coordinates,
        isList: Boolean
    ) {
        pageNumber = 1
        // Becomes the page number: 1 for a list request and null for a map request, for example
        // isList = false gives null.
        var list = 1.takeIf {
            isList
        }
        getNearestBanks(
            client,
            topLeft,
            bottomRight,
            list,
            wordSearchLiveData.value.takeIf { it?.isNotEmpty() == true },
            bankPointsMapLiveData,
            isList
        )
    }

    override fun getAreas() {
        // As with the other loaders below, the launch gets an exception handler built from the
        // CoroutineExceptionHandler key, the flags true and false, and this view model.
        viewModelScope.launch(GetAreasExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            getAreasRequest(this@OrderCashViewModelImpl, this@OrderCashViewModelImpl, true, false)
        }
    }

    override fun getCities(area: String) {
        viewModelScope.launch(GetCitiesExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            // Loads the cities for the given area in a coroutine that receives this view model.
            OrderCashGetCitiesCoroutine(true, this@OrderCashViewModelImpl, false, this@OrderCashViewModelImpl, area).execute()
        }
    }

    override fun getBranches(city: String) {
        viewModelScope.launch(GetBranchesExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            // Loads the branches for the given city in a coroutine that receives this view model.
            branchesRequest(true, this@OrderCashViewModelImpl, false, this@OrderCashViewModelImpl, city)
        }
    }

    override fun getAvailableDates(city: String) {
        viewModelScope.launch(GetAvailableDatesExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            // Dates are requested per city, the same key initDropDown passes from
            // OrderCashObject.city.
            availableDatesRequest(true, this@OrderCashViewModelImpl, false, this@OrderCashViewModelImpl, city)
        }
    }

    override fun applyCashOrder(
        currency: Int,
        amount: Int,
        date: String,
        branch: String
    ) {
        // Passes currency, amount, date and branch on unchanged; the result is published
        // elsewhere, as this method posts nothing itself.
        viewModelScope.launch(ApplyCashOrderExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            applyCashOrderRequest(
                this@OrderCashViewModelImpl, this@OrderCashViewModelImpl, true, false, currency, amount, date, branch
            )
        }

    }

    override fun getCashOrders() {
        viewModelScope.launch(GetCashOrdersExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            cashOrdersRequest(true, this@OrderCashViewModelImpl, false, this@OrderCashViewModelImpl)
        }
    }

    override fun deleteCashOrder(id: Int) {
        viewModelScope.launch(DeleteCashOrderExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            deleteCashOrderRequest(this@OrderCashViewModelImpl, this@OrderCashViewModelImpl, true, false, id)
        }
    }

    /**
     * The type is posted first in every branch. When the cached list exists, its items go to
     * itemsLiveData and the sheet is toggled; otherwise a load starts and the sheet is not opened
     * here. Example: DATE_FIELD with dates ["a", "", "b"] posts ["a", "b"] to both itemsLiveData
     * and listOfItems.
     */
    override fun initDropDown(field: String) {
        val list = mutableListOf<Any>()
        when (field) {
            "DATE_FIELD" -> {
                typeDropDownLiveData.postValue("DATE_FIELD")
                if (availableDates.value != null) {
                    // Empty strings are removed before display, so tap positions in onItemClick
                    // refer to this filtered list.
                    val listDate =
                        availableDates.value?.filter { it.isNotEmpty() }
                            ?: mutableListOf()
                    listDate.forEach {
                        list.add(it)
                    }
                    itemsLiveData.postValue(listDate)
                    showBottomSheet()
                } else {
                    // The sheet stays closed here; the user has to open the drop-down again after
                    // the dates arrive.
                    getAvailableDates(OrderCashObject.city)
                }
            }
            "BRANCH_FIELD" -> {
                typeDropDownLiveData.postValue("BRANCH_FIELD")
                if (branchesLiveData.value != null) {
                    branchesLiveData.value?.forEach {
                        list.add(it);
                    }
                    // Branches are posted unfiltered as BankPointItem objects, which is the type
                    // onItemClick casts them to.
                    itemsLiveData.postValue(branchesLiveData.value)
                    showBottomSheet()
                } else {
                    getBranches(OrderCashObject.city)
                }
            }
            "AREA_FIELD" -> {
                typeDropDownLiveData.postValue("AREA_FIELD")
                if (areasLiveData.value != null) {
                    val listArea =
                        areasLiveData.value?.filter { it.isNotEmpty() }
                            ?: mutableListOf()
                    listArea.forEach {
                        list.add(it)
                    }
                    itemsLiveData.postValue(listArea)
                    showBottomSheet()

                } else {
                    getAreas()
                }
            }
            "CURRENCY_FIELD" -> {
                typeDropDownLiveData.postValue("CURRENCY_FIELD")
                if (cashesLiveData.value != null) {
                    // The currency choices are fixed; cashesLiveData only decides whether the
                    // limits must be loaded first.
                    val listCashes = mutableListOf<String>(
                        "USD", "EUR", "UAH"
                    )
                    list.addAll(listCashes)
                    itemsLiveData.postValue(listCashes)
                    showBottomSheet()
                } else {
                    getLimits()
                }

            }
            "INFO_ERROR"-> {
                // Shows the sheet with no items, so listOfItems receives an empty list.
                typeDropDownLiveData.postValue("INFO_ERROR")
                showBottomSheet()
            }
            "CITY_FIELD" -> {
                typeDropDownLiveData.postValue("CITY_FIELD")
                if (citiesLiveData.value != null) {

                    val listCity = citiesLiveData.value?.filter { it.isNotEmpty() }
                        ?: mutableListOf()

                    listCity.forEach {
                        list.add(it)
                    }

                    itemsLiveData.postValue(listCity)
                    showBottomSheet()

                } else {
                    getCities(OrderCashObject.area)
                }
            }


        }
        // Posted for every field, including unmatched ones; it is empty when the data was missing
        // and a load was started instead.
        listOfItems.postValue(list);
    }

    override fun hideBottomSheet() {
        showBottomSheetLiveData.postValue(false)
    }

    override fun onItemClick(position: Int) {

        // Only the city, area and branch types are handled; taps under DATE_FIELD, CURRENCY_FIELD
        // or INFO_ERROR do nothing here. The casts rely on itemsLiveData holding Strings for city
        // and area and BankPointItem for branch.
        when (typeDropDownLiveData.value) {

            "CITY_FIELD" -> {
                onCitytemClick(itemsLiveData.value?.get(position) as String)
            }

            "AREA_FIELD" -> {
                val area = itemsLiveData.value?.get(position) as String
                onAreaItemClick(area)

            }

            "BRANCH_FIELD" -> {
                val branch = itemsLiveData.value?.get(position) as BankPointItem
                onBranchItemClick(branch)

            }
        }
    }


    override fun getLimits() {
        // Loads the currency limits that validateMultiple later reads from cashesLiveData.
        viewModelScope.launch(OrderCashGetLimitsExceptionHandler(true, false, this)) {
            OrderCashGetLimitsCoroutine(true, this@OrderCashViewModelImpl, false, this@OrderCashViewModelImpl).execute()
        }
    }

    override fun currencyChoose(currency: String) {
        // Set synchronously, unlike most other fields, so the new currency is readable at once.
        currencyStateLiveData.value = currency;
        val mil = validateCashLiveData.value ?: 0L;
        // Example: with no amount (0L) only the currency's message is posted; with 500 the amount
        // is checked against the new currency's limits.
        if (mil != 0L) {
            // The flag comes from OrderCashFactory's entry for the currency, and validateMultiple
            // acts only when it is "USD", "UAH" or "EUR".
            validateMultiple(mil, OrderCashFactory.getCurrencyFlag(currency).currency)
        }else
        {
            validateMultipleLiveData.postValue(OrderCashFactory.getCurrencyFlag(currency).message)
        }

    }


    /* Private */
    private fun onBranchItemClick(model: BankPointItem) {
        abAnalytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.ORDER_CASH_BRANCH)
        // Choosing the same branch again keeps the chosen date; only a different branch resets it
        // to the placeholder.
        if (OrderCashObject.nameOfBankPoint != model.nameOfBankPoint) {
            OrderCashObject.nameOfBankPoint = model.nameOfBankPoint
            availableDate.value = "--.--.--"
        }
        addressLiveData.postValue(model.pointAddress)
        brancheLiveData.postValue(model.nameOfBankPoint)
        branchFilialLiveData.postValue(model.filialBranch)

    }

    private fun onCitytemClick(city: String) {
        // A new city clears the date, the branch name and the cached branches, so the next branch
        // drop-down calls getBranches again.
        if (OrderCashObject.city != city) {
            OrderCashObject.city = city
            availableDate.value = "--.--.--"
            brancheLiveData.value = ""
            branchesLiveData.value = null
        }
        cityLiveData.postValue(city)
    }

    private fun onAreaItemClick(area: String) {
        // A new area clears everything below it: city, branch, date and the cached cities and
        // branches, so both lists reload on next opening.
        if (OrderCashObject.area != area) {
            OrderCashObject.area = area
            cityLiveData.value = ""
            brancheLiveData.value = ""
            availableDate.value = "--.--.--"
            citiesLiveData.value = null
            branchesLiveData.value = null

        }
        areaLiveData.postValue(area)
    }

    override fun showBottomSheet() {
        // Toggles: a null or false value opens the sheet, true closes it, so two calls in a row
        // leave it closed.
        showBottomSheetLiveData.value = showBottomSheetLiveData.value != true

    }


    /**
     * Stores the amount, then posts "" when it is valid or the currency's message otherwise. Valid
     * means positive, a multiple of multiplicity and not above max converted to Int. Example with
     * multiplicity 100 and max 10000: 2500 gives "", while 2550, 0 and 20000 give the message.
     * Nothing is posted if limits are not loaded or the flag is unknown.
     */
    override fun validateMultiple(content: Long, flag: String) {
        validateCashLiveData.postValue(content)
        when (flag) {
            "USD" -> {
                val data = cashesLiveData.value?.usd
                if (data != null) {
                    if (((content % data.multiplicity == 0L) && (content <= data.max.toInt() && content > 0L))) {
                        validateMultipleLiveData.postValue("")
                    } else {
                        validateMultipleLiveData.postValue(OrderCashFactory.getCurrencyFlag(flag).message)
                    }
                }
            }
            "UAH" -> {
                val data = cashesLiveData.value?.ua
                if (data != null) {
                    if (((content % data.multiplicity == 0L) && (content <= data.max.toInt() && content > 0L))) {
                        validateMultipleLiveData.postValue("")
                    } else {
                        validateMultipleLiveData.postValue(OrderCashFactory.getCurrencyFlag(flag).message)
                    }
                }
            }
            "EUR" -> {
                val data = cashesLiveData.value?.eur
                if (data != null) {
                    if (((content % data.multiplicity == 0L) && (content <= data.max.toInt() && content > 0L))) {
                        validateMultipleLiveData.postValue("")
                    } else {
                        validateMultipleLiveData.postValue(OrderCashFactory.getCurrencyFlag(flag).message)
                    }
                }


            }

        }

    }

    override fun setSelectedDate(it: Calendar) {
        // Builds both formats from the same instant: dd.MM.yyyy for availableDate and yyyy.MM.dd
        // for availableReverseDate.
        val date = DatesHelper.getDateString(it.time, "dd.MM.yyyy");
        val reverseDate = DatesHelper.getDateString(it.time, "yyyy.MM.dd")
        availableDate.postValue(date)
        availableReverseDate.postValue(reverseDate)
    }

    override fun saveFirstVisibleElementPosition(position: Int) {
        this.position = position
    }

    override fun getButtons(context: Context): List<ArchiveButton> {
        // Returns a single reject button whose action is DeleteOrder.
        val list = ArrayList<ArchiveButton>()
        list.add(
            ArchiveButton(
                context.getString(R.string.order_cash_reject),
                R.drawable.ic_new_cancel_red,
                ArchiveButtonAction.DeleteOrder
            )
        )
        return list
    }

    /**
     * Flattens the archive into rows, adding a date header string before the first order of each
     * new date label. Example: labels A, A, B give [A, o1, o2, B, o3]. A label that comes back
     * after another gets a second header, and a null date is labelled from "".
     */
    override fun getArchivesOrderList(list: ListOfArchiveModel): List<Any> {
        val listItems = mutableListOf<Any>()
        var date = ""
        list.list.forEach {
            val dateLabel = DatesHelper.getHeaderDatefullDate(it.dateOnOrder ?: "")
            if (date != dateLabel) {
                date = dateLabel
                listItems.add(date)
            }
            listItems.add(it)
        }
        return listItems
    }

    // Filters the loaded branches by name; a blank query restores the full list
    internal fun performSearch(search: String) {
        val list = mutableListOf<Any>()
        // The match is a case-insensitive substring test on the branch name only.
        if (search.isNotBlank()) {
            branchesLiveData.value?.forEach {
                if (it.nameOfBankPoint.contains(search, true)) {
                    list.add(it)
                }
            }
            // A query without matches posts an empty list. Both fields are set with value, so this
            // must run on the main thread, which the viewModelScope collector provides.
            listOfItems.value = list
            itemsLiveData.value = list
        } else if (!branchesLiveData.value.isNullOrEmpty()) {
            itemsLiveData.value = branchesLiveData.value
            listOfItems.postValue(branchesLiveData.value)
        }
    }

    private fun observeSearchText() {
        viewModelScope.launch {
            // Only text left unchanged for 500 ms is searched; typing "Ki" then "Kie" quickly runs
            // a single search for "Kie".
            searchTextFlow.debounce(500L).collect {
                performSearch(it)
            }
        }
    }


}
