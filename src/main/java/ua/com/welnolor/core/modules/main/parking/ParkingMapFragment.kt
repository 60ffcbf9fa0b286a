/*
 * Shows paid parking lots on a Google or Huawei map, lets the user pick a city or a lot, and hands
 * off to payment, archive or route screens through ParkingNavigator. Camera gestures push into a
 * debounced subject that reloads lots; ParkingViewModel answers through LiveData bound in
 * subscribeViewModel, which rebuilds markers from lotsLiveData. Tapping a marker opens
 * ParkingDetailsBottomSheet and draws the lot's outline, and selectedPoint blocks marker rebuilds
 * until hidePreview clears it. Location access is requested through permissionController, and when
 * it is refused the user picks a city instead. Parking settings come from fragment arguments when
 * present, otherwise from the view model.
 */
package ua.com.welnolor.core.modules.main.parking

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.example.domain.parking.ParkingLotsModel
import com.example.domain.parking.ParkingModel
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.huawei.hms.maps.HuaweiMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.map.BaseMapFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.ParkingMarkerNew
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.cash.BackPressed
import ua.com.welnolor.core.utils.analytics.models.ParkingAnalytics
import ua.com.welnolor.core.utils.clustering.BaseMarker
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.core.utils.extensions.checkLocationPermissions
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentParkingMapBinding
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible

class ParkingMapFragment : BaseMapFragment<FragmentParkingMapBinding>(),
    View.OnClickListener, BackPressed {

    /**
     * Set by the camera-move-started listener only when the move came from a user gesture, and
     * reset once that gesture's idle event has queued a reload.
     */
    private var isUserInteraction = false

    private var parkingSettingsModel: ParkingModel? = null
    /**
     * Reads the settings passed in arguments under SETTINGS_MODEL. API 33 and above use the typed
     * getParcelable overload; older versions use the untyped one. Any exception yields null, and
     * the final as? cast also turns a wrong type into null.
     */
    private val parkingSettingsModelShared: ParkingModel?
        get() {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(
                        SETTINGS_MODEL,
                        ParkingModel::class.java
                    )
                } else {
                    arguments?.getParcelable(SETTINGS_MODEL)
                }
            } catch (e: Exception) {
                null
            } as? ParkingModel
        }

    /**
     * The lot whose price was last requested from the preview sheet; it is sent to goToPay
     * together with the price once priceLiveData emits.
     */
    private var requestedPoint: ParkingLotsModel? = null

    override var layoutRes = R.layout.fragment_parking_map

    val mapViewModel: ParkingViewModel = getKoinScope().get()

    private val mapNavigator: ParkingNavigator = getKoinScope().get()

    /**
     * Turned off when the user denies location, so later non-forced checks skip the permission
     * prompt; turned back on after a grant.
     */
    private var needToCheckLocationPermissions = true

    private val polylines: MutableList<Polyline> = mutableListOf()

    /**
     * Parking lots behind the current markers, with no two sharing a parkingPlaceId.
     */
    private val points = mutableListOf<ParkingLotsModel>()

    /**
     * Markers built by addPoint and handed to the base class's initMarkers.
     */
    private var markersLocations = mutableListOf<BaseMarker>()

    override fun onMapLoaded() {
        // The last argument is the callback the permission extension receives once the map is
        // loaded; it is the view model's getLocation.
        permissionController.checkLocationPermissions(false, requireContext(), mapViewModel::getLocation)
    }

    /**
     * Camera-idle events feed this subject, and the subscription in subscribeViewModel debounces
     * them into reloads.
     */
    private val getPointsSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getRequireActivity {
            // The navigator needs the host activity before any goTo call; it is attached here,
            // once the activity exists.
            mapNavigator.attach(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingNullable =
            DataBindingUtil.bind<FragmentParkingMapBinding>(
                inflater.inflate(R.layout.fragment_parking_map, container, false)
            )

        return binding.root
    }

    private var selectedCity = ""

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Settings fetched in onCreate when none were passed in arguments arrive here; the city
        // list and the user's cars are read from this model later.
        bindDataTo(mapViewModel.parkingSettingsLiveData) {
            parkingSettingsModel = it
        }

        bindDataTo(
            mapViewModel.checkLocationLiveData,
            ::checkLocationPermissions
        )

        bindDataTo(mapViewModel.priceLiveData) {
            // parkingSettingsModel and requestedPoint may still be null here; they are passed to
            // the navigator unchanged.
            mapNavigator.goToPay(
                parkingSettingsModel,
                it,
                requestedPoint
            )
        }

        bindDataTo(mapViewModel.parkingArchiveLiveData) {
            mapNavigator.goToArchive(it)
        }

        bindDataTo(mapViewModel.locationLiveData) {
            initPosition(it, R.drawable.ic_my_location_color_on_backgraund_3)
        }

        // Marker replacement is skipped while a lot preview is open (selectedPoint set), so the
        // selected marker stays in place; the city label still updates.
        bindDataTo(mapViewModel.lotsLiveData) { pointsResp ->
            if (selectedPoint == null) {
                points.clear()
                // distinctBy keeps the first lot for each parkingPlaceId, so lots A(1), B(2), C(1)
                // become A and B; initMarkers below clears and refills points with the same
                // deduplicated list.
                pointsResp.parkingLots?.let { points.addAll(it.distinctBy { it.parkingPlaceId }) }
                pointsResp.parkingLots?.distinctBy { it.parkingPlaceId }?.let { parkingLots ->
                    initMarkers(parkingLots)
                }
            }
            pointsResp.city?.let {
                selectedCity = it
                binding.viewTopButtons.cityTv.setText(it)
            }
        }
        // debounce emits only after 1000 ms without a new event, so three camera gestures ending
        // within a second trigger a single getPointsMap call; results are delivered on the main
        // thread, where the map can be touched.
        addDisposable(
            getPointsSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getPointsMap()
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // Permission checking restarts only while no location has been received, so returning to a
        // screen that already knows the user's position does not prompt again.
        if (mapViewModel.locationLiveData.value == null) {
            mapViewModel.checkLocationPermissions(false)
        }
    }

    override fun getMapPoints(topLeft: Coordinates, bottomRight: Coordinates) {
        // While a cluster item is clicked, bounds-based loading is skipped so the current markers
        // are left untouched.
        if (lastClickedClusterItem != null)
            return
        mapViewModel.getLots(topLeft, bottomRight, mapViewModel.locationLiveData.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPrefsProvider.setIsParkingLinkOpen(false)
        // All buttons share this fragment as click listener; onClick routes them by view id.
        with(binding.viewMapButtons) {
            fabMyLocation.setOnClickListener(this@ParkingMapFragment)
            fabZoomIn.setOnClickListener(this@ParkingMapFragment)
            fabZoomOut.setOnClickListener(this@ParkingMapFragment)
        }

        with(binding.viewTopButtons) {
            ivBack.setOnClickListener(this@ParkingMapFragment)
            ivArchive.setOnClickListener(this@ParkingMapFragment)
            selectCityLay.setOnClickListener(this@ParkingMapFragment)
        }
        binding.flTouchHandler.setOnClickListener(this@ParkingMapFragment)
    }

    override fun onDetach() {
        // Clears the shared marker icon cache when the fragment leaves its activity.
        MarkerIconCash.clearCash()
        super.onDetach()
    }

    fun checkLocationPermissions(force: Boolean) {
        with(permissionController) {
            setExplanationMessage(getString(R.string.parking_permission_message_txt))
            // && binds tighter than ||, so force alone always reaches the prompt, while a
            // non-forced call needs both the flag and an enabled location provider; otherwise
            // location is fetched with false and the location view is hidden.
            if (needToCheckLocationPermissions && isGpsOn() || force) {
                requestPermissions(
                    object : PermissionListener {
                        override fun onGranted() {
                            binding.viewMapButtons.location.visible()
                            // Permission can be granted while every provider is off, in which case
                            // a dialog offers to open the system location settings instead of
                            // fetching the position.
                            if (isGpsOn()) {
                                mapViewModel.getLocation(true)
                            } else {
                                DialogHelper.showDialog(
                                    requireContext(),
                                    CoreManager.getString(R.string.current_point),
                                    CoreManager.getString(R.string.error_gps_not_enabled),
                                    CoreManager.getString(R.string.yes),
                                    CoreManager.getString(R.string.no),
                                    {
                                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                    }
                                )
                            }
                            needToCheckLocationPermissions = true

                        }

                        // On refusal location is fetched with false, further automatic prompts are
                        // disabled, the city picker is shown, and the explanation text is reset to
                        // the default message.
                        override fun onDenied(permissions: List<String>) = false.also {
                            mapViewModel.getLocation(false)
                            needToCheckLocationPermissions = false
                            showCitiesDialog()
                            setExplanationMessage(
                                getString(R.string.perm_perm_controller_def_description_msg)
                            )
                            binding.viewMapButtons.location.gone()
                        }
                    },
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                mapViewModel.getLocation(false)
                binding.viewMapButtons.location.gone()
            }
        }
    }

    /**
     * True when either the GPS or the network provider is enabled; false when both are off or no
     * LocationManager can be obtained, including when the fragment has no context.
     */
    private fun isGpsOn(): Boolean {
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        lm?.let {
            return if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                false
            } else {
                true
            }
        }
        return false
    }

    override fun onMarkerClick(marker: BaseMarker) {
        showPreview(marker)
    }

    private fun showPreview(marker: BaseMarker) {
        binding.flTouchHandler.visible()
        // Only ParkingMarkerNew markers carry a lot; for any other marker nothing opens, and
        // selectedPoint is set to null.
        val point = (marker as? ParkingMarkerNew)?.bankPoint
        point?.let {
            drawPolilyne(it)
            abAnalytics.parking.sendClientEvent(ParkingAnalytics.EventType.SELECT_PARKING)
            // The sheet takes three callbacks: build a route from the user's location to the given
            // coordinates, request a price for a lot, and close the preview.
            ParkingDetailsBottomSheet(
                it,
                { lat, lon ->
                    safeLet(lat, lon) { latitude, longitude ->
                        safeLet(
                            mapViewModel.locationLiveData.value,
                            Coordinates(
                                latitude.toDouble(),
                                longitude.toDouble()
                            )
                        ) { personPosition, target ->
                            navigator.goToMap(
                                personPosition,
                                target
                            )
                        }
                    }
                },
                { pointToPay ->
                    val myCar = parkingSettingsModel?.settings?.myCars?.firstOrNull()
                    requestedPoint = pointToPay
                    mapViewModel.getPrice(
                        pointToPay?.parkingPlaceId.orEmpty(),
                        60, myCar?.carNumber
                    )
                },
                {
                    hidePreview()
                }
            ).show(childFragmentManager, ParkingDetailsBottomSheet::class.java.name)
        }
        selectedPoint = point
    }

    /**
     * Coordinates are joined in pairs, not as a chain: with five points i takes 0 and 2, drawing
     * segments 0–1 and 2–3 and leaving point 4 unused. Missing latitude or longitude becomes 0.
     */
    private fun drawPolilyne(fuelPointsModel: ParkingLotsModel) {
        val coordinatesList =
            fuelPointsModel.coordinates?.map {
                LatLng(
                    it.latitude?.toDouble().orZero(),
                    it.longitude?.toDouble().orZero()
                )
            }
        coordinatesList?.let {
            // An empty list returns before the loop; a null list is skipped by the let.
            if (it.isEmpty())
                return
            for (i in 0..it.size - 2 step 2) {
                drawPolyline(
                    Coordinates(
                        latitude = coordinatesList[i].latitude,
                        longitude = coordinatesList[i].longitude
                    ),
                    Coordinates(
                        latitude = coordinatesList[i + 1].latitude,
                        longitude = coordinatesList[i + 1].longitude
                    ),
                    15f,
                    resources.getColor(R.color.token_bg_fixed_master)
                )
            }
        }
    }

    private fun clearPolylines() {
        polylines.forEach { it.remove() }
        polylines.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take priority; only when none were passed are the settings requested, and they
        // come back through parkingSettingsLiveData.
        if (parkingSettingsModelShared != null) {
            parkingSettingsModel = parkingSettingsModelShared
        } else {
            mapViewModel.getSettings()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.viewMapButtons.postItem.gone()

        // Restores the city label after the view is recreated, since selectedCity outlives the
        // binding.
        if (!selectedCity.isEmpty()) {
            binding.viewTopButtons.cityTv.text = selectedCity
        }
    }

    /**
     * Builds the query box from the visible bounds: northeast (50.5, 30.7) and southwest (50.3,
     * 30.3) give topLeft (50.5, 30.3) and bottomRight (50.3, 30.7). Nothing is requested if either
     * corner is null.
     */
    fun getProjection(clientPosition: Coordinates?) {
        safeLet(northEast(), southWest()) { northEast, southwest ->
            val topLeft = Coordinates(
                latitude = northEast.latitude,
                longitude = southwest.longitude
            )
            val bottomRight = Coordinates(
                latitude = southwest.latitude,
                longitude = northEast.longitude
            )
            mapViewModel.getLots(topLeft, bottomRight, clientPosition,)
        }
    }

    /**
     * Replaces all points and markers with the given list. Markers are passed to the base class
     * only when the user's location is known; with an empty list the old data is simply cleared.
     */
    private fun initMarkers(bankPointsList: List<ParkingLotsModel>) {
        clearData()
        if (bankPointsList.isNotEmpty()) {
            points.addAll(bankPointsList)
            points.forEach {
                addPoint(it)
            }
            mapViewModel.locationLiveData.value?.let {
                super.initMarkers(
                    markersLocations,
                    it,
                    R.drawable.ic_my_location_color_on_backgraund_3
                )
            }
        }
    }

    private fun addPoint(point: ParkingLotsModel) {
        // Needs an attached activity to inflate the icon; when detached the lot gets no marker.
        activity?.let { activity ->
            point.coordinates?.let {
                // The marker sits on the lot's first coordinate, with missing values mapped to 0.
                val coordinate = LatLng(
                    point.coordinates?.first()?.latitude?.toDouble().orZero(),
                    point.coordinates?.first()?.longitude?.toDouble().orZero()
                )
                val marker = ParkingMarkerNew(
                    coordinate,
                    point,
                    this@ParkingMapFragment.getCustomMarkerIcon(activity, point)
                )
                markersLocations.add(marker)
            }
        }
    }

    /**
     * Renders the price pin offscreen: the view is sized exactly from the two dimensions, measured
     * and laid out so its measured size is known before a bitmap of that size is created and drawn
     * into.
     */
    private fun getCustomMarkerIcon(
        context: Context,
        parking: ParkingLotsModel
    ): Bitmap {
        val customMarkerView = LayoutInflater.from(context).inflate(R.layout.parking_map_pin_layout, null)
        customMarkerView.findViewById<TextView>(R.id.price).text =
            parking.price?.getWithCurrencyWithoutZero("UAH")
        val height = context.resources.getDimension(R.dimen._32sdp).roundToInt()
        val width = context.resources.getDimension(R.dimen._35sdp).roundToInt()
        customMarkerView.layoutParams = ViewGroup.LayoutParams(width, height)
        customMarkerView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        customMarkerView.layout(
            0, 0, customMarkerView.measuredWidth,
            customMarkerView.measuredHeight
        )
        val bitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth, customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        customMarkerView.draw(canvas)
        return bitmap

    }

    private fun clearData() {
        points.clear()
        markersLocations.clear()
    }

    /**
     * Both adapter methods return null, so this fragment supplies no info window view of its own.
     */
    override fun getInfoContents(market: Marker): View? = null

    override fun getInfoWindow(market: Marker): View? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fabMyLocation -> {
                mapViewModel.getLocation(true)
            }
            R.id.fabZoomIn -> {
                zoomIn()
            }
            R.id.fabZoomOut -> {
                zoomOut()
            }
            R.id.ivBack -> {
                customOnBackPressed()
            }
            R.id.ivArchive -> {
                abAnalytics.parking.sendClientEvent(ParkingAnalytics.EventType.UNIP_PARKING_ARCHIVE)
                // Requests the archive with argument 1; the result opens the archive screen
                // through parkingArchiveLiveData.
                mapViewModel.getArchive(1)
            }
            R.id.selectCityLay -> {
                abAnalytics.parking.sendClientEvent(ParkingAnalytics.EventType.SELECT_CITY_FOR_PARKING)
                ParkingCitiesBottomSheet(
                    parkingSettingsModel?.settings?.dictionaryOfCities,
                    { city ->
                        abAnalytics.parking.sendClientEvent(ParkingAnalytics.EventType.SELECTED_CITY_FOR_PARKING, city.cityName)
                        moveCamera(
                            Coordinates(
                                latitude = city.latitude?.toDouble().orZero(),
                                longitude = city.longitude?.toDouble().orZero()
                            )
                        )
                        binding.viewTopButtons.cityTv.text = city.cityName
                        selectedCity = city.cityName.orEmpty()
                        // The camera move is started first, and the lot request waits 1500 ms on
                        // the main thread so getProjection reads the bounds after the move.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(1500)
                            val clientPosition: Coordinates? = mapViewModel.locationLiveData.value
                            getProjection(clientPosition)
                        }
                    }
                ).show(childFragmentManager, ParkingCitiesBottomSheet::class.java.name)
            }
            R.id.flTouchHandler -> {
                hidePreview()
            }
        }
    }

    /**
     * When OtherPaymentsFragment is present, entries are popped by back() until one named after it
     * is at the top or only one entry is left, then one more back() follows; without it the
     * activity finishes. Always reports the press as handled.
     */
    override fun customOnBackPressed(): Boolean {
        navigator.activity.get()?.supportFragmentManager?.findFragmentByTag(
            OtherPaymentsFragment::class.java.name
        )?.let {
            if (it is OtherPaymentsFragment) {
                navigator.activity.get()?.let { activity ->
                    // pop entries until OtherPaymentsFragment is on top of the back stack
                    var currentBackStack =
                        activity.supportFragmentManager.backStackEntryCount
                    // Indexes entries by the local counter rather than the live count. Example:
                    // four entries with OtherPaymentsFragment at index 1 pops indexes 3 and 2,
                    // then stops.
                    while (currentBackStack != 1 && activity.supportFragmentManager.backStackEntryCount > 0 && activity.supportFragmentManager.getBackStackEntryAt(
                            currentBackStack - 1
                        ).name != OtherPaymentsFragment::class.java.name
                    ) {
                        navigator.back()
                        currentBackStack--
                    }
                }

                navigator.back()
            } else {
                activity?.finish()
            }
        } ?: run {
            activity?.finish()
        }
        return true
    }

    override fun onPause() {
        // Closing the preview before pausing deselects the marker and hides the touch layer, so
        // the screen does not resume with a half-open selection.
        hidePreview()
        super.onPause()
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        map.setOnCameraMoveStartedListener { reason ->
            isUserInteraction = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
        }
        // A reload is queued after a user gesture when no cluster item is clicked, or when a
        // clicked item is no longer selected; moves made by code alone do not reload.
        map.setOnCameraIdleListener {
            if ((isUserInteraction && lastClickedClusterItem == null) ||
                (lastClickedClusterItem != null && lastClickedClusterItem?.isSelected == false)
            ) {
                getPointsSubject.onNext(Unit)
                isUserInteraction = false
            }
        }
    }

    /**
     * Mirrors the Google map listeners for Huawei's map, with the same reload rules.
     */
    override fun onMapReady(hMap: HuaweiMap?) {
        super.onMapReady(hMap)
        hMap?.setOnCameraMoveStartedListener { reason ->
            isUserInteraction = reason == HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE
        }
        hMap?.setOnCameraIdleListener {
            if ((isUserInteraction && lastClickedClusterItem == null) ||
                (lastClickedClusterItem != null && lastClickedClusterItem?.isSelected == false)
            ) {
                getPointsSubject.onNext(Unit)
                isUserInteraction = false
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // True only when the fragment is visible and a cluster item is clicked; then the preview
        // is closed and the press is consumed, otherwise it is left to other handlers.
        val noDetailCardIsOpened = isVisible
                && lastClickedClusterItem != null
        if (noDetailCardIsOpened) {
            hidePreview()
        }
        return noDetailCardIsOpened
    }

    private fun hidePreview() {
        // The marker is deselected only when a point is selected; the touch layer is hidden either
        // way.
        selectedPoint?.let { deselectMarker()
            selectedPoint = null }
        binding.flTouchHandler.gone()
    }

    /**
     * Shown after location is refused; it behaves like the city button in onClick but sends no
     * analytics events.
     */
    private fun showCitiesDialog() {
        ParkingCitiesBottomSheet(
            parkingSettingsModel?.settings?.dictionaryOfCities,
            { city ->
                moveCamera(
                    Coordinates(
                        latitude = city.latitude?.toDouble().orZero(),
                        longitude = city.longitude?.toDouble().orZero()
                    )
                )
                binding.viewTopButtons.cityTv.text = city.cityName
                selectedCity = city.cityName.orEmpty()
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1500)
                    val clientPosition: Coordinates? = mapViewModel.locationLiveData.value
                    getProjection(clientPosition)
                }
            }
        ).show(childFragmentManager, ParkingCitiesBottomSheet::class.java.name)
    }

    companion object {
        /**
         * SETTINGS_MODEL is the argument key read by parkingSettingsModelShared.
         */
        const val PRICE_MODEL = "price_model"
        const val SETTINGS_MODEL = "settings_model"
        const val ARCHIVE_MODEL = "archive_model"
        const val PAYMENT_MODEL = "payment_model"
        const val ARCHIVE_DETAIL_MODEL = "archive_detail"
        const val AMOUNT_MODEL = "amount_model"
        const val LOTS_MODEL = "lots_model"
        const val IS_PARKING_ONBOARDING_SHOW = "IS_PARKING_ONBOARDING_SHOW"
    }
}
