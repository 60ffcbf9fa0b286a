/*
 * Represents a terminal point on the map, holding its bank point records and a bitmap. When the
 * cluster renderer prepares this item's marker, it sets an icon scaled by the base class's
 * selection factor and anchors the icon's bottom centre on the point.
 */
package ua.com.welnolor.core.utils.clustering

import android.graphics.Bitmap
import com.example.domain.branches.model.BankPointItem
import com.example.domain.replenishment.model.BankPoint
import com.example.domain.replenishment.model.BankPointType
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ATMMarker(latLng: LatLng, val bankPoint: BankPoint?, val powerBankPoint: BankPointItem?, private val icon: Bitmap) :
    BaseMarker(latLng, icon) {

    override fun updateMarkerOptions(markerOptions: MarkerOptions): MarkerOptions {
        return markerOptions.icon(getMarkerIcon()).anchor(U_ANCHOR, V_ANCHOR)
    }

    override fun getMarkerIcon(): BitmapDescriptor {
        return super.getMarkerIcon(icon)
    }

    override fun getType() = BankPointType.TERMINAL()
    /**
     * A z-index of 1 draws this marker above map markers left at the default z-index of 0.
     */
    override fun getZIndex() = 1f
}
