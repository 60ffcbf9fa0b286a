/*
 * Wraps a NovaposhtaBranchesModel, kept in bankPoint, as a clustering map marker drawn with the
 * given bitmap, which the BaseMarker helper converts for the map.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice.main

import android.graphics.Bitmap
import com.example.domain.branches.model.NovaposhtaBranchesModel
import com.example.domain.replenishment.model.BankPointType
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import ua.com.welnolor.core.utils.clustering.BaseMarker

class PostOfficeMarkerNew(
    latLng: LatLng,
    val bankPoint: NovaposhtaBranchesModel,
    private val icon: Bitmap
) : BaseMarker(
    latLng,
    icon
) {
    override fun getType(): String {
        return BankPointType.NOTHING()
    }

    override fun updateMarkerOptions(markerOptions: MarkerOptions): MarkerOptions {
        // Anchor (0.5, 1) places the bottom centre of the icon on the coordinate.
        return markerOptions.icon(getMarkerIcon()).anchor(0.5f, 1f)

    }

    override fun getMarkerIcon(): BitmapDescriptor {
        return super.getMarkerIcon(icon)
    }

    /**
     * Every marker of this class gets the fixed z-index 1.
     */
    override fun getZIndex(): Float? {
        return 1f
    }
}
