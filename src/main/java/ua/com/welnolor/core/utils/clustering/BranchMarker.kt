/*
 * Represents a branch point on the map, holding its bank point records and a bitmap. It reports
 * the BRANCH type and builds its marker options the same way terminal markers do: a
 * selection-scaled icon anchored at its bottom centre.
 */
package ua.com.welnolor.core.utils.clustering

import android.graphics.Bitmap
import com.example.domain.branches.model.BankPointItem
import com.example.domain.replenishment.model.BankPoint
import com.example.domain.replenishment.model.BankPointType
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class BranchMarker(latLng: LatLng, val bankPoint: BankPoint?, val powerBankPoint: BankPointItem?, private val icon: Bitmap) :
    BaseMarker(latLng, icon) {
    override fun getType() = BankPointType.BRANCH()
    override fun getZIndex(): Float = 1f

    /**
     * The anchor of 0.5 by 1 puts the icon's bottom middle on the position, so the icon sits above
     * the point.
     */
    override fun updateMarkerOptions(markerOptions: MarkerOptions): MarkerOptions {
        return markerOptions.icon(getMarkerIcon()).anchor(U_ANCHOR, V_ANCHOR)
    }

    override fun getMarkerIcon(): BitmapDescriptor {
        return super.getMarkerIcon(icon)
    }
}
