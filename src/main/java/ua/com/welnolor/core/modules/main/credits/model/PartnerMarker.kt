/*
 * Describes a partner payment point as a map marker for the clustering code. The point's
 * coordinates and its bitmap go to BaseMarker. The overrides set the marker's type, icon, anchor
 * and z-index.
 */
package ua.com.welnolor.core.modules.main.credits.model

import android.graphics.Bitmap

import com.example.domain.replenishment.model.PartsPaymentPoint
import com.example.domain.replenishment.model.PartsPaymentPointType
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import ua.com.welnolor.core.utils.clustering.BaseMarker

/**
 * The icon is passed to BaseMarker and also kept here, so getMarkerIcon can build the descriptor
 * from it.
 */
class PartnerMarker(
    latLng: LatLng,
    val partnerPoint: PartsPaymentPoint,
    private val icon: Bitmap
) : BaseMarker(latLng, icon) {

    /**
     * Every instance reports SHOP_WITH_SITE, whatever partnerPoint contains.
     */
    override fun getType() = PartsPaymentPointType.SHOP_WITH_SITE()

    // Anchored at the bottom centre of the icon
    override fun updateMarkerOptions(markerOptions: MarkerOptions): MarkerOptions = markerOptions.icon(getMarkerIcon()).anchor(0.5f, 1f)

    /**
     * Delegates to the inherited overload that turns a Bitmap into a BitmapDescriptor.
     */
    override fun getMarkerIcon(): BitmapDescriptor = getMarkerIcon(icon)

    /**
     * A fixed z-index of 1 for every partner marker.
     */
    override fun getZIndex(): Float? = 1f
}
