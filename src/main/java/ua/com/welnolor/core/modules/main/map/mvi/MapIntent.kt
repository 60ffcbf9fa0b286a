/*
 * Lists the map's actions as a sealed set: payload-free objects plus data classes carrying camera
 * bounds, zoom, target, filters or search text. Because the interface is sealed, a when over
 * MapIntent can be exhaustive.
 */
package ua.com.welnolor.core.modules.main.map.mvi

import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter

sealed interface MapIntent {
    data object SetDefaultLocation : MapIntent

    data object BackClick : MapIntent

    data object RequestLocation : MapIntent

    data class BankPointFilterClick(val filter: BankPointTypeFilter) : MapIntent

    /**
     * The type is nullable, so a click may carry no point type.
     */
    data class ListButtonTypeClick(val type: BankPointType?) : MapIntent

    data class PointTypeClick(
        val bounds: LatLngBounds?,
        val zoom: Float,
        val pointType: BankPointType?
    ) : MapIntent

    data class SearchPoints(val text: String) : MapIntent

    data class ShowPermissionRationale(val permissionList: List<String>) : MapIntent

    /**
     * Both text and page are nullable, so a request may leave out the query or the page.
     */
    data class RequestNearestPoints(val text: String?, val page: Int?) : MapIntent

    /**
     * Carries camera state: bounds may be null, while zoom and target are always present.
     */
    data class UpdateTabIndex(
        val index: Int,
        val bounds: LatLngBounds?,
        val zoom: Float,
        val target: LatLng
    ) : MapIntent

    data class RequestMapItems(
        val bounds: LatLngBounds?,
        val zoom: Float,
        val target: LatLng
    ) : MapIntent

    data class CreateRoute(val pointItem: BankPointItem) : MapIntent

    data class EndIconClick(val mapSearchBounds: LatLngBounds?) : MapIntent
}
