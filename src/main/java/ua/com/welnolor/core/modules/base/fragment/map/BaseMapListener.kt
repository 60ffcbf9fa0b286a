/*
 * Callbacks a map screen implements: map readiness, point requests for a visible area given by its
 * corners, marker clicks, and zoom steps.
 */
package ua.com.welnolor.core.modules.base.fragment.map

import com.example.domain.replenishment.model.Coordinates
import ua.com.welnolor.core.utils.clustering.BaseMarker

interface BaseMapListener {
    fun onMapLoaded()
    fun getMapPoints(topLeft: Coordinates, bottomRight: Coordinates)
    fun onMarkerClick(marker: BaseMarker)
    fun zoomOut()
    fun zoomIn()
}
