package ua.com.welnolor.core.modules.base.fragment.map

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.example.core.utils.LogUtils
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import com.huawei.hms.maps.HuaweiMap
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import com.example.domain.timesheet.model.ZoneModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.base.fragment.map.GoogleMapUtils.addUserMarker
import ua.com.welnolor.core.modules.base.fragment.map.GoogleMapUtils.animateCamera
import ua.com.welnolor.core.modules.base.fragment.map.GoogleMapUtils.drawAreas
import ua.com.welnolor.core.modules.base.fragment.map.GoogleMapUtils.getGoogleIcon
import ua.com.welnolor.core.modules.base.fragment.map.GoogleMapUtils.setMapUiSettings
import ua.com.welnolor.core.modules.base.fragment.map.HuaweiMapUtils.addUserMarker
import ua.com.welnolor.core.modules.base.fragment.map.HuaweiMapUtils.animateCamera
import ua.com.welnolor.core.modules.base.fragment.map.HuaweiMapUtils.drawAreas
import ua.com.welnolor.core.modules.base.fragment.map.HuaweiMapUtils.getHuaweiIcon
import ua.com.welnolor.core.modules.base.fragment.map.HuaweiMapUtils.setMapUiSettings
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.GoogleServiceUtils.getMobileServiceSource
import ua.com.welnolor.core.utils.clustering.BaseClusterRenderer
import ua.com.welnolor.core.utils.clustering.BaseMarker
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

/**
 * Keeps latitude and longitude unchanged, going from the Maps SDK type to domain Coordinates.
 */
fun LatLng.toCoordinates() = Coordinates(latitude, longitude)

/**
 * Base of the map screens. The layout holds a R.id.mapContainer, where the Google map (or the
 * Huawei one on devices without Google services) is put. Markers are clustered; a click on one
 * selects it and reports it through [onMarkerClick].
 */
abstract class BaseMapFragment<T : ViewBinding> : BaseViewBindingFragment<T>(), BaseMapListener,
    OnMapReadyCallback, com.huawei.hms.maps.OnMapReadyCallback, GoogleMap.InfoWindowAdapter {

    /**
     * The map screens keep their own view model and navigator (mapViewModel, mapNavigator); the
     * base fragment machinery gets these plain ones.
     */
    override val viewModel: BaseViewModel = StubViewModel()
    override val navigator: BaseNavigator = StubNavigator()

    /**
     * The marker selected last; null while none is.
     */
    protected var lastClickedClusterItem: BaseMarker? = null

    /**
     * The point shown for the selected marker; each screen keeps its own type here.
     */
    protected var selectedPoint: Any? = null

    private val clusterSubject = BehaviorSubject.create<ClusterManager<BaseMarker>>()
    private var clusterRenderer: BaseClusterRenderer? = null
    private var clusterDisposable: Disposable? = null

    private val isHuawei: Boolean
        get() = requireContext().getMobileServiceSource() == GoogleServiceUtils.HMS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isHuawei) {
            HuaweiMapUtils.initMap(HuaweiMapUtils.huaweiMapSubject, this)
        } else {
            GoogleMapUtils.initMap(GoogleMapUtils.googleMapSubject, this)
        }
    }

    override fun onDestroyView() {
        clusterDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.clear()
        googleMap.setInfoWindowAdapter(this)
        googleMap.setMapUiSettings(requireContext())
        setClusterManager(googleMap)
        GoogleMapUtils.googleMapSubject.onNext(googleMap)
        onMapLoaded()
    }

    override fun onMapReady(googleMap: HuaweiMap?) {
        googleMap ?: return
        googleMap.clear()
        googleMap.setMapUiSettings(requireContext())
        HuaweiMapUtils.huaweiMapSubject.onNext(googleMap)
        onMapLoaded()
    }

    override fun onMapLoaded() = Unit

    override fun getMapPoints(topLeft: Coordinates, bottomRight: Coordinates) = Unit

    /** No own info window: the map draws its default one. */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? = null

    /**
     * Moves the map to [position], keeping the zoom.
     */
    protected fun moveCamera(position: Coordinates) {
        if (isHuawei) HuaweiMapUtils.huaweiMap { it.animateCamera(position) }
        else GoogleMapUtils.googleMap { animateCamera(position) }
    }

    /**
     * Draws a straight line from [start] to [end], [width] pixels wide, in [color]. The Huawei map
     * stand-in draws no lines, so there it is skipped.
     */
    protected fun drawPolyline(start: Coordinates, end: Coordinates, width: Float, @ColorInt color: Int) {
        if (isHuawei) return
        GoogleMapUtils.googleMap {
            addPolyline(
                PolylineOptions()
                    .add(LatLng(start.latitude, start.longitude), LatLng(end.latitude, end.longitude))
                    .width(width)
                    .color(color)
            )
        }
    }

    override fun onMarkerClick(marker: BaseMarker) = Unit

    override fun zoomIn() {
        if (isHuawei) HuaweiMapUtils.huaweiMap { HuaweiMapUtils.changeZoom(it, it.cameraPosition.zoom + 1) }
        else GoogleMapUtils.googleMap { GoogleMapUtils.changeZoom(this, cameraPosition.zoom + 1) }
    }

    override fun zoomOut() {
        if (isHuawei) HuaweiMapUtils.huaweiMap { HuaweiMapUtils.changeZoom(it, it.cameraPosition.zoom - 1) }
        else GoogleMapUtils.googleMap { GoogleMapUtils.changeZoom(this, cameraPosition.zoom - 1) }
    }

    /**
     * Centres the map on [position] and marks the user there.
     */
    protected fun initPosition(position: Coordinates, @DrawableRes icon: Int = R.drawable.ic_user_map) {
        if (!isVisible) return
        if (isHuawei) {
            HuaweiMapUtils.huaweiMap {
                it.addUserMarker(position, getHuaweiIcon(icon))
                it.animateCamera(position)
            }
        } else {
            GoogleMapUtils.googleMap {
                addUserMarker(position, getGoogleIcon(icon))
                animateCamera(position)
            }
        }
    }

    /**
     * Draws each work area as a circle on the Google or Huawei map.
     */
    protected fun drawAreas(areas: List<ZoneModel>) {
        if (isHuawei) {
            HuaweiMapUtils.huaweiMap { it.drawAreas(areas, requireContext()) }
        } else {
            GoogleMapUtils.googleMap { drawAreas(areas, requireContext()) }
        }
    }

    /**
     * Replaces the clustered markers with [markers] and marks the user at [userLocation].
     */
    protected fun initMarkers(
        markers: List<BaseMarker?>,
        userLocation: Coordinates?,
        @DrawableRes userIcon: Int = R.drawable.ic_user_map
    ) {
        GoogleMapUtils.googleMap {
            clear()
            addUserMarker(userLocation, getGoogleIcon(userIcon))
        }
        cluster {
            it.clearItems()
            it.addItems(markers.filterNotNull())
            it.cluster()
        }
    }

    /**
     * Asks for the points of the visible area, unless a marker is selected: moving the camera to
     * it must not reload the points and drop the selection.
     */
    protected fun getPointsMap() {
        if (lastClickedClusterItem != null) return
        if (isHuawei) {
            HuaweiMapUtils.huaweiMap { map ->
                val bounds = map.projection?.visibleRegion?.latLngBounds ?: return@huaweiMap
                getMapPoints(
                    Coordinates(bounds.northeast.latitude, bounds.southwest.longitude),
                    Coordinates(bounds.southwest.latitude, bounds.northeast.longitude)
                )
            }
        } else {
            GoogleMapUtils.googleMap {
                val region = projection.visibleRegion
                getMapPoints(region.farLeft.toCoordinates(), region.nearRight.toCoordinates())
            }
        }
    }

    /**
     * North-east corner of the visible map area, or null until the map is ready.
     */
    protected fun northEast(): LatLng? =
        if (isHuawei) HuaweiMapUtils.huaweiMapSubject.value?.projection?.visibleRegion?.latLngBounds?.northeast
            ?.let { LatLng(it.latitude, it.longitude) }
        else GoogleMapUtils.googleMapSubject.value?.projection?.visibleRegion?.latLngBounds?.northeast

    /**
     * South-west corner of the visible map area, or null until the map is ready.
     */
    protected fun southWest(): LatLng? =
        if (isHuawei) HuaweiMapUtils.huaweiMapSubject.value?.projection?.visibleRegion?.latLngBounds?.southwest
            ?.let { LatLng(it.latitude, it.longitude) }
        else GoogleMapUtils.googleMapSubject.value?.projection?.visibleRegion?.latLngBounds?.southwest

    /**
     * Far-left (top-left) corner of the visible map area, or null until the map is ready.
     */
    protected fun farLeft(): LatLng? =
        if (isHuawei) HuaweiMapUtils.huaweiMapSubject.value?.projection?.visibleRegion?.farLeft
            ?.let { LatLng(it.latitude, it.longitude) }
        else GoogleMapUtils.googleMapSubject.value?.projection?.visibleRegion?.farLeft

    /**
     * Near-right (bottom-right) corner of the visible map area, or null until the map is ready.
     */
    protected fun nearRight(): LatLng? =
        if (isHuawei) HuaweiMapUtils.huaweiMapSubject.value?.projection?.visibleRegion?.nearRight
            ?.let { LatLng(it.latitude, it.longitude) }
        else GoogleMapUtils.googleMapSubject.value?.projection?.visibleRegion?.nearRight

    /**
     * Latitude of the camera target (the point under the map centre); null before the map is ready.
     */
    protected fun targetLatitude(): Double? =
        if (isHuawei) HuaweiMapUtils.huaweiMapSubject.value?.cameraPosition?.target?.latitude
        else GoogleMapUtils.googleMapSubject.value?.cameraPosition?.target?.latitude

    /**
     * Longitude of the camera target; null before the map is ready.
     */
    protected fun targetLongitude(): Double? =
        if (isHuawei) HuaweiMapUtils.huaweiMapSubject.value?.cameraPosition?.target?.longitude
        else GoogleMapUtils.googleMapSubject.value?.cameraPosition?.target?.longitude

    protected fun deselectMarker() {
        lastClickedClusterItem?.isSelected = false
        clusterRenderer?.updatedMarkerIcon(lastClickedClusterItem)
        lastClickedClusterItem = null
    }

    private fun selectMarker(marker: BaseMarker) {
        if (marker == lastClickedClusterItem) return
        deselectMarker()
        marker.isSelected = true
        clusterRenderer?.updatedMarkerIcon(marker)
        lastClickedClusterItem = marker
        GoogleMapUtils.googleMap {
            animateCamera(CameraUpdateFactory.newLatLngZoom(marker.markerPosition, cameraPosition.zoom))
        }
    }

    private fun setClusterManager(map: GoogleMap) {
        val context = context ?: return
        val clusterManager = ClusterManager<BaseMarker>(context, map)
        val renderer = BaseClusterRenderer(context, map, clusterManager)
        clusterRenderer = renderer
        clusterManager.renderer = renderer
        map.setOnMarkerClickListener(clusterManager)
        clusterManager.setOnClusterItemClickListener { marker ->
            selectMarker(marker)
            onMarkerClick(marker)
            true
        }
        clusterSubject.onNext(clusterManager)
    }

    private fun cluster(clusterFunction: (ClusterManager<BaseMarker>) -> Unit) {
        clusterDisposable?.dispose()
        clusterDisposable = clusterSubject.subscribe({ clusterFunction(it) }, { LogUtils.log(it) })
    }
}
