/*
 * Defines the view model contract for the cash order screens as command methods alongside LiveData
 * outputs that fragments observe. It covers applying and deleting orders, area, city, branch and
 * date picking, bank point map queries, amount validation, location and the archive list. It
 * extends ButtonViewModel and passes the MoreUseCase through unchanged. Below the class, a
 * top-level function builds a fixed in-memory list of sample cash orders.
 */
package ua.com.welnolor.core.modules.main.order_cash

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.ListOfArchiveModel
import com.example.domain.order_cash.models.MapContentOrderCash
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.order_cash.archivePay.model.ArchiveButton
import com.example.domain.branches.model.BankPointSchedule2Model
import com.example.domain.branches.model.BankPointType
import com.example.domain.order_cash.models.CurrencyModel
import com.example.domain.order_cash.models.OrderCashEnum

abstract class OrderCashViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase)  {
    /**
     * The property and the function share the name applyCashOrder, which Kotlin allows. The call
     * takes currency and amount as Int and date and branch as strings, while the property exposes
     * an OrderCashBaseSuccess.
     */
    abstract val applyCashOrder: LiveData<OrderCashBaseSuccess>
    abstract fun applyCashOrder(currency: Int, amount: Int, date: String, branch: String)
    /**
     * Deletion is exposed only as Unit, so observers of this stream receive no data about which id
     * was removed.
     */
    abstract val deleteCashOrder: LiveData<Unit>
    abstract fun deleteCashOrder(id: Int)
    abstract val showBottomSheetLiveData: LiveData<Boolean>
    /**
     * Carries Unit, a signal with no payload, so observers react to the emission itself.
     */
    abstract val checkLocationLiveData: LiveData<Unit>
    abstract val isOnlyLight : LiveData<Boolean>
    abstract fun hideBottomSheet()
    abstract fun checkLocationPermissions()
    /**
     * Exposes a Long rather than text, unlike validateMultipleLiveData, which exposes a String.
     */
    abstract val validateCashLiveData: LiveData<Long>
    abstract fun showBottomSheet()
    /**
     * Takes only a bare index, so the meaning of a position depends on the order of the list the
     * view currently shows.
     */
    abstract  fun onItemClick(position: Int)
    abstract fun setSelectedDate(it: Calendar)
    abstract fun currencyChoose(currency: String)
    abstract val areaLiveData: LiveData<String>
    abstract fun saveFirstVisibleElementPosition(position: Int)
    /**
     * A plain Int, not LiveData: it is read directly and pairs with
     * saveFirstVisibleElementPosition, so its value is whatever was last saved.
     */
    abstract val firstVisibleElementPosition: Int
    abstract val wordSearchLiveData: LiveData<String>
    abstract val branchesSearchLiveData: LiveData<List<BankPointItem>>
    /**
     * The search text comes in as a String, while branchesSearchLiveData exposes a list of
     * BankPointItem.
     */
    abstract fun searchByBranch(branch: String)
    abstract val cashesLiveData: LiveData<CashesModel>
    /**
     * getCashOrders exists as both a function and a property. The function takes no arguments, and
     * the property exposes a list of CashOrderInfoModel.
     */
    abstract fun getCashOrders()
    abstract val getCashOrders: LiveData<List<CashOrderInfoModel>>
    /**
     * Returns synchronously as List<Any> rather than through LiveData, so callers must check each
     * element's type; getButtons below likewise returns directly and needs a Context.
     */
    abstract fun getArchivesOrderList(list: ListOfArchiveModel) : List<Any>
    abstract fun getButtons(context: Context) : List<ArchiveButton>
    abstract val typeDropDownLiveData: LiveData<String>
    abstract val cityLiveData: LiveData<String>
    abstract val citiesLiveData: LiveData<List<String>>
    /**
     * The parameters narrow step by step: getCities takes an area string, while getBranches and
     * getAvailableDates each take a city string.
     */
    abstract fun getCities(area: String)
    abstract val brancheLiveData: LiveData<String>
    abstract fun getBranches(city: String)
    abstract val availableDate: LiveData<String>
    /**
     * Two separate date strings are exposed, one named reverse; this contract does not fix their
     * formats.
     */
    abstract val availableReverseDate: LiveData<String>
    abstract fun getAvailableDates(city: String)
    abstract val bankPointsMapLiveData: LiveData<BankPointModel>
    /**
     * Takes the client position plus two corner coordinates, topLeft and bottomRight, along with
     * the isList flag. Both bankPointsMapLiveData and moreBankPointsLiveData expose
     * BankPointModel.
     */
    abstract fun getBankPointsMap(client: Coordinates, topLeft: Coordinates, bottomRight: Coordinates, isList: Boolean)
    abstract val moreBankPointsLiveData: LiveData<BankPointModel>
    abstract val validateMultipleLiveData: LiveData<String>
    /**
     * The value comes in as a Long together with a flag String.
     */
    abstract fun validateMultiple(content: Long, flag: String)
    abstract fun initDropDown(field: String)
    /**
     * The caller passes whether permission is held, so any permission check happens outside this
     * method; locationLiveData exposes a LatLng.
     */
    abstract fun getLocation(hasPermission: Boolean)
    abstract val locationLiveData: LiveData<LatLng>
    abstract val listOfItems: LiveData<List<Any>>
    abstract val areasLiveData: LiveData<List<String>>
    abstract val availableDates: LiveData<List<String>>
    abstract val branchesLiveData: LiveData<List<BankPointItem>>
    /**
     * Both setters take a full BankPointItem rather than an id; a separate method exists for a
     * point chosen from the map.
     */
    abstract fun setBranchPoint(bankItem: BankPointItem)
    abstract fun setBranchPointFromMap(bankItem: BankPointItem)
    abstract val branchFilialLiveData: LiveData<String>
    abstract val addressLiveData: LiveData<String>
    abstract val contentAfterMapLiveData: LiveData<MapContentOrderCash>
    abstract val currencyStateLiveData: LiveData<String>
     abstract val itemsLiveData: LiveData<List<Any>>
    abstract fun getAreas()
    abstract fun getLimits()
}

// Mock cash orders, one for each of several statuses
fun mockInfoListOfInfoModel(): List<CashOrderInfoModel> {
    // Built as a mutable list but returned as List, so callers see a read-only type.
    val infoList = mutableListOf<CashOrderInfoModel>()

    // Every entry repeats the same address, currency values, branch point and id 1168; only
    // dateCreate and status differ, so code that keys on id sees five entries sharing one id.
    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            currencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            dataBranch = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(scheduleText = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            dateCreate = "20.09.2023",
            dateOnOrder = "",
            branch = "",
            id = 1168,
            status = OrderCashEnum.SUCCESS_PAID
        )
    )

    // CLOSED status; apart from status, its data matches the first entry.
    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            currencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            dataBranch = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(scheduleText = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            dateCreate = "20.09.2023",
            dateOnOrder = "",
            branch = "",
            id = 1168,
            status = OrderCashEnum.CLOSED
        )
    )

    // DELETED status, with a dateCreate that differs from the first two entries.
    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            currencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            dataBranch = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(scheduleText = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            dateCreate = "21.02.2024",
            dateOnOrder = "",
            branch = "",
            id = 1168,
            status = OrderCashEnum.DELETED
        )
    )

    // NEW status; otherwise identical to the deleted entry above.
    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            currencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            dataBranch = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(scheduleText = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            dateCreate = "21.02.2024",
            dateOnOrder = "",
            branch = "",
            id = 1168,
            status = OrderCashEnum.NEW
        )
    )

    // The last entry, so the statuses run SUCCESS_PAID, CLOSED, DELETED, NEW, then
    // SUCCESS_DELIVERED.
    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            currencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            dataBranch = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(scheduleText = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            dateCreate = "22.02.2024",
            dateOnOrder = "",
            branch = "",
            id = 1168,
            status = OrderCashEnum.SUCCESS_DELIVERED
        )
    )
    // Returns the five entries in insertion order, without sorting by dateCreate or status.
    return infoList
}
