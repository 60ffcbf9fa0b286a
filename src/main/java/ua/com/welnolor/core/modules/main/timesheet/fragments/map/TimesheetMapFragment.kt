/*
 * Shows the user's current position and a set of work zones on a map screen, using a timesheet
 * view model shared across the activity. The zones arrive once through the fragment arguments.
 * Each location update from the view model redraws the user marker and every zone. Location is
 * requested after a permission check when the view is created, on resume and when the map finishes
 * loading, and is stopped in onStop.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments.map

import android.os.Build
import android.os.Bundle
import android.view.View

import com.example.domain.timesheet.model.ZoneModel

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.map.BaseMapFragment
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigator
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModel
import ua.com.welnolor.core.utils.extensions.checkLocationPermissions
import ua.com.welnolor.databinding.FragmentTimesheetBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class TimesheetMapFragment : BaseMapFragment<FragmentTimesheetBinding>() {

    override var layoutRes: Int = R.layout.fragment_timesheet_map
    private val mapViewModel: TimesheetViewModel by activityViewModel()
    /**
     * Resolved from the fragment's Koin scope at construction, then attached to the hosting
     * activity once that activity exists.
     */
    private val mapNavigator: TimesheetNavigator = getKoinScope().get()
    override val viewModel get() = mapViewModel
    override val navigator get() = mapNavigator

    private var mapDisposable: Disposable? = null

    /**
     * Read once, on first access; from Android 13 the typed getter is used. Missing arguments, a
     * missing key or a failed read all give an empty list, so drawing never receives null.
     */
    private val areas: List<ZoneModel> by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(WORK_AREAS, ZoneModel::class.java)
            } else {
                arguments?.getParcelableArrayList<ZoneModel>(WORK_AREAS)
            }
        } catch (e: Exception) {
            null
        } ?: listOf()
    }

    private var isFirstOpen = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getRequireActivity { act ->
            mapNavigator.attach(act)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstOpen = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionController.checkLocationPermissions(false, requireContext(), mapViewModel::getLocation)
    }

    override fun onResume() {
        super.onResume()
        permissionController.checkLocationPermissions(false, requireContext(), mapViewModel::getLocation)
    }

    override fun onStop() {
        super.onStop()
        // Balances the requests made on view creation, resume and map load, so location work does
        // not continue while the screen is stopped.
        mapViewModel.stopLocation()
    }

    override fun onDetach() {
        mapDisposable?.dispose()
        super.onDetach()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(mapViewModel.locationLiveData) { locationData ->
            initPosition(locationData, R.drawable.ic_user_map)
            drawAreas(areas)
        }
    }

    override fun onMapLoaded() {
        super.onMapLoaded()

        permissionController.checkLocationPermissions(false, requireContext(), mapViewModel::getLocation)
    }

    companion object {
        /**
         * Argument key under which callers put the zone list that areas reads.
         */
        const val WORK_AREAS = "work_areas"
        private const val ABOVE_PINS = 15f
        private const val STANDARD_ZOOM = 15.2f
        private const val U_ANCHOR = 0.5f
        private const val MAP_FRAGMENT_TAG = "google_map"
    }
}
