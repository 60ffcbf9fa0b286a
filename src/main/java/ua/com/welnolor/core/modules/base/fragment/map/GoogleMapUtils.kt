/*
 * Holds the Google map shared by the map screens in a BehaviorSubject. initMap reuses or adds a
 * SupportMapFragment tagged "google_map" in R.id.mapContainer and registers the screen for
 * onMapReady, and that callback pushes the map into googleMapSubject. googleMap runs work on the
 * latest map, including maps that arrive later. It keeps only one pending subscription. The
 * extension helpers style the map, draw the zone circles, place the user marker and move or zoom
 * the camera.
 */
package ua.com.welnolor.core.modules.base.fragment.map

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.example.core.utils.LogUtils
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.timesheet.model.ZoneModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

object GoogleMapUtils {

    /**
     * Replays the last map to each new subscriber, so work requested before the map is ready runs
     * once it arrives.
     */
    val googleMapSubject: BehaviorSubject<GoogleMap> = BehaviorSubject.create<GoogleMap>()
    var mapDisposable: Disposable? = null

    fun GoogleMap.setMapUiSettings(context: Context) {
        if (CoreManager.isNightMode()) {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_night))
        }

        uiSettings.apply {
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
        }
    }

    fun GoogleMap.drawAreas(areas: List<ZoneModel>, context: Context) {
        for (area in areas) {
            // Each zone gets the same 100-metre radius, whatever the zone's data.
            val circle = CircleOptions().center(LatLng(area.coordinates.latitude, area.coordinates.longitude))
                .radius(100.0).strokeWidth(1f).strokeColor(context.resolveColorFromAttr(R.attr.color_text_fixed_master))
                .fillColor(context.resolveColorFromAttr(R.attr.color_text_fixed_masterAlpha28))
            addCircle(circle)
        }
    }

    fun <T : ViewBinding> initMap(mapSubject: BehaviorSubject<GoogleMap>, fragment: BaseMapFragment<T>) {
        // The cast fails with ClassCastException if a fragment of another type carries this tag.
        var supportMapFragment = fragment.childFragmentManager.findFragmentByTag("google_map") as SupportMapFragment?

        supportMapFragment?.let {
            // A recreated view holds a new map, so it is requested each time.
            it.getMapAsync(fragment)
            return
        }

        supportMapFragment = SupportMapFragment.newInstance()
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.mapContainer, supportMapFragment, "google_map")
            .commit()
        supportMapFragment.getMapAsync(fragment)
    }

    fun googleMap(mapFunction: (GoogleMap.() -> Unit)) {
        mapDisposable?.dispose()
        // Disposing drops any earlier request: initPosition followed by drawAreas before the map
        // is ready runs only drawAreas. The surviving subscription also runs again on every map
        // pushed later.
        mapDisposable = googleMapSubject.subscribe({ mapFunction.invoke(it) }, { LogUtils.log(it) })
    }

    fun GoogleMap.addUserMarker(position: Coordinates?, icon: BitmapDescriptor? = null) {
        // Without a position, no marker is added.
        if (position == null) return
        val currentUserLocationMarker = MarkerOptions()
            .position(position.toGoogleLatLon())
            .flat(true)
            .icon(icon)
            .zIndex(15f)
            .anchor(0.5f, 0.5f)
        this.addMarker(currentUserLocationMarker)
    }

    private fun Coordinates.toGoogleLatLon() = LatLng(latitude, longitude)

    fun GoogleMap.animateCamera(position: Coordinates) {
        // Always zooms to 15.2, whatever the current zoom.
        this.animateCamera(CameraUpdateFactory.newLatLngZoom(position.toGoogleLatLon(), 15.2f))
    }

    fun changeZoom(map: GoogleMap, zoom: Float) {
        // Clamps the zoom into the map's range: with min 2 and max 21, a request of 22 becomes 21
        // and a request of 1 becomes 2.
        val maxZoomLevel = map.minZoomLevel.coerceAtLeast(zoom)
        val zoomLevel = map.maxZoomLevel.coerceAtMost(maxZoomLevel)
        return map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                map.cameraPosition.target,
                zoomLevel
            )
        )
    }

    /**
     * A null iconId gives a null icon. requireContext throws if the fragment is not attached.
     */
    fun Fragment.getGoogleIcon(iconId: Int? = null): BitmapDescriptor? {
        return iconId?.let {
            BitmapDescriptorFactory.fromBitmap(MarkerIconCash.getIcon(requireContext(), iconId))
        }
    }
}
