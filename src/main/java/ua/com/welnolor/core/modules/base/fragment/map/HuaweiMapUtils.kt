/*
 * Helpers for a Huawei map screen: they attach the map fragment, hand out the current map to
 * callers, draw markers and zone circles, and move or style the camera. initMap finds or creates
 * the map fragment and asks it for a map, with the calling BaseMapFragment as the ready callback.
 * huaweiMap replays the latest value of huaweiMapSubject to one active subscriber at a time. The
 * HuaweiMap extensions then act on that map instance.
 */
package ua.com.welnolor.core.modules.base.fragment.map

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.example.core.utils.LogUtils
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.timesheet.model.ZoneModel
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CircleOptions
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

object HuaweiMapUtils {

    /**
     * As a BehaviorSubject, it gives any new subscriber the most recent map at once, then each
     * later one.
     */
    val huaweiMapSubject: BehaviorSubject<HuaweiMap> = BehaviorSubject.create()

    fun <T : ViewBinding> initMap(mapSubject: BehaviorSubject<HuaweiMap>, fragment: BaseMapFragment<T>) {
        // The tag is the key for reuse: a child fragment with this tag is kept, so a second map is
        // not stacked in the container.
        val mapFragment =
            fragment.childFragmentManager.findFragmentByTag("google_map") as SupportMapFragment?
        if (mapFragment != null) {
            // A recreated view holds a new map, so it is requested each time.
            mapFragment.getMapAsync(fragment)
            return
        }
        val newMapFragment = SupportMapFragment.newInstance()
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.mapContainer, newMapFragment, "google_map")
            .commit()
        // The transaction is committed before the async request, and the BaseMapFragment receives
        // the ready map.
        newMapFragment.getMapAsync(fragment)
    }

    /**
     * This is shared by every caller of this object, so it holds only the latest subscription.
     */
    var mapDisposable: Disposable? = null

    fun huaweiMap(mapFunction: (HuaweiMap) -> Unit) {
        // Disposing first means a new caller replaces the previous callback, and only one
        // mapFunction is ever live.
        mapDisposable?.dispose()
        mapDisposable = huaweiMapSubject.subscribe({ mapFunction(it) }, { LogUtils.log(it) })
    }

    fun HuaweiMap.addUserMarker(position: Coordinates?, icon: BitmapDescriptor? = null) {
        // With no position, no marker is added.
        position ?: return
        val options = MarkerOptions()
            .position(position.toHuaweiLatLon())
            .flat(true)
            .icon(icon)
            .zIndex(15f)
            .anchor(0.5f, 0.5f)
        addMarker(options)
    }

    fun HuaweiMap.animateCamera(position: Coordinates) {
        animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                position.toHuaweiLatLon(),
                15.2f
            )
        )
    }

    /**
     * Zooms around the current camera target. The value is clamped first: with min 3 and max 20, a
     * request of 25 becomes 20 and 1 becomes 3.
     */
    fun changeZoom(map: HuaweiMap, zoom: Float) {
        var zoom = zoom
        zoom = map.minZoomLevel.coerceAtLeast(zoom)
        zoom = map.maxZoomLevel.coerceAtMost(zoom)
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(map.cameraPosition.target, zoom))
    }

    fun HuaweiMap.setMapUiSettings(context: Context) {
        // The style is only set in night mode, so the map keeps its default style otherwise.
        if (CoreManager.isNightMode()) {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_night))
        }
        uiSettings.apply {
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
        }
    }

    /**
     * With a null id it returns null and no bitmap is loaded. requireContext needs the fragment to
     * be attached.
     */
    fun Fragment.getHuaweiIcon(@DrawableRes iconId: Int? = null): BitmapDescriptor? {
        return iconId?.let {
            BitmapDescriptorFactory.fromBitmap(MarkerIconCash.getIcon(requireContext(), it))
        }
    }

    fun HuaweiMap.drawAreas(areas: List<ZoneModel>, context: Context) {
        for (area in areas) {
            // Each zone becomes a circle with a radius of 100 metres around its coordinates.
            // Stroke and fill use the same colour.
            this.addCircle(
                CircleOptions()
                    .center(LatLng(area.coordinates.latitude, area.coordinates.longitude))
                    .radius(100.0)
                    .strokeWidth(1f)
                    .strokeColor(context.resolveColorFromAttr(R.attr.color_text_fixed_master))
                    .fillColor(context.resolveColorFromAttr(R.attr.color_text_fixed_master))
            )
        }
    }

    fun Coordinates.toHuaweiLatLon() = LatLng(latitude, longitude)
}
