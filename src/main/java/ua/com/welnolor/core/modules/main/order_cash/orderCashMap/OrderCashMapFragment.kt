/*
 * Shows bank branches on a map so the user can choose one for a cash order or get directions to
 * it. After initViews attaches a SupportMapFragment, onMapReady (Google or Huawei) installs a
 * camera-idle listener. Each idle feeds a debounced subject, and getBankPointsMap asks the view
 * model for points inside the visible bounds. Results come back through bankPointsMapLiveData and
 * are turned into BranchMarkers in initMarkers. Location flows through checkLocationLiveData,
 * checkLocationPermissions, getLocation and then locationLiveData. A marker tap opens a dialog
 * whose action either stores the branch and goes back, or opens directions.
 */
package ua.com.welnolor.core.modules.main.order_cash.orderCashMap

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.view.View
import com.example.core.utils.LogUtils
import com.example.domain.branches.model.BankPointItem
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.huawei.hms.maps.HuaweiMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.map.BaseMapFragment
import ua.com.welnolor.core.modules.main.nearest_bank.dialog.NearestDialogFragment
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashObject
import ua.com.welnolor.core.utils.analytics.models.OrderCashAnalytics
import ua.com.welnolor.core.utils.clustering.BaseClusterRenderer
import ua.com.welnolor.core.utils.clustering.BaseMarker
import ua.com.welnolor.core.utils.clustering.BranchMarker
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.core.utils.extensions.checkLocationPermissions
import ua.com.welnolor.databinding.FragmentOrderCashMapBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.views.motion.ToolbarInfo

class OrderCashMapFragment : BaseMapFragment<FragmentOrderCashMapBinding>(),
    View.OnClickListener, OnMapReadyCallback, GoogleMap.InfoWindowAdapter {
    /**
     * Scoped to the activity, so this fragment shares the instance with the other order-cash
     * screens of the same activity.
     */
    private val mapViewModel: OrderCashViewModel by activityViewModel()
    override val toolbarViewRes = R.id.toolbarView
    private val mapNavigator: OrderCashNavigator = get()
    override val viewModel: OrderCashViewModel get() = mapViewModel
    override val navigator: OrderCashNavigator get() = mapNavigator
    /**
     * initMap requests the map again only while this subject holds no value.
     */
    private val mapSubject = BehaviorSubject.create<GoogleMap>()
    /**
     * Consumed by cluster(); a BehaviorSubject hands the current manager to a new subscriber at
     * once, or the first one emitted later.
     */
    private val clusterSubject = BehaviorSubject.create<ClusterManager<BaseMarker>>()
    private var clusterDisposable: Disposable? = null
    private var markersLocations: MutableList<BaseMarker> = mutableListOf()
    private var clusterRenderer: BaseClusterRenderer? = null
    private var isMapReady = false
    private var selectedBankPoint: BankPointItem? = null
    private var dialogShown = false
    /**
     * Cleared by the my-location button and set on any camera move once the move listener is
     * installed after the first idle.
     */
    private var myLocationMoved = false
    private val bankPoints: MutableList<BankPointItem> = mutableListOf()
    /**
     * Receives one event per camera idle; the debounce in subscribeViewModel turns a burst of
     * idles within LOAD_DEBOUNCE ms into a single load.
     */
    private val getBankPointsSubject = PublishSubject.create<Unit>()
    /**
     * Cleared after a denial so later checks skip the prompt and request location without
     * permission; set back to true when permission is granted.
     */
    private var needToCheckLocationPermissions = true

    /**
     * Runs the base permission check with false as its first argument and passes its result
     * straight to getLocation.
     */
    override fun onMapLoaded() {
        permissionController.checkLocationPermissions(false, requireContext()) {
            this@OrderCashMapFragment.mapViewModel.getLocation(it)
        }
    }

    /**
     * API 33 and newer use the typed getParcelable; older versions cast, so a value of another
     * type gives null, as does any exception or missing arguments.
     */
    private fun getPointItem(): BankPointItem? {
        return arguments?.run {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("ORDER_CASH_LIST_OF_BANKS", BankPointItem::class.java)
                } else {
                    getParcelable<Parcelable>("ORDER_CASH_LIST_OF_BANKS") as? BankPointItem
                }
            } catch (ex: Exception) {
                null
            }
        }
    }

    override var layoutRes: Int = R.layout.fragment_order_cash_map

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(mapViewModel.locationLiveData) {
            initPosition(
                Coordinates(it.latitude, it.longitude),
                R.drawable.ic_my_location_color_on_backgraund_3
            )
        }

        bindDataTo(mapViewModel.bankPointsMapLiveData) {
            it.bankPoints?.let(::initMarkers)
        }

        bindDataTo(mapViewModel.checkLocationLiveData) {
            checkLocationPermissions()
        }

        // observeOn main thread is needed because getBankPointsMap reads LiveData values and the
        // map's visible bounds.
        addDisposable(getBankPointsSubject
            .debounce(LOAD_DEBOUNCE, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getBankPointsMap()
            })
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = (getString(R.string.order_cash_bank_branch)),
            startIsVisible = true,
            onStartClick = {
                navigator.back()
            }
        )
    }

    override fun initViews() {
        super.initViews()

        binding.viewMapButtons.apply {
            fabMyLocation.setOnClickListener(this@OrderCashMapFragment)
            fabZoomIn.setOnClickListener(this@OrderCashMapFragment)
            fabZoomOut.setOnClickListener(this@OrderCashMapFragment)
        }
        // The touch handler overlays the map while a preview is shown; tapping it routes to
        // hidePreview.
        binding.flTouchHandler.setOnClickListener(this@OrderCashMapFragment)

        initMap()
    }

    /**
     * Also calls onDestroyView on the child map fragment found by MAP_FRAGMENT_TAG, if present.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as? SupportMapFragment)?.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fabMyLocation -> {
                // Reset before asking for location again.
                myLocationMoved = false
                mapViewModel.checkLocationPermissions()
            }
            R.id.fabZoomIn -> zoomIn()
            R.id.fabZoomOut -> zoomOut()
            R.id.flTouchHandler -> hidePreview()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        with(map) {
            setOnCameraIdleListener {
                // Points are reloaded on idle only while the word search is empty, so a typed
                // search is not overwritten by area results.
                if (mapViewModel.wordSearchLiveData.value.isNullOrEmpty()) {
                    getBankPointsSubject.onNext(Unit)
                }

                // Installed inside the idle listener, so moves before the first idle do not set
                // myLocationMoved; each idle re-registers the same listener.
                map.setOnCameraMoveListener { myLocationMoved = true }

                // Until a location arrives, every camera idle triggers another permission check.
                if (mapViewModel.locationLiveData.value != null) {
                    return@setOnCameraIdleListener
                }
                mapViewModel.checkLocationPermissions()
            }
        }
        this@OrderCashMapFragment.isMapReady = true
    }

    override fun onMarkerClick(marker: BaseMarker) {
        super.onMarkerClick(marker)
        // Cluster markers and other marker types are ignored; a BranchMarker without
        // powerBankPoint also opens nothing.
        if (marker !is BranchMarker) return

        marker.powerBankPoint?.let {
            selectedBankPoint = it
            onShowDialog(it)
        }
    }

    /**
     * Same flow as the Google overload; with a null map no listeners are registered, yet
     * isMapReady is still set.
     */
    override fun onMapReady(map: HuaweiMap?) {
        super.onMapReady(map)
        map?.run {
            setOnCameraIdleListener {
                if (mapViewModel.wordSearchLiveData.value.isNullOrEmpty()) {
                    getBankPointsSubject.onNext(Unit)
                }

                setOnCameraMoveListener { myLocationMoved = true }

                if (mapViewModel.locationLiveData.value != null) {
                    return@setOnCameraIdleListener
                }
                mapViewModel.checkLocationPermissions()
            }
        }
        this@OrderCashMapFragment.isMapReady = true
    }

    /**
     * Replaces the stored points and rebuilds every marker; when no location is known yet, markers
     * are built but not handed to the base class.
     */
    private fun initMarkers(bankPoints: List<BankPointItem>) {
        this.bankPoints.clear()
        this.bankPoints.addAll(bankPoints)
        markersLocations.clear()
        this.bankPoints.forEach { addBankPoint(it) }
        mapViewModel.locationLiveData.value?.let {
            super.initMarkers(markersLocations,
                Coordinates(it.latitude, it.longitude),
                R.drawable.ic_my_location_color_on_backgraund_3)
        }
    }

    private fun addBankPoint(bankPoint: BankPointItem) {
        // Returns without a marker when the fragment is detached, since icons need the activity.
        val activity = activity ?: return
        val marker: BranchMarker
        with(bankPoint) {
            val position = LatLng(coordinates.latitude, coordinates.longitude)
            // branchWithPowerBank is nullable; only true gets the generator icon, while false and
            // null share the other one.
            marker = if (branchWithPowerBank == true) {
                BranchMarker(position, null, this, MarkerIconCash.getIcon(activity, R.drawable.abank_generator))
            } else {
                BranchMarker(position, null, this, MarkerIconCash.getIcon(activity, R.drawable.ic_marker_apple))
            }
        }
        markersLocations.add(marker)
    }

    /**
     * safeLet runs the block only when both bound corners are non-null, and no request is made
     * without a known location.
     */
    private fun getBankPointsMap() {
        safeLet(
            northEast(),
            southWest()
        ) { northEast, southWest ->
            val myLocation: com.google.android.gms.maps.model.LatLng? =
                mapViewModel.locationLiveData.value
            // Builds the top-left and bottom-right corners from the bounds: NE (50.5, 30.7) and SW
            // (50.3, 30.4) give top (50.5, 30.4) and down (50.3, 30.7).
            val topCoordinates = Coordinates(northEast.latitude, southWest.longitude)
            val downCoordinates = Coordinates(southWest.latitude, northEast.longitude)

            myLocation?.let {
                mapViewModel.getBankPointsMap(Coordinates(it.latitude, it.longitude),
                    topCoordinates, downCoordinates, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onShowDialog(item: BankPointItem) {
        // The dialog's action text depends on whether this map was opened from the first
        // order-cash screen.
        val type =
            if (OrderCashObject.isFirstScreen) getString(R.string.order_cash_select_branch)
            else getString(R.string.order_cash_rout)
        // toMap leads to openMap with the item's coordinates; hidePreview is passed as the second
        // callback.
        NearestDialogFragment.show(type, childFragmentManager, item, toMap = {
            openMap(it, item)
        }, ::hidePreview)
    }

    private fun openMap(itemCoord: Coordinates, model: BankPointItem) {
        // On the first screen the tapped branch becomes the chosen branch and the user returns;
        // otherwise directions start from the current location, and nothing happens if the
        // location is unknown.
        if (OrderCashObject.isFirstScreen) {
            abAnalytics.orderCash.sendClientEvent(OrderCashAnalytics.EventType.ORDER_CASH_BRANCH)
            mapViewModel.setBranchPointFromMap(model)
            mapNavigator.back()
        } else {
            mapViewModel.locationLiveData.value?.let { location ->
                mapNavigator.goToDirections(location, itemCoord)
            }
        }
    }

    private fun cluster(clusterFunction: (ClusterManager<BaseMarker>) -> Unit) {
        // Disposing first keeps at most one pending cluster action; errors from the subject are
        // only logged.
        clusterDisposable?.dispose()
        clusterDisposable = clusterSubject.subscribe(clusterFunction) { LogUtils.log(it) }
    }

    private fun initMap() {
        (childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as SupportMapFragment?)?.let {
            if (mapSubject.value == null) it.getMapAsync(this)
        } ?: run {
            val mapFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction()
                .replace(R.id.mapContainer, mapFragment, MAP_FRAGMENT_TAG)
                .commit()

            mapFragment.getMapAsync(this)
        }
    }

    private fun changeZoom(map: GoogleMap, zoom: Float) {
        // Clamps to the map's range: a requested 25 with max 21 becomes 21; the camera keeps its
        // current target.
        val safeZoom = min(map.maxZoomLevel, max(map.minZoomLevel, zoom))
        val cuf = CameraUpdateFactory.newLatLngZoom(map.cameraPosition.target, safeZoom)
        map.animateCamera(cuf)
    }

    fun hidePreview() {
        // Only with a selected point does it deselect the marker and slide the button container
        // back to 0 over 200 ms; the touch handler is hidden either way.
        selectedBankPoint?.let {
            deselectMarker()
            with(binding.viewMapButtons) {
                buttonContainer.animate()
                    .setDuration(200)
                    .translationY(0f)
                selectedBankPoint = null
            }
        }
        binding.flTouchHandler.gone()
    }

    private fun checkLocationPermissions() {
        when {
            // The prompt appears only while the flag is set and a GPS or network provider is on;
            // otherwise location is requested without permission.
            needToCheckLocationPermissions && isGpsOn() -> {
                permissionController.requestPermissions(
                    object : PermissionListener {
                        override fun onGranted() {
                            mapViewModel.getLocation(hasPermission = true)
                            needToCheckLocationPermissions = true
                        }

                        override fun onDenied(permissions: List<String>): Boolean {
                            mapViewModel.getLocation(hasPermission = false)
                            needToCheckLocationPermissions = false
                            return false
                        }
                    },
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
            else -> mapViewModel.getLocation(hasPermission = false)
        }
    }

    /**
     * True if either the GPS or network provider is enabled; false when detached or when
     * LocationManager is unavailable.
     */
    private fun isGpsOn(): Boolean {
        (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let {
            return it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        return false
    }

    companion object {
        private const val STANDARD_ZOOM = 15.2f
        private const val ZOOM_THRESHOLD = 1f
        private const val ABOVE_PINS = 15f
        private const val COORDINATE_OFFSET = 0.00005
        private const val U_ANCHOR = 0.5f
        /**
         * Lets initMap and onDestroyView find the same child map fragment.
         */
        private const val MAP_FRAGMENT_TAG = "google_map"
        /**
         * Milliseconds of camera quiet required before points are loaded.
         */
        private const val LOAD_DEBOUNCE = 1000L
    }

    override fun getInfoContents(market: Marker): View? {
        return null
    }

    /**
     * Returning null here and from getInfoContents leaves the default info window wherever this
     * adapter is used.
     */
    override fun getInfoWindow(market: Marker): View? {
        return null
    }

}
