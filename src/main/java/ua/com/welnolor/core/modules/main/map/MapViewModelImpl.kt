package ua.com.welnolor.core.modules.main.map

import android.os.Bundle
import com.example.data.facade.LocationRepository
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.branches.repository.BranchesRepository
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter
import ua.com.welnolor.core.modules.main.map.model.LocationData
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.model.toClusterItem
import ua.com.welnolor.core.modules.main.map.mvi.FiltersContainer
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.MapState
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent
import ua.com.welnolor.core.utils.GoogleServiceUtils

/**
 * The bank's branches, ATMs and terminals on the map and in the list of the nearest ones, from
 * branches/bank-points. The list asks for its pages from the user's location; the map for the
 * points inside its visible bounds.
 */
class MapViewModelImpl(
    arguments: Bundle,
    private val branchesRepository: BranchesRepository,
    private val locationRepository: LocationRepository,
) : MapViewModel() {

    override val state = MutableStateFlow(
        MapState(
            locationData = LocationData(DEFAULT_LOCATION, false, DEFAULT_ZOOM),
            isNeedGetBankPoint = arguments.getBoolean(MapFragment.IS_NEED_SEND_BANKPOINT_TO_PREVIOUS),
        )
    )
    override val goToGoogleMaps = MutableSharedFlow<String>(extraBufferCapacity = 1)
    override val goBack = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val setFragmentResult = MutableSharedFlow<BankPointItem>(extraBufferCapacity = 1)

    /** The list's last page loaded and the text it was searched by. */
    private var listPage = 0
    private var listQuery: String? = null
    /** Counts the list's requests, so that only the latest one's answer is shown. */
    private var listRequest = 0
    private var locationDisposable: Disposable? = null

    override fun getMapPointButtons(preSelectedButton: String?) {
        val preselected = BankPointType.getType(preSelectedButton)
        val buttons = listOf(
            MapPointButton(preselected == BankPointType.BRANCH, R.drawable.ic_map_bank_branch, R.string.map_bank_branches_btn, BankPointType.BRANCH),
            MapPointButton(preselected == BankPointType.ATM, R.drawable.ic_map_atm, R.string.map_atm_btn, BankPointType.ATM),
            MapPointButton(preselected == BankPointType.TERMINAL, R.drawable.ic_map_terminal, R.string.map_terminal_btn, BankPointType.TERMINAL),
        )
        state.update { it.copy(mapPointsButtons = buttons, pointTypeFiltersContainer = filtersFor(preselected)) }
    }

    override fun onIntent(intent: MapIntent) {
        when (intent) {
            MapIntent.SetDefaultLocation -> state.update { it.copy(locationData = LocationData(DEFAULT_LOCATION, true, DEFAULT_ZOOM)) }
            MapIntent.RequestLocation -> requestLocation()
            MapIntent.BackClick -> {
                if (state.value.toolbar == ToolbarContent.SEARCH) closeSearch() else goBack.tryEmit(Unit)
            }
            is MapIntent.BankPointFilterClick -> state.update { current ->
                current.copy(pointTypeFiltersContainer = FiltersContainer(current.pointTypeFiltersContainer.items.map {
                    it.copy(checked = it.text == intent.filter.text)
                }))
            }
            is MapIntent.ListButtonTypeClick -> {
                checkType(intent.type)
                requestList(listQuery, reload = true)
            }
            is MapIntent.PointTypeClick -> {
                checkType(intent.pointType)
                requestMapItems(intent.bounds)
            }
            is MapIntent.SearchPoints -> requestPoints(null, null, null, intent.text) { points ->
                state.update { it.copy(mapSearchResult = points.bankPoints.orEmpty()) }
            }
            // The system asks for the permission itself and answers with RequestLocation or SetDefaultLocation.
            is MapIntent.ShowPermissionRationale -> Unit
            is MapIntent.RequestNearestPoints -> when {
                intent.text != null -> requestList(intent.text, reload = true)
                intent.page == 1 -> requestList(listQuery, reload = true)
                state.value.canPaginate && !state.value.loading -> requestList(listQuery, reload = false)
            }
            is MapIntent.UpdateTabIndex -> {
                state.update { it.copy(selectedTabIndex = intent.index) }
                if (intent.index == 0) requestMapItems(intent.bounds)
            }
            is MapIntent.RequestMapItems -> requestMapItems(intent.bounds)
            is MapIntent.CreateRoute -> {
                if (state.value.isNeedGetBankPoint) {
                    setFragmentResult.tryEmit(intent.pointItem)
                } else {
                    val origin = state.value.locationData.location
                    val destination = intent.pointItem.coordinates
                    goToGoogleMaps.tryEmit(
                        "https://www.google.com/maps/dir/?api=1&origin=${origin.latitude},${origin.longitude}" +
                            "&destination=${destination.latitude},${destination.longitude}"
                    )
                }
            }
            is MapIntent.EndIconClick -> {
                if (state.value.toolbar == ToolbarContent.SEARCH) closeSearch()
                else state.update { it.copy(toolbar = ToolbarContent.SEARCH) }
            }
        }
    }

    /** The Abank/Other sub-filter is offered for terminals only. */
    private fun filtersFor(type: BankPointType?) = FiltersContainer(
        if (type != BankPointType.TERMINAL) emptyList() else listOf(
            BankPointTypeFilter(R.string.map_terminal_filter_all, checked = true),
            BankPointTypeFilter(R.string.map_terminal_filter_abank),
            BankPointTypeFilter(R.string.map_terminal_filter_other),
        )
    )

    private fun checkType(type: BankPointType?) = state.update { current ->
        current.copy(
            mapPointsButtons = current.mapPointsButtons.map { it.copy(isChecked = it.type == type) },
            pointTypeFiltersContainer = filtersFor(type),
        )
    }

    private fun checkedType() = state.value.mapPointsButtons.firstOrNull { it.isChecked }?.type

    private fun closeSearch() {
        state.update { it.copy(toolbar = ToolbarContent.TABS, mapSearchResult = emptyList()) }
        if (listQuery != null) requestList(null, reload = true)
    }

    private fun requestMapItems(bounds: LatLngBounds?) {
        // Without bounds (the map not laid out yet) there is no area to ask for.
        bounds ?: return
        val topLeft = Coordinates(bounds.northeast.latitude, bounds.southwest.longitude)
        val bottomRight = Coordinates(bounds.southwest.latitude, bounds.northeast.longitude)
        requestPoints(topLeft, bottomRight, null, null) { points ->
            state.update { it.copy(mapItems = points.bankPoints.orEmpty().map { point -> point.toClusterItem() }) }
        }
    }

    private fun requestList(query: String?, reload: Boolean) {
        val page = if (reload) 1 else listPage + 1
        val request = ++listRequest
        listQuery = query
        state.update { it.copy(loading = true, listResult = if (reload) emptyList() else it.listResult) }
        requestPoints(null, null, page, query, onError = { if (request == listRequest) state.update { it.copy(loading = false, canPaginate = false) } }) { points ->
            if (request != listRequest) return@requestPoints
            listPage = page
            state.update {
                it.copy(
                    listResult = it.listResult + points.bankPoints.orEmpty(),
                    loading = false,
                    canPaginate = page < (points.maxPageNumber ?: page),
                )
            }
        }
    }

    private fun requestPoints(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        page: Int?,
        searchWord: String?,
        onError: () -> Unit = {},
        onSuccess: (BankPointModel) -> Unit,
    ) {
        val location = state.value.locationData.location
        executeRequest(showProgress = false, onSuccess = { onSuccess(it) }, onError = { onError() }) {
            branchesRepository.getBankPoint(
                checkedType(), topLeft, bottomRight, Coordinates(location.latitude, location.longitude), page, searchWord
            )
        }
    }

    private fun requestLocation() {
        // Only the first location is taken; the list is then asked again from there.
        unSubscribe()
        locationDisposable = locationRepository.getLocationSubject()
            .map { LatLng(it.latitude, it.longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                state.update { it.copy(locationData = LocationData(location, true, DEFAULT_ZOOM)) }
                if (state.value.selectedTabIndex != 0) requestList(listQuery, reload = true)
                unSubscribe()
            }, { unSubscribe() })
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun onCleared() {
        unSubscribe()
        super.onCleared()
    }

    companion object {
        /** Kyiv's centre, where the map opens until the user's location is known. */
        private val DEFAULT_LOCATION = LatLng(50.4501, 30.5234)
        private const val DEFAULT_ZOOM = 13f
    }
}
