/*
 * Shows post office points as clustered markers on a Google map, highlights a tapped marker and
 * asks the activity-scoped view model to open a details dialog for it. The map and the cluster
 * manager arrive asynchronously, so they are kept in BehaviorSubjects, and the googleMap and
 * cluster helpers run a block against the latest value or wait until one arrives. Each camera idle
 * event goes through a one-second debounce, and then the visible corners and the stored location
 * are sent to the view model to load points. The loaded list comes back through pointsMapLiveData,
 * which clears and rebuilds all markers. Selection state lives in lastClickedClusterItem and
 * selectedPoint, and hidePreview resets it.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice.map

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.example.core.utils.LogUtils
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOfficePointModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MailViewModel
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MainMailNavigator
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.PostOfficeMarker
import ua.com.welnolor.core.modules.main.refillMyCard.cash.BackPressed
import ua.com.welnolor.core.utils.clustering.BaseClusterRenderer
import ua.com.welnolor.core.utils.clustering.BaseMarker
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.databinding.FragmentMarketplaceMapBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class MailMapFragment : BaseViewBindingFragment<FragmentMarketplaceMapBinding>(),
    GoogleMap.InfoWindowAdapter, View.OnClickListener, OnMapReadyCallback, BackPressed {

    override val viewModel: MailViewModel by activityViewModel()
    override val navigator: MainMailNavigator = get()
    override val layoutRes: Int = R.layout.fragment_marketplace_map

    /**
     * Set by showPreview to the point whose dialog was requested; hidePreview deselects the marker
     * only while this is non-null.
     */
    private var selectedPoint: NewPostOfficePointModel? = null
    /**
     * The highlighted marker; while non-null, back presses close the preview and getPointsMap does
     * not reload.
     */
    private var lastClickedClusterItem: BaseMarker? = null
    /**
     * Only the latest googleMap and cluster subscriptions are kept, because each call disposes the
     * previous one; a block still waiting for a value is dropped if another call comes first.
     */
    private var mapDisposable: Disposable? = null
    private var clusterDisposable: Disposable? = null

    private lateinit var clusterRenderer: BaseClusterRenderer

    /**
     * BehaviorSubjects replay the current map and cluster manager to every later subscriber, so
     * helper blocks run at once when a value is already there.
     */
    private val mapSubject = BehaviorSubject.create<GoogleMap>()
    private val clusterSubject = BehaviorSubject.create<ClusterManager<BaseMarker>>()

    private var markersLocations = mutableListOf<BaseMarker>()

    private val points = mutableListOf<NewPostOfficePointModel>()
    /**
     * Emits on every camera idle; subscribeViewModel debounces it before loading points.
     */
    private val getPointsSubject: PublishSubject<Unit> = PublishSubject.create()

    companion object {
        // Added in degrees to each coordinate near max zoom, e.g. a latitude of 50.45 becomes
        // 50.45005.
        private const val COORDINATE_OFFSET = 0.00005
        private const val LOAD_DEBOUNCE = 1000L
        private const val STANDARD_ZOOM = 15.2f
        // Delay in milliseconds before the selected point is posted to showDialogLiveData.
        private const val DIALOG_DELAY = 290L
        private const val MAP_FRAGMENT_TAG = "google_map"

        // Anchor of 0.5 on both axes centers the marker image on its position.
        private const val U_ANCHOR = 0.5f
        // With a max zoom of 21, the offset is applied from zoom 20 upward.
        private const val ZOOM_THRESHOLD = 1f
        private const val ABOVE_PINS = 15f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingNullable = DataBindingUtil.bind(
            inflater.inflate(R.layout.fragment_marketplace_map, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.viewMapButtons) {
            fabMyLocation.setOnClickListener(this@MailMapFragment)
            fabZoomIn.setOnClickListener(this@MailMapFragment)
            fabZoomOut.setOnClickListener(this@MailMapFragment)
        }
        // The overlay is visible only while a preview is open, and tapping it closes the preview.
        binding.flTouchHandler.setOnClickListener(this)

        initMap()
    }

    override fun onBackPressed(): Boolean {
        // The back press counts as handled (true) only when the fragment is visible and a marker
        // is selected.
        return if (isVisible && lastClickedClusterItem != null) {
            hidePreview()
            true
        } else {
            false
        }
    }

    override fun onPause() {
        hidePreview()
        super.onPause()
    }

    override fun onDetach() {
        // Clears the shared icon cache and stops any pending map or cluster blocks.
        MarkerIconCash.clearCash()
        mapDisposable?.dispose()
        clusterDisposable?.dispose()
        super.onDetach()
    }

    override fun onMapReady(map: GoogleMap) {
        with(map) {
            // Removes markers left from an earlier map before the cluster manager is attached.
            clear()
            setMapUiSettings(this)
            // The cluster manager is emitted before the map, so cluster blocks can run while
            // googleMap blocks are still waiting for mapSubject.
            setClusterManager(this)
            mapSubject.onNext(this)
            viewModel.checkLocationPermissions(false)
            // On each idle, the cluster manager reclusters for the new zoom and a debounced reload
            // is requested.
            setOnCameraIdleListener {
                clusterSubject.value?.onCameraIdle()
                getPointsSubject.onNext(Unit)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fabMyLocation -> viewModel.checkLocationPermissions(true)
            R.id.flTouchHandler -> hidePreview()
            // Zoom steps by one level; changeZoom clamps the result to the map's limits.
            R.id.fabZoomIn -> googleMap { changeZoom(it, it.cameraPosition.zoom + 1) }
            R.id.fabZoomOut -> googleMap { changeZoom(it, it.cameraPosition.zoom + -1) }
        }
    }

    override fun getInfoWindow(market: Marker): View? = null

    override fun getInfoContents(market: Marker): View? = null

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.isDialogShownLiveData) { isShowing ->
            if (!isShowing) hidePreview()
        }
        bindDataTo(viewModel.locationLiveData, this::initPosition)
        bindDataTo(viewModel.userCurrentLocationLiveData, this::goToDirections)
        // Markers are rebuilt only when the response carries a non-null point list.
        bindDataTo(viewModel.pointsMapLiveData) { infoBlock ->
            infoBlock.newPostOfficePoints?.let {
                initMarkers(it)
            }
        }

        // Calls that arrive within 1000 ms of each other collapse into one, e.g. idles at 0 and
        // 600 ms give a single load at about 1600 ms; results are handled on the main thread
        // because getPointsMap reads the map projection.
        addDisposable(
            getPointsSubject
                .debounce(LOAD_DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getPointsMap()
                }
        )
    }

    private fun initMap() {
        // Looks up the map fragment by tag so a recreated view reuses it instead of adding a
        // second one.
        val mapFragment = childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as SupportMapFragment?
        when {
            mapFragment != null -> {
                // After recreation the tagged map fragment is reused. The map is requested each
                // time, because a recreated view holds a new map.
                mapFragment.getMapAsync(this)
            }
            else -> {
                // Adds a new map fragment under the tag, so initMap finds it after recreation.
                val newFragment = SupportMapFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .replace(R.id.mapContainer, newFragment, MAP_FRAGMENT_TAG)
                    .commit()
                newFragment.getMapAsync(this)
            }
        }
    }

    private fun setMapUiSettings(map: GoogleMap) {
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
        }
    }

    private fun setClusterManager(map: GoogleMap) {
        context?.let { context ->
            clusterSubject.onNext(ClusterManager(context, map))
            cluster {
                clusterRenderer = BaseClusterRenderer(
                    context, map,
                    it, R.drawable.circle_back_tv
                )
                it.renderer = clusterRenderer
                // Map marker taps go to the cluster manager, which dispatches item taps to the
                // listener below.
                map.setOnMarkerClickListener(it)
                it.setOnClusterItemClickListener { marker ->
                    marker?.let {
                        selectedMarker(it)
                        showPreview(it)
                    }
                    // Returning false leaves the tap unconsumed, so the map's default marker click
                    // behavior still runs.
                    return@setOnClusterItemClickListener false
                }
                map.setInfoWindowAdapter(it.markerManager)
            }
        }
    }

    private fun selectedMarker(clusterItem: BaseMarker?) {
        clusterItem?.let {
            // Tapping the marker that is already selected does nothing.
            clusterItem.takeIf { it != lastClickedClusterItem }?.let { marker ->
                deselectMarker()
                clusterItem.markerPosition?.let {
                    setPosition(it)
                }
                marker.isSelected = true
                // The renderer redraws the icon so it reflects the new isSelected value.
                clusterRenderer.updatedMarkerIcon(marker)
                lastClickedClusterItem = marker
            }
        }
    }

    private fun deselectMarker() {
        lastClickedClusterItem?.isSelected = false
        clusterRenderer.updatedMarkerIcon(lastClickedClusterItem)
        lastClickedClusterItem = null
    }

    private fun hidePreview() {
        // Deselects only when a point preview is open; the overlay is hidden in every case.
        selectedPoint?.let {
            deselectMarker()
            selectedPoint = null
        }
        binding.flTouchHandler.gone()
    }

    private fun showPreview(marker: BaseMarker) {
        binding.flTouchHandler.visible()
        // Only a PostOfficeMarker carries a point; for other markers selectedPoint stays null and
        // no dialog is requested.
        val bankPoint = (marker as? PostOfficeMarker)?.bankPoint
        selectedPoint = bankPoint

        bankPoint?.let {
            // The point is posted 290 ms later through a Handler on the current thread's looper.
            Handler().postDelayed({
                (viewModel.showDialogLiveData as MutableLiveData<NewPostOfficePointModel?>).postValue(it)
            }, DIALOG_DELAY)
            // Runs at once, before the delayed post, removing this fragment's observers of
            // showDialogLiveData.
            viewModel.showDialogLiveData.removeObservers(this)
        }
    }

    private fun checkLocationPermissions(destination: Coordinates) {
        // Permissions are requested only when GPS or network location is enabled; otherwise
        // nothing happens.
        if (isGpsOn()) {
            permissionController.requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    viewModel.getUserLocation(destination)
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun goToDirections(positions: Pair<Coordinates?, Coordinates?>) {
        // Both coordinates must be non-null; !! throws if either is missing.
        navigator.goToDirections(positions.first!!, positions.second!!)
    }

    private fun isGpsOn(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        locationManager?.let {
            // True when either provider is enabled; with no context or location manager the result
            // is false.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } ?: return false
    }

    private fun changeZoom(map: GoogleMap, zoom: Float) {
        // Clamps to the range from min to max zoom, e.g. 21.5 with a max of 21 gives 21, and 1
        // with a min of 2 gives 2.
        val newZoom = map.maxZoomLevel.coerceAtMost(map.minZoomLevel.coerceAtLeast(zoom))
        // Keeps the current camera target and changes only the zoom.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(map.cameraPosition.target, newZoom))
    }

    private fun setPosition(position: LatLng) {
        googleMap { map ->
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    position,
                    STANDARD_ZOOM
                )
            )
        }
    }

    private fun initPosition(position: Coordinates) {
        // Clears every marker and shape from the map, but only while the fragment is visible.
        if (!isVisible) return
        googleMap {
            it.clear()
        }
    }

    /**
     * Draws a flat, centered marker with z-index 15, so it sits above markers with a lower
     * z-index.
     */
    private fun addMarker(position: LatLng?) {
        position?.let { safeLatLng ->
            MarkerOptions()
                .position(safeLatLng)
                .flat(true)
                .zIndex(ABOVE_PINS)
                .anchor(U_ANCHOR, U_ANCHOR)
                .let { marker ->
                    googleMap {
                        it.addMarker(marker)
                    }
                }
        }
    }

    private fun initMarkers(points: List<NewPostOfficePointModel>) {
        clearData()
        googleMap { map ->
            // When zoomed in close, shift the points slightly so overlapping ones can be told apart
            if (map.cameraPosition.zoom >= map.maxZoomLevel - ZOOM_THRESHOLD) {
                val offset = COORDINATE_OFFSET
                points.mapNotNull { it.coordinates }.distinct().forEach {
                    it.latitude += offset
                    it.longitude += offset
                }
            }
        }
        this.points.addAll(points)
        this.points.forEach { addPoint(it) }
        // Clusters are computed once, after all items are added.
        cluster { it.cluster() }
    }

    private fun addPoint(point: NewPostOfficePointModel) {
        // Without an attached activity the icon cannot be loaded, so the point gets no marker.
        activity?.let { activity ->
            point.coordinates?.let { coordinates ->
                val marker = PostOfficeMarker(
                    LatLng(coordinates.latitude, coordinates.longitude),
                    point,
                    MarkerIconCash.getIcon(activity, R.drawable.ic_new_post_map_marker)
                )
                markersLocations.add(marker)
                cluster { it.addItem(marker) }
            }
        }
    }

    private fun clearData() {
        // Resets the stored points, the marker list, the cluster items and everything drawn on the
        // map.
        points.clear()
        markersLocations.clear()
        cluster { it.clearItems() }
        googleMap { it.clear() }
    }

    private fun getPointsMap() {
        // Skipping the load while a marker is selected keeps the rebuild in initMarkers from
        // wiping the selection.
        if (lastClickedClusterItem != null) return
        googleMap { map ->
            val center = viewModel.locationLiveData.value?.let {
                Coordinates(it.latitude, it.longitude)
            }
            // farLeft and nearRight are the top-left and bottom-right corners of the visible
            // region when the map is not rotated or tilted.
            val topLeft = map.projection?.visibleRegion?.farLeft?.run { Coordinates(latitude, longitude) }
            val bottomRight = map.projection?.visibleRegion?.nearRight?.run { Coordinates(latitude, longitude) }
            if (topLeft != null && bottomRight != null && center != null) {
                viewModel.getPointsMap(topLeft, bottomRight, center)
            }
        }
    }

    private fun googleMap(mapFunction: (GoogleMap) -> Unit) {
        mapDisposable?.dispose()
        mapDisposable = mapSubject.subscribe({
            // The style is loaded and applied on every call, before the block runs; requireContext
            // throws once the fragment is detached.
            val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style_map)
            it.setMapStyle(mapStyleOptions)
            mapFunction(it)
        }, {
            LogUtils.log(it)
        })
    }

    private fun cluster(clusterFunction: (ClusterManager<BaseMarker>) -> Unit) {
        // Uses the same single-subscription pattern as googleMap, without styling.
        clusterDisposable?.dispose()
        clusterDisposable = clusterSubject.subscribe({
            clusterFunction(it)
        }, {
            LogUtils.log(it)
        })
    }
}
