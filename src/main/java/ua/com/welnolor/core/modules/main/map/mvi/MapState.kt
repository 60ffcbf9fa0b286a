/*
 * Holds one immutable snapshot of the map screen: cluster items, search and list results, paging
 * flags, toolbar mode, bounds, selected tab and point-type filters. The three localFiltered
 * methods pass their lists through one private filter. That filter reads mapPointsButtons and
 * pointTypeFiltersContainer from the same snapshot, so a copy that changes either one changes what
 * those methods return. Map items are unwrapped to BankPointItem through info, filtered, then
 * rebuilt with toClusterItem.
 */
package ua.com.welnolor.core.modules.main.map.mvi

import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointType
import com.google.android.gms.maps.model.LatLngBounds
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.map.model.LocationData
import ua.com.welnolor.core.modules.main.map.model.MapClusterItem
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.model.toClusterItem

data class MapState(

    val locationData: LocationData,

    val mapItems: List<MapClusterItem> = emptyList(),

    val mapPointsButtons: List<MapPointButton> = emptyList(),

    val mapSearchResult: List<BankPointItem> = emptyList(),

    val listResult: List<BankPointItem> = emptyList(),

    val loading: Boolean = false,

    val canPaginate: Boolean = true,

    val toolbar: ToolbarContent = ToolbarContent.TABS,

    val isNeedGetBankPoint: Boolean = false,

    val mapBounds: LatLngBounds? = null,

    val selectedTabIndex: Int = 0,

    /** Point-type filters, including the Abank/Other terminal sub-filter. */
    val pointTypeFiltersContainer: FiltersContainer = FiltersContainer(),
) {
    // ── Local client-side filtering ─────────────────────────────────────────

    fun localFilteredMapItems(): List<MapClusterItem> =
        mapItems
            .map { it.info }
            .filterBankPointItemList()
            .map { it.toClusterItem() }

    fun localFilteredMapSearchResult(): List<BankPointItem> =
        mapSearchResult.filterBankPointItemList()

    fun localFilteredListResult(): List<BankPointItem> =
        listResult.filterBankPointItemList()

    /**
     * Returns the list unchanged when the terminal button exists but is unchecked; a missing
     * button does not stop the sub-filter. Otherwise the first checked TERMINAL filter item picks
     * the owner test by its text resource. No checked item, or any other resource, leaves the list
     * as is.
     */
    private fun List<BankPointItem>.filterBankPointItemList(): List<BankPointItem> {
        val terminalFilterButtonState = mapPointsButtons
            .find { it.type == BankPointType.TERMINAL }
        // A present but unchecked terminal button disables the sub-filter
        if (terminalFilterButtonState != null && !terminalFilterButtonState.isChecked) return this

        // Abank / Other sub-filter
        return pointTypeFiltersContainer.items
            .find { item ->
                item.bankPointType == BankPointType.TERMINAL && item.checked
            }?.text?.let { text ->
                when (text) {
                    // The owner test runs on every item in the list, not only terminals, and
                    // compares the exact string.
                    R.string.map_terminal_filter_abank -> filter { it.owner == "abank" }
                    R.string.map_terminal_filter_other -> filter { it.owner != "abank" }
                    else -> null
                }
            } ?: this
    }
}
