/*
 * Shows branch points on a map screen that can run on Google or Huawei maps, and lets the user
 * pick one. When the camera stops moving, an event is debounced before points are reloaded. The
 * search result becomes a fresh list of markers. Tapping a marker opens a dialog. Choosing a
 * branch there publishes it as a fragment result and navigates back. selectedPoint and the
 * full-screen touch overlay together mark an open preview, which back presses, pauses, overlay
 * taps and dialog closing all clear.
 */
package ua.com.welnolor.core.modules.main.branches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult

import com.example.domain.branches.model.NovaposhtaBranchesModel
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.HuaweiMap

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.map.BaseMapFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MailViewModel
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MainMailNavigator
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.DialogPostOffice
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.PostOfficeMarkerNew
import ua.com.welnolor.core.modules.main.refillMyCard.cash.BackPressed
import ua.com.welnolor.core.utils.clustering.BaseMarker
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.core.utils.extensions.checkLocationPermissions
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentBranchesMapBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class BranchesMapFragment : BaseMapFragment<FragmentBranchesMapBinding>(), View.OnClickListener, BackPressed {
    override var layoutRes: Int = R.layout.fragment_branches_map

    /**
     * Scoped to the activity, so this fragment and the other screens of the same activity share
     * one view model and its live data.
     */
    private val mapViewModel: MailViewModel by activityViewModel()
    private val mapNavigator: MainMailNavigator = get()
    override val viewModel: MailViewModel get() = mapViewModel
    override val navigator: MainMailNavigator get() = mapNavigator
    /**
     * Rebuilt from scratch on every search result. Only branches that have coordinates add an
     * entry.
     */
    private var markersLocations: MutableList<BaseMarker?> = mutableListOf()
    private val points = mutableListOf<NovaposhtaBranchesModel>()

    /**
     * Both map providers' camera-idle listeners emit into this subject, so the reload pipeline in
     * subscribeViewModel does not depend on the map type.
     */
    private val getPointsSubject: PublishSubject<Unit> = PublishSubject.create()
    private var mapDisposable: Disposable? = null
    private var clusterDisposable: Disposable? = null

    override fun onMapLoaded() {
        // Once the permission check passes, its result is handed to getLocation. The location then
        // arrives through locationLiveData and moves the camera via initPosition.
        permissionController.checkLocationPermissions(false, requireContext()) {
            mapViewModel.getLocation(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The navigator needs the host activity before toolbar, back or directions navigation can
        // use it.
        getRequireActivity {
            mapNavigator.attach(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stores the binding in bindingNullable so that the binding accessor used below and in the
        // base class resolves to this inflated layout.
        bindingNullable = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_branches_map, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewMapButtons.fabMyLocation.setOnClickListener(this)
        binding.viewMapButtons.fabZoomIn.setOnClickListener(this)
        binding.viewMapButtons.fabZoomOut.setOnClickListener(this)
        binding.flTouchHandler.setOnClickListener(this)

        binding.toolbarView.initToolbar(mapNavigator, ToolbarInfo(getString(R.string.np_branches_title_txt)))
    }

    /**
     * Consumes back only while the fragment is visible and a cluster item is selected. In that
     * case it closes the preview instead of leaving the screen.
     */
    override fun onBackPressed(): Boolean {
        val res = if (isVisible) {
            lastClickedClusterItem != null
        } else false
        if (res) hidePreview()
        return res
    }

    /**
     * Clears any selection so the screen does not come back with a highlighted marker and a
     * visible touch overlay.
     */
    override fun onPause() {
        hidePreview()
        super.onPause()
    }

    override fun onDetach() {
        // Drops the marker icons cached by addPoint through MarkerIconCash.
        MarkerIconCash.clearCash()
        mapDisposable?.dispose()
        clusterDisposable?.dispose()
        super.onDetach()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)

        googleMap.setOnCameraIdleListener {
            getPointsSubject.onNext(Unit)
        }
    }

    override fun onMapReady(googleMap: HuaweiMap?) {
        super.onMapReady(googleMap)

        googleMap?.setOnCameraIdleListener {
            getPointsSubject.onNext(Unit)
        }
    }

    /**
     * The touch-handler overlay is visible only while a preview is open, so tapping it closes the
     * preview.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.fabZoomIn -> zoomIn()
            R.id.fabZoomOut -> zoomOut()
            R.id.fabMyLocation -> mapViewModel.getLocation(true)
            R.id.flTouchHandler -> {
                hidePreview()
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        mapViewModel.apply {
            // When the view model reports that the dialog is no longer shown, the selected marker
            // is released too.
            bindDataTo(isDialogShownLiveData) {
                if (!it) {
                    hidePreview()
                }
            }
            bindDataTo(locationLiveData) {
                initPosition(it)
            }
            bindDataTo(userCurrentLocationLiveData) {
                goToDirections(it)
            }

            // A result whose point list is null leaves the current markers untouched.
            bindDataTo(searchBranchesLiveData) { info ->
                info.novaposhtaPoints?.let { initMarkers(it) }
            }
        }

        // Reload points only after the camera has been idle for a while
        val disposable = getPointsSubject
                .debounce(LOAD_DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Idle events that come less than LOAD_DEBOUNCE apart collapse into one
                    // reload. For example, with events at 0 ms and 600 ms, a single reload fires
                    // at 1600 ms.
                    getPointsMap()
                }
        // Registered with the base class so the subscription ends with the fragment's own
        // disposal.
        addDisposable(disposable)
    }

    override fun onMarkerClick(baseMarker: BaseMarker) {
        showPreview(baseMarker)
    }

    /**
     * Deselects only when something is selected. The overlay is hidden in every case.
     */
    private fun hidePreview() {
        selectedPoint?.let {
            deselectMarker()
            selectedPoint = null
        }
        binding.flTouchHandler.gone()
    }

    /**
     * Only a PostOfficeMarkerNew with a non-null bankPoint opens the dialog and becomes
     * selectedPoint. Any other marker leaves selectedPoint null, although the overlay is still
     * shown.
     */
    private fun showPreview(baseMarker: BaseMarker?) {
        binding.flTouchHandler.visible()

        var model: NovaposhtaBranchesModel? = null
        if (baseMarker is PostOfficeMarkerNew) {
            val bankPoint = baseMarker.bankPoint
            bankPoint?.let {
                DialogPostOffice(it, { branch ->
                    setFragmentResult(
                            "key_result_map",
                            bundleOf("branch_data" to branch)
                    )
                    // Stops observing the dialog live data before leaving, so a later emission
                    // cannot act on this fragment after it navigates back.
                    mapViewModel.showDialogLiveData.removeObservers(this)
                    mapNavigator.back()
                }) {}.showDialog(requireActivity())
                model = it
            }
        }
        selectedPoint = model
    }

    fun goToDirections(points: Pair<Coordinates?, Coordinates?>) {
        // Both coordinates of the pair must be non-null, because !! throws otherwise.
        mapNavigator.goToDirections(points.first!!, points.second!!)
    }

    /**
     * Replaces the held branches and markers with the new result, then passes the markers and the
     * last known location to the base class's initMarkers.
     */
    private fun initMarkers(it: List<NovaposhtaBranchesModel>) {
        points.clear()
        markersLocations.clear()
        points.addAll(it)
        points.forEach {
            addPoint(it)
        }

        initMarkers(markersLocations, mapViewModel.locationLiveData.value)
    }

    private fun addPoint(branchesModel: NovaposhtaBranchesModel) {
        activity?.let {
            // Branches without a coordinates object get no marker. A missing latitude or longitude
            // becomes 0.0 through orZero.
            branchesModel.coordinates?.let { coordinates ->
                markersLocations.add(
                        PostOfficeMarkerNew(
                                LatLng(coordinates.latitude?.toDouble().orZero(), coordinates.longitude?.toDouble().orZero()),
                                branchesModel,
                                MarkerIconCash.getIcon(it, R.drawable.ic_new_post_map_marker)
                        )
                )
            }
        }
    }

    /**
     * The topLeft and bottomRight arguments are not read. The search runs only when the user
     * location, farLeft() and nearRight() are all non-null. It passes four nulls and then the
     * user's latitude and longitude as strings, and the result comes back through
     * searchBranchesLiveData.
     */
    override fun getMapPoints(topLeft: Coordinates, bottomRight: Coordinates) {
        val userCords = mapViewModel.locationLiveData.value?.let {
            Coordinates(
                    latitude = it.latitude,
                    longitude = it.longitude
            )
        }
        val leftCorner = farLeft()
        val rightCorner = nearRight()
        if (userCords != null) {
            if (leftCorner != null) {
                if (rightCorner != null) {
                    mapViewModel.searchBranches(
                            null,
                            null,
                            null,
                            null,
                            userCords.latitude.toString(),
                            userCords.longitude.toString()
                    )
                }
            }
        }
    }

    companion object {
        const val COORDINATE_OFFSET = 0.00005
        const val U_ANCHOR = 0.5f
        const val ABOVE_PINS = 15f

        const val ZOOM_THRESHOLD = 1f
        const val STANDARD_ZOOM = 15.2f
        const val LARGE_ZOOM = 18.2f

        const val MAP_FRAGMENT_TAG = "google_map"
        const val BRANCHES_MODEL = "branches_model"
        const val DIALOG_DELAY = 290L
        /**
         * Debounce window in milliseconds for the camera-idle reload.
         */
        const val LOAD_DEBOUNCE = 1000L
    }
}
