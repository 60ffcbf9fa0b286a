/*
 * A clustering marker for one parking lot, drawn from the given bitmap through the base
 * getMarkerIcon. The anchor (0.5, 1) puts the bitmap's bottom centre on latLng, so the image sits
 * above the point. A fixed z-index of 1 orders it among markers with other values.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice.main

import android.graphics.Bitmap

import com.example.domain.parking.ParkingLotsModel
import com.example.domain.replenishment.model.BankPointType
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import ua.com.welnolor.core.utils.clustering.BaseMarker

class ParkingMarkerNew(
    latLng: LatLng,
    val bankPoint: ParkingLotsModel,
    private val icon: Bitmap,
) : BaseMarker(latLng, icon) {
    override fun updateMarkerOptions(markerOptions: MarkerOptions): MarkerOptions {
        return markerOptions
            .icon(getMarkerIcon())
            .anchor(0.5f, 1f)
    }

    /**
     * Always reports the NOTHING point type, whatever the lot.
     */
    override fun getType(): String = BankPointType.NOTHING.invoke()

    override fun getMarkerIcon(): BitmapDescriptor = getMarkerIcon(icon)

    override fun getZIndex(): Float? = 1f
}
