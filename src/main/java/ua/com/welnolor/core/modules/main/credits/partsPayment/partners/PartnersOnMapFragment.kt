/*
 * Shows partner payment points on a Google map, groups them with a cluster manager, and opens a
 * bottom-sheet preview when a point is tapped. The map and cluster manager arrive asynchronously,
 * so each is pushed into a BehaviorSubject, and the googleMap and cluster helpers run their
 * actions once a value exists. When the camera stops moving, a debounced request asks the view
 * model for the points in the visible region. The view model's points live data then rebuilds the
 * markers through initMarkers. The preview's directions button checks GPS and permissions, asks
 * the view model for the user location, and navigates when the paired coordinates come back.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment.partners

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.core.utils.LogUtils
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.model.PartnerMarker
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentNavigator
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentViewModel
import ua.com.welnolor.core.modules.main.nearest_bank.adapter.DayOfTheWeek
import ua.com.welnolor.core.modules.main.refillMyCard.cash.BackPressed
import ua.com.welnolor.core.utils.clustering.BaseClusterRenderer
import ua.com.welnolor.core.utils.clustering.BaseMarker
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.databinding.FragmentPartnersOnMapBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadSvgImage
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PartnersOnMapFragment : BaseViewBindingFragment<FragmentPartnersOnMapBinding>(),
    GoogleMap.InfoWindowAdapter,
    View.OnClickListener,
    OnMapReadyCallback,
    BackPressed {

    override val layoutRes: Int = R.layout.fragment_partners_on_map

    override val viewModel: CreditPartsPaymentViewModel by activityViewModel()

    override val navigator: CreditPartsPaymentNavigator = getKoinScope().get()

    /**
     * Keeps the latest map and replays it to each new subscriber. An action requested before
     * onMapReady therefore runs once the map is emitted.
     */
    private val mapSubject = BehaviorSubject.create<GoogleMap>()
    /**
     * Holds the cluster manager built in setClusterManager, which is only created when the
     * fragment has a context.
     */
    private val clusterSubject = BehaviorSubject.create<ClusterManager<BaseMarker>>()

    /**
     * Mirrors the items added to the cluster manager. It is emptied together with them in
     * clearData.
     */
    private val markersLocations = mutableListOf<BaseMarker>()
    
    private var clusterDisposable: Disposable? = null

    private var mapDisposable: Disposable? = null

    /**
     * The item currently drawn as selected, or null. While it is set, back presses close the
     * preview and camera-idle reloads are skipped.
     */
    private var lastClickedClusterItem: BaseMarker? = null

    /**
     * The point shown in the bottom sheet. hidePreview only deselects and collapses the sheet when
     * this is non-null.
     */
    private var selectedPoint: PartsPaymentPoint? = null

    private lateinit var clusterRenderer: BaseClusterRenderer

    private val points = mutableListOf<PartsPaymentPoint>()

    /**
     * Emits on every camera-idle event and feeds the debounced point loading set up in
     * subscribeViewModel.
     */
    private val getPointsSubject = PublishSubject.create<Unit>()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the inflated layout by hand and stores it in bindingNullable, which the base class
        // exposes as binding.
        bindingNullable = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_partners_on_map, container, false))
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewMapButtons.fabMyLocation.setOnClickListener(this)
        binding.viewMapButtons.fabZoomIn.setOnClickListener(this)
        binding.viewMapButtons.fabZoomOut.setOnClickListener(this)
        binding.flTouchHandler.setOnClickListener(this)

        // The map is requested before the bottom sheet is set up. The sheet is only used after a
        // marker click, which needs a ready map.
        initMap()
        initBottomSheet()
    }

    /**
     * Consumes the back press only when the fragment is visible and a marker is selected. In that
     * case it closes the preview instead of leaving the screen.
     */
    override fun onBackPressed(): Boolean =
        (isVisible && lastClickedClusterItem != null)
            .also {
                if (it) {
                    hidePreview()
                }
            }

    override fun onPause() {
        // Closes any open preview and clears the marker selection before the fragment pauses.
        hidePreview()
        super.onPause()
    }

    override fun onDetach() {
        // Clears the shared icon cache and ends the pending map and cluster subscriptions held by
        // the helper functions.
        MarkerIconCash.clearCash()
        mapDisposable?.dispose()
        clusterDisposable?.dispose()
        super.onDetach()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Starts from an empty map and installs the cluster manager before the map is emitted.
        // Queued googleMap actions then run against a map that already has its listeners.
        googleMap.clear()
        setMapUiSettings(googleMap)
        setClusterManager(googleMap)

        mapSubject.onNext(googleMap)
        viewModel.checkLocationPermissions(false)
        // The cluster manager must hear about camera idle to re-cluster for the new zoom. The same
        // event also schedules a reload of the visible points.
        googleMap.setOnCameraIdleListener {
            clusterSubject.value?.onCameraIdle()
            getPointsSubject.onNext(Unit)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fabMyLocation -> viewModel.checkLocationPermissions(true)
            // Zooms by one level from the current zoom. changeZoom keeps the result within the
            // map's allowed range.
            R.id.fabZoomIn -> googleMap { changeZoom(it, it.cameraPosition.zoom + 1.0f) }
            R.id.fabZoomOut -> googleMap { changeZoom(it, it.cameraPosition.zoom + -1.0f) }
            R.id.flTouchHandler -> hidePreview()

        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo<LatLng>(viewModel.locationLiveData, ::initPosition)
        bindDataTo<Pair<Coordinates, Coordinates>>(
            viewModel.userCurrentLocationLiveData,
            ::goToDirections
        )
        // New points from the view model replace all markers. A response without a point list is
        // ignored.
        bindDataTo(viewModel.pointsMapLiveData) { it.partPaymentPoints?.let(::initMarkers) }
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
        // After recreation the child map fragment is found by tag and reused. A new map is
        // requested each time, because a recreated view holds a new map.
        childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG)
            .let { it as SupportMapFragment? }
            ?.let {
                it.getMapAsync(this)
                return
            }

        val mapFragment = SupportMapFragment.newInstance()

        childFragmentManager
            .beginTransaction()
            .replace(R.id.mapContainer, mapFragment, MAP_FRAGMENT_TAG)
            .commit()

        mapFragment.getMapAsync(this)
    }

    private fun initBottomSheet() {
        // Peek height 0 with hiding and dragging disabled keeps the sheet collapsed. It only opens
        // when showPreview sets a peek height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBottom.clBottomSheet).apply {
            peekHeight = 0
            isHideable = false
            isDraggable = false
        }
    }

    private fun setMapUiSettings(map: GoogleMap) {
        with(map.uiSettings) {
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
        }
    }

    private fun setClusterManager(map: GoogleMap) {
        // Without a context no cluster manager is emitted, so cluster actions never run.
        context?.let { context ->
            clusterSubject.onNext(ClusterManager<BaseMarker>(context, map))
            cluster {
                clusterRenderer = BaseClusterRenderer(
                    context,
                    map,
                    it,
                    R.drawable.circle_back_tv
                )
                it.renderer = clusterRenderer
                // Map marker clicks go to the cluster manager, which dispatches them to the item
                // click listener below.
                map.setOnMarkerClickListener(it)

                it.setOnClusterItemClickListener { marker ->
                    marker?.let {
                        selectedMarker(marker)
                        showPreview(marker)
                    }
                    // Returning false leaves the click unconsumed, so the cluster manager's
                    // default marker handling still runs after the preview opens.
                    false
                }

                map.setInfoWindowAdapter(it.markerManager)
            }
        }
    }

    /**
     * Tapping the item that is already selected does nothing. Any other item deselects the
     * previous one and centres the camera on the new one at STANDARD_ZOOM. It is then flagged as
     * selected, its icon is redrawn, and it is remembered.
     */
    private fun selectedMarker(clusterItem: BaseMarker) {
        clusterItem.takeIf {
            it != lastClickedClusterItem
        }?.let {
            deselectMarker()
            clusterItem.markerPosition?.let { setPosition(it) }
            it.isSelected = true
            clusterRenderer.updatedMarkerIcon(it)
            lastClickedClusterItem = it
        }
    }

    /**
     * Safe to call with no selection. The renderer is then asked to update a null item, and the
     * stored selection becomes null.
     */
    private fun deselectMarker() {
        with(lastClickedClusterItem) {
            this?.isSelected = false
            clusterRenderer.updatedMarkerIcon(this)
            lastClickedClusterItem = null
        }
    }

    private fun hidePreview() {
        selectedPoint?.let {
            deselectMarker()
            // Slides the map buttons back to their resting place while the sheet collapses to peek
            // height 0.
            binding.viewMapButtons.buttonContainer.animate()
                .setDuration(200)
                .translationY(0f)
            bottomSheetBehavior.setPeekHeight(0, true)
            selectedPoint = null
        }

        // The touch overlay is hidden even when no point was selected.
        binding.flTouchHandler.gone()
    }

    private fun showPreview(marker: BaseMarker) {
        binding.flTouchHandler.visible()
        binding.viewBottom.clBottomSheet.visible()

        // Only PartnerMarker items carry a point. For any other marker the overlay and sheet are
        // made visible, but no data is filled in and no height is set.
        val point = (marker as? PartnerMarker)?.partnerPoint
        selectedPoint = point

        point?.let {
            setPreviewData(it)

            // Lifts the map buttons by the height of _80sdp so the opened sheet does not cover
            // them.
            context?.resources?.getDimensionPixelSize(R.dimen._80sdp)?.let { mapButtonsPadding ->
                binding.viewMapButtons.buttonContainer.animate()
                    .setDuration(200)
                    .translationY(-mapButtonsPadding.toFloat())
            }

            // Points without a site get the shorter sheet (_232sdp). A site adds its row, giving
            // _261sdp.
            val bottomSheetHeight = when (it.site.isNullOrBlank()) {
                true -> R.dimen._232sdp
                else -> R.dimen._261sdp
            }

            context?.resources?.getDimensionPixelSize(bottomSheetHeight)?.let { sheetHeight ->
                bottomSheetBehavior.setPeekHeight(sheetHeight, true)
            }
        }
    }

    private fun setPreviewData(point: PartsPaymentPoint) {
        // Falls back to the same placeholder drawable when the point has no logo URL.
        point.logoUrl?.let { binding.viewBottom.ivIcon.loadSvgImage(it, R.drawable.apple) }
            ?: binding.viewBottom.ivIcon.setImageResource(R.drawable.apple)

        binding.viewBottom.tvSite.visibleIfOrGone { !point.site.isNullOrBlank() }

        binding.viewBottom.tvSite.setOnClickListener {
            navigator.goToSite(point.site.orEmpty())
        }

        val language = CoreManager.getLanguage()

        // Name and address are maps keyed by the current app language. A missing entry leaves the
        // text view empty.
        binding.viewBottom.tvName.text = point.name?.get(language)

        binding.viewBottom.tvDistance.text =
            String.format(
                CoreManager.getString(R.string.refill_card_distance),
                point.distance
            )

        binding.viewBottom.tvAddress.text = point.address?.get(language)

        // Closing time for today: the Calendar weekday number is mapped to a DayOfTheWeek, and its
        // name is the schedule key. The text after " - " is kept, so an entry of "09:00 - 18:00"
        // gives "18:00". A missing or blank entry, or no schedule, yields an empty string in the
        // label.
        val closeTime = if (point.schedule != null) {
            DayOfTheWeek.getByNum(
                Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            )?.let {
                point.schedule?.get(it.name)
            }.let {
                if (it.isNullOrBlank()) {
                    null
                } else {
                    it
                }
            }?.substringAfter(" - ")
        } else {
            null
        }

        binding.viewBottom.tvCloses.text = String.format(
            CoreManager.getString(R.string.refill_card_сloses),
            closeTime.orEmpty()
        )

        binding.viewBottom.tvMonFriTime.text = getSchedule(point.schedule, "mon")
        binding.viewBottom.tvSaturdayTime.text = getSchedule(point.schedule, "sat")
        binding.viewBottom.tvSundayTime.text = getSchedule(point.schedule, "sun")

        binding.viewBottom.btnNext.setOnClickListener {
            point.coordinates?.let {
                checkLocationPermissions(it)
            }
        }
    }

    /**
     * Does nothing when neither GPS nor network location is enabled. Otherwise, once both location
     * permissions are granted, the view model fetches the user location for this destination. The
     * result arrives through userCurrentLocationLiveData and goToDirections.
     */
    private fun checkLocationPermissions(destination: Coordinates) {
        if (!isGpsOn()) {
            return
        }

        permissionController.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    viewModel.getUserLocation(destination)
                }

                // Returning false on denial takes no further action here.
                override fun onDenied(permissions: List<String>): Boolean = false
            },
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Receives the pair from userCurrentLocationLiveData and passes its first and second
     * coordinates to the navigator in that order.
     */
    internal fun goToDirections(positions: Pair<Coordinates, Coordinates>) {
        navigator.goToDirections(
            positions.first,
            positions.second
        )
    }

    /**
     * True if either the GPS or the network provider is enabled. False when there is no context or
     * no LocationManager.
     */
    private fun isGpsOn(): Boolean {
        var gpsEnabled = false
        val systemService = context?.getSystemService(Context.LOCATION_SERVICE)
        val locationManager = systemService as? LocationManager

        if (locationManager != null) {
            gpsEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (!gpsEnabled) {
                return gpsEnabled
            }
        }
        return gpsEnabled
    }

    /**
     * A missing or blank entry for the key is shown as the localized day-off text.
     */
    private fun getSchedule(schedule: HashMap<String, String>?, key: String): String {
        return schedule?.get(key).let {
            when (it.isNullOrBlank()) {
                true -> null
                else -> it
            }
        } ?: CoreManager.getString(R.string.refill_card_day_off)
    }

    /**
     * Clamps the requested zoom into the map's range, keeping the current centre. For example, at
     * zoom 20.5 with a maximum of 21, zooming in asks for 21.5 and animates to 21.
     */
    private fun changeZoom(googleMap: GoogleMap, zoomValue: Float) {
        val newZoom = googleMap
            .minZoomLevel
            .coerceAtLeast(zoomValue)
            .let {
                googleMap
                    .maxZoomLevel
                    .coerceAtMost(it)
            }

        val cameraPosition = CameraUpdateFactory.newLatLngZoom(
            googleMap.cameraPosition.target,
            newZoom
        )
        googleMap.animateCamera(
            cameraPosition
        )
    }

    private fun setPosition(position: LatLng) {
        googleMap {
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(position, STANDARD_ZOOM))
        }
    }

    /**
     * Ignored while the fragment is not visible. Otherwise every marker on the map is cleared
     * before the user-location marker is drawn and the camera moves there.
     */
    internal fun initPosition(location: LatLng) {
        if (!isVisible) {
            return
        }

        googleMap {
            it.clear()
            addMarker(
                location,
                R.drawable.ic_my_location_color_on_backgraund_3
            )
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(location, STANDARD_ZOOM))
        }
    }

    private fun addMarker(position: LatLng?, resId: Int) {
        activity?.let { activity ->
            position?.let {
                // The user-location icon is flat, centred on the position (anchor 0.5, 0.5) and
                // drawn at z-index 15, above the point pins.
                MarkerOptions()
                    .position(it)
                    .icon(
                        BitmapDescriptorFactory
                            .fromBitmap(
                                MarkerIconCash.getIcon(
                                    activity,
                                    resId
                                )
                            )
                    )
                    .flat(true)
                    .zIndex(ABOVE_PINS)
                    .anchor(U_ANCHOR, U_ANCHOR)
            }?.let {
                googleMap { googleMap ->
                    googleMap.addMarker(it)
                }
            }
        }
    }

    /**
     * Rebuilds all markers from a fresh point list: everything is cleared, the last known user
     * location is redrawn, points are added to the cluster manager, and clustering runs again.
     */
    private fun initMarkers(points: List<PartsPaymentPoint>) {
        clearData()

        viewModel.locationLiveData.value?.let {
            addMarker(
                it,
                R.drawable.ic_my_location_color_on_backgraund_3
            )
        }

        /**
         * Make isolating points when we zoom to the max.
         */
        googleMap { googleMap ->
            val isMaxZoom = googleMap.cameraPosition.zoom >=
                    (googleMap.maxZoomLevel - ZOOM_THRESHOLD)

            // Near maximum zoom (within ZOOM_THRESHOLD of the maximum), each distinct coordinates
            // object from the points is shifted by 0.00005 degrees in both latitude and longitude.
            // The objects are changed in place, so the points added below use the shifted values.
            if (isMaxZoom) {
                points
                    .mapNotNull { it.coordinates }
                    .toSet()
                    .forEach {
                        it.latitude += COORDINATE_OFFSET
                        it.longitude += COORDINATE_OFFSET
                    }
            }
        }

        this.points.addAll(points)
        this.points.forEach { addPoint(it) }

        cluster {
            it.cluster()
        }
    }

    /**
     * Points without coordinates, or added while the fragment has no activity, get no marker.
     */
    private fun addPoint(point: PartsPaymentPoint) {
        activity?.let { activity ->
            point.coordinates?.let {
                LatLng(it.latitude, it.longitude)
            }?.let {
                PartnerMarker(
                    it,
                    point,
                    MarkerIconCash.getIcon(
                        activity,
                        R.drawable.ic_marker_shop_color_on_backgraund_3
                    )
                )
            }?.let {
                markersLocations.add(it)
                cluster { cluster ->
                    cluster.addItem(it)
                }
            }
        }
    }

    /**
     * Clears the stored points, the tracked markers, the cluster items and every marker drawn on
     * the map.
     */
    private fun clearData() {
        points.clear()
        markersLocations.clear()

        cluster {
            it.clearItems()
        }

        googleMap {
            it.clear()
        }
    }

    /**
     * Skipped while a marker is selected, so the camera move made by selecting a marker does not
     * reload the points. Loading also needs the user location and both corners of the visible
     * region. The far-left and near-right corners of the visible region are what get passed.
     */
    private fun getPointsMap() {
        if (lastClickedClusterItem != null)
            return

        googleMap { map ->
            val userLocation = viewModel.locationLiveData.value?.let {
                Coordinates(
                    it.latitude,
                    it.longitude
                )
            }

            val leftDown = map.projection?.visibleRegion?.farLeft?.let {
                Coordinates(
                    it.latitude,
                    it.longitude
                )
            }

            val rightUp = map.projection?.visibleRegion?.nearRight?.let {
                Coordinates(
                    it.latitude,
                    it.longitude
                )
            }

            if (leftDown != null && rightUp != null
                && userLocation != null
            ) {
                viewModel.getPointsMap(
                    leftDown,
                    rightUp,
                    userLocation
                )
            }
        }
    }

    /**
     * Each call drops the previous subscription and subscribes again. With a map already emitted,
     * the action runs at once, after the raw style is applied. Before that, only the most recently
     * requested action waits for the map.
     */
    private fun googleMap(mapFunction: (GoogleMap) -> Unit) {
        mapDisposable?.dispose()
        mapDisposable = mapSubject.subscribe({ map ->
            with(map) {
                val style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style_map)
                setMapStyle(style)

                mapFunction(map)
            }
        }, {
            LogUtils.log(it)
        })
    }

    /**
     * Works like googleMap for the cluster manager: the previous subscription is dropped, and the
     * action runs once a manager exists.
     */
    private fun cluster(clusterFunction: (ClusterManager<BaseMarker>) -> Unit) {
        clusterDisposable?.dispose()
        clusterDisposable = clusterSubject.subscribe({ manager ->
            clusterFunction(manager)
        }, {
            LogUtils.log(it)
        })
    }

    /**
     * Returning null from both methods means this adapter supplies no custom info window views.
     */
    override fun getInfoContents(marker: Marker): View? = null

    override fun getInfoWindow(marker: Marker): View? = null

    companion object {
        private const val MAP_FRAGMENT_TAG = "google_map"

        /**
         * Centres marker icons on their position horizontally and vertically.
         */
        private const val U_ANCHOR = 0.5f
        private const val ABOVE_PINS = 15f
        /**
         * Offset in degrees applied to point coordinates near maximum zoom.
         */
        private const val COORDINATE_OFFSET = 0.00005
        /**
         * How far below the maximum zoom the coordinate offset already applies.
         */
        private const val ZOOM_THRESHOLD = 1f
        private const val STANDARD_ZOOM = 15.2f

        /**
         * Quiet time in milliseconds after the last camera-idle event before points are requested.
         */
        private const val LOAD_DEBOUNCE = 1000L
    }
}
