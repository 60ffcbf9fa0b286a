/*
 * Shared base for map points that implements both the Google ClusterItem and the huawei_clusters
 * ClusterItem interface, so one object can feed either clustering path. It keeps a mutable
 * position and an isSelected flag. Subclasses choose the bitmap and marker options and call
 * getMarkerIcon(bitmap), which scales the bitmap by 2 when selected and by 1.5 otherwise.
 */
package ua.com.welnolor.core.utils.clustering

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem

abstract class BaseMarker(latLng: LatLng, val id: Bitmap? = null) : ClusterItem,
    ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters.ClusterItem {

    var isSelected = false

    /**
     * getPosition, getLatitude and getLongitude all read this value, so reassigning it moves the
     * item the next time clusters are computed.
     */
    var markerPosition: LatLng = latLng

    abstract fun getType(): String

    override fun getPosition(): LatLng {
        return markerPosition
    }

    /**
     * With no title or snippet, the marker has no info window text.
     */
    override fun getTitle(): Nothing? {
        return null
    }

    override fun getSnippet(): Nothing? {
        return null
    }

    internal abstract fun getMarkerIcon(): BitmapDescriptor

    /**
     * A new bitmap is made on every call, without filtering, and the sizes are truncated by toInt.
     * For example, a 25x40 source becomes 50x80 when selected and 37x60 when not.
     */
    fun getMarkerIcon(bitmap: Bitmap): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(if (isSelected) Bitmap.createScaledBitmap(bitmap,
            (bitmap?.width!! * SELECTED_MAGNIFICATION_FACTOR).toInt(), (bitmap.height * SELECTED_MAGNIFICATION_FACTOR).toInt(), false) else
                Bitmap.createScaledBitmap(bitmap,
                    (bitmap?.width!! * UNSELECTED_MAGNIFICATION_FACTOR).toInt(), (bitmap.height * UNSELECTED_MAGNIFICATION_FACTOR).toInt(), false))
    }

    internal abstract fun updateMarkerOptions(markerOptions: MarkerOptions): MarkerOptions

    override fun getLatitude(): Double {
        return markerPosition.latitude ?: 0.0
    }

    override fun getLongitude(): Double {
        return markerPosition.longitude ?: 0.0
    }

    companion object {
        const val SELECTED_MAGNIFICATION_FACTOR = 2.0f
        const val UNSELECTED_MAGNIFICATION_FACTOR = 1.5f
        const val U_ANCHOR = 0.5f
        const val V_ANCHOR = 1f
    }
}
