/*
 * Wraps a bank point as a clusterable marker that is placed at its location and drawn with its
 * prebuilt bitmap.
 */
package ua.com.welnolor.core.modules.main.map.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.example.domain.branches.model.BankPointItem
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import ua.com.welnolor.core.utils.clustering.BaseMarker

data class MapClusterItem(
  val location: LatLng,
  val icon: Bitmap,
  val info: BankPointItem,
  @DrawableRes val additionalIcon: Int? = null
) : BaseMarker(location, icon) {

  override fun getPosition(): LatLng {
    return location
  }

  /**
   * Every item reports the same empty type string.
   */
  override fun getType(): String {
    return ""
  }

  /**
   * Anchor (0.5, 1) puts the bottom centre of the bitmap on the coordinate, so a pin's tip marks
   * the point.
   */
  override fun updateMarkerOptions(markerOptions: MarkerOptions): MarkerOptions {
    return markerOptions
      .icon(getMarkerIcon())
      .anchor(0.5f, 1f)
  }

  /**
   * Passes the stored bitmap to the inherited getMarkerIcon overload that takes a Bitmap.
   */
  override fun getMarkerIcon(): BitmapDescriptor {
    return getMarkerIcon(
      icon
    )
  }

  override fun getZIndex(): Float? {
    return 1F
  }
}
