/*
 * Shows bank branches and cash terminals on a map and opens a bottom-sheet preview with the name,
 * distance, address and opening hours of the tapped point. Data flows from RefillInCashViewModel's
 * LiveData into the fragment: the location centres the map, the bank-point block becomes markers,
 * and a change in point types clears the preview and asks for points again. A marker tap fills the
 * sheet, lifts the map buttons and raises the sheet's peek height. The preview closes on a back
 * press, on a tap on the touch-handler overlay, on pause, or when the point types change.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.cash

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.domain.replenishment.model.BankPoint
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import java.util.GregorianCalendar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.map.BaseMapFragment
import ua.com.welnolor.core.modules.base.fragment.map.toCoordinates
import ua.com.welnolor.core.utils.clustering.ATMMarker
import ua.com.welnolor.core.utils.clustering.BaseMarker
import ua.com.welnolor.core.utils.clustering.BranchMarker
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.core.utils.extensions.checkLocationPermissions
import ua.com.welnolor.databinding.FragmentRefillInCashMapBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class RefillInCashMapFragment : BaseMapFragment<FragmentRefillInCashMapBinding>(),
    View.OnClickListener, BackPressed {

    companion object {
        fun newInstance(): RefillInCashMapFragment {
            return RefillInCashMapFragment()
        }
    }

    /**
     * Assigned in initBottomSheet from onViewCreated, so it must not be used before the view
     * exists.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Non-null exactly while a preview is open; hidePreview only animates the sheet back when this
     * is set.
     */
    private var selectedBankPoint: BankPoint? = null

    override var layoutRes = R.layout.fragment_refill_in_cash_map
    private val mapViewModel: RefillInCashViewModel by activityViewModel()
    /**
     * The navigator is resolved from the Koin scope when the fragment is constructed, and it is
     * attached to the activity in onActivityCreated.
     */
    private val mapNavigator: RefillInCashNavigator = getKoinScope().get<RefillInCashNavigator>()
    override val viewModel get() = mapViewModel
    override val navigator get() = mapNavigator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingNullable = DataBindingUtil.bind<FragmentRefillInCashMapBinding>(
            inflater.inflate(R.layout.fragment_refill_in_cash_map, container, false)
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getRequireActivity { mapNavigator.attach(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewMapButtons.fabMyLocation.setOnClickListener(this)
        binding.viewMapButtons.fabZoomIn.setOnClickListener(this)
        binding.viewMapButtons.fabZoomOut.setOnClickListener(this)
        binding.flTouchHandler.setOnClickListener(this)

        initBottomSheet()
    }

    override fun onMapLoaded() {
        permissionController.checkLocationPermissions(
            false,
            requireContext(),
            mapViewModel::getLocation
        )
    }

    override fun onMarkerClick(marker: BaseMarker) {
        showPreview(marker)
    }

    /**
     * Point loading needs the user's position: if locationLiveData has no value yet, no request is
     * made for the visible bounds.
     */
    override fun getMapPoints(topLeft: Coordinates, bottomRight: Coordinates) {
        val myPosition = mapViewModel.locationLiveData.value?.let {
            Coordinates(it.latitude, it.longitude)
        }
        myPosition?.let {
            mapViewModel.getBankPointsMap(topLeft, bottomRight, it)
        }
    }

    /**
     * Returns true and closes the preview only while the fragment is visible and a cluster item
     * has been clicked; otherwise it returns false so the back press is handled elsewhere.
     */
    override fun onBackPressed(): Boolean {
        return (isVisible && lastClickedClusterItem != null)
            .also { if (it) hidePreview() }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(mapViewModel.locationLiveData) {
            initPosition(
                it.toCoordinates(),
                R.drawable.ic_my_location_color_on_backgraund_3
            )
        }
        bindDataTo(
            mapViewModel.bankPointsMapLiveData,
            action = ::initMarkerData
        )
        // A new list of point types makes the shown preview and markers out of date, so the
        // preview is closed and points are fetched again.
        bindDataTo(mapViewModel.bankPointTypeListLiveData) {
            hidePreview()
            getPointsMap()
        }
    }

    /**
     * The sheet cannot be dragged or hidden by the user and starts with peek height 0. It is
     * opened and closed only by changing the peek height in showPreview and hidePreview.
     */
    private fun initBottomSheet() = with(binding) {
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottom.root)
        viewBottom.root.gone()
        with(bottomSheetBehavior) {
            peekHeight = 0
            isHideable = false
            isDraggable = false
        }
        hidePreview()
    }

    private fun hidePreview() {
        if (selectedBankPoint != null) {
            deselectMarker()

            // Moves the map buttons back to their resting place after showPreview lifted them.
            binding.viewMapButtons.buttonContainer.animate()
                .setDuration(200)
                .translationY(0f)
            bottomSheetBehavior.setPeekHeight(0, true)

            selectedBankPoint = null
        }
        binding.flTouchHandler.gone()
    }

    private fun showPreview(marker: BaseMarker) = with(binding) {
        viewBottom.clBottomSheet.visible()
        flTouchHandler.visible()

        // Only branch and ATM markers carry a bank point; any other marker leaves
        // selectedBankPoint null, so no data is filled and the sheet is not raised.
        selectedBankPoint = when (marker) {
            is BranchMarker -> (marker as BranchMarker).bankPoint
            is ATMMarker -> (marker as ATMMarker).bankPoint

            else -> null
        }

        if (null != selectedBankPoint) {
            setPreviewData(selectedBankPoint!!)

            // The buttons are lifted by the 80sdp dimension so the bottom sheet does not cover
            // them; this is skipped when the fragment has no context.
            val offset = context?.resources?.getDimensionPixelSize(R.dimen._80sdp)
            offset?.run {
                binding.viewMapButtons.buttonContainer
                    .animate()
                    .setDuration(200)
                    .translationY(-offset.toFloat())
            }

            // The sheet's height is read 100 ms later, after the new content has been laid out. By
            // then the view may be destroyed or the preview closed, so both bindingNullable and
            // the selection are checked again.
            requireView().postDelayed({
                val currentBinding = bindingNullable
                if (selectedBankPoint != null && currentBinding != null) {
                    bottomSheetBehavior.setPeekHeight(
                        currentBinding.viewBottom.root.height,
                        true
                    )
                }
            }, 100)
        }
    }

    private fun setPreviewData(bankPoint: BankPoint) {

        val iconRes: Int? = when (bankPoint.type) {
            BankPointType.BRANCH() -> R.drawable.ic_bank_color_on_background_variant3
            BankPointType.TERMINAL() -> R.drawable.ic_terminal_color_on_background_variant3
            else -> null
        }

        iconRes?.let {
            binding.viewBottom.bottomSheetHeader.ivIcon.setImageResource(it)
        }
        // Name and address maps are looked up by language code, with "uk" rewritten to "ua"; if a
        // map or key is missing the text is set to null.
        val language = CoreManager.getLanguage().replace("uk", "ua")
        binding.viewBottom.bottomSheetHeader.tvName.text =
            bankPoint.name?.get(language)

        binding.viewBottom.bottomSheetHeader.tvDistance.text = String.format(
            CoreManager.getString(R.string.refill_card_distance),
            bankPoint.distance
        )

        binding.viewBottom.bottomSheetHeader.tvAddress.text =
            bankPoint.address?.get(language)


        val c = GregorianCalendar()
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7; the schedule is keyed by day name
        // ("mon" … "sun").
        val dayOfWeek: Int = c.get(Calendar.DAY_OF_WEEK)

        var scheduleTime: String? = null
        bankPoint.schedule?.let { schedule ->
            val day = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")[dayOfWeek - 1]
            val daySchedule = getSchedule(schedule, day)
            // Keeps the part after the first dash as the closing time, e.g. "09:00-18:00" gives
            // "18:00". A value without a dash is kept whole, and a day-off value comes from
            // getSchedule.
            scheduleTime = daySchedule.substringAfter("-")
        }

        binding.viewBottom.bottomSheetHeader.tvCloses.text = String.format(
            CoreManager.getString(R.string.refill_card_сloses),
            scheduleTime.orEmpty()
        )

        // The Monday–Friday row shows only Monday's entry.
        binding.viewBottom.tvMonFriTime.text = getSchedule(bankPoint.schedule, "mon")
        binding.viewBottom.tvSaturdayTime.text = getSchedule(bankPoint.schedule, "sat")
        binding.viewBottom.tvSundayTime.text = getSchedule(bankPoint.schedule, "sun")

        // Directions need both the current location and the point's coordinates; if either is
        // missing, the tap does nothing.
        binding.viewBottom.btnNext.setOnClickListener {
            val myPosition = mapViewModel.locationLiveData.value ?: return@setOnClickListener
            bankPoint.coordinates?.let {
                mapNavigator.goToDirections(
                    myPosition,
                    it
                )
            }
        }
    }

    /**
     * A null map, a missing key or a blank value all give the localized day-off text, so callers
     * never receive null.
     */
    private fun getSchedule(schedule: java.util.HashMap<String, String>?, key: String): String {
        val daySchedule = schedule?.get(key)
        return if (daySchedule.isNullOrBlank()) {
            CoreManager.getString(R.string.refill_card_day_off)
        } else daySchedule
    }


    fun initMarkerData(data: BranchInfoBlock) {
        val listBankPoints = data.bankPoints
        Log.d("POINSSIZE", listBankPoints?.size.toString())
        // Returns without building markers if the fragment is not attached to an activity.
        val ctx = activity ?: return

        val markers = ArrayList<BaseMarker>()
        // Points without coordinates and points that are neither BRANCH nor TERMINAL get no
        // marker.
        listBankPoints?.forEach { point ->
            val coordinates = point.coordinates

            coordinates?.let {
                val position = LatLng(coordinates.latitude, coordinates.longitude)

                val marker = context?.let {
                    when (point.type) {
                        BankPointType.BRANCH() -> BranchMarker(
                            position, point, null,
                            MarkerIconCash.getIcon(
                                ctx,
                                R.drawable.ic_bank_color_on_background_variant3
                            )
                        )

                        BankPointType.TERMINAL() -> ATMMarker(
                            position, point, null,
                            MarkerIconCash.getIcon(
                                ctx,
                                R.drawable.ic_terminal_color_on_background_variant3
                            )
                        )

                        else -> null
                    }
                }

                marker?.let { markers.add(marker) }
            }

            // initMarkers is given the list built so far, together with the current location if
            // one is known.
            initMarkers(
                markers,
                mapViewModel.locationLiveData.value?.toCoordinates(),
                R.drawable.ic_my_location_color_on_backgraund_3
            )
        }
    }

    override fun onPause() {
        // The preview is closed before the fragment pauses, so it is not open when the fragment
        // resumes.
        hidePreview()
        super.onPause()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.fabMyLocation -> {
                // Runs the same permission check as onMapLoaded, but with the flag set to true,
                // then asks the view model for the location.
                permissionController.checkLocationPermissions(
                    true,
                    requireContext(),
                    mapViewModel::getLocation
                )
            }

            R.id.fabZoomIn -> zoomIn()

            R.id.fabZoomOut -> zoomOut()

            // The full-screen overlay is visible only while a preview is open, so a tap outside
            // the sheet closes it.
            R.id.flTouchHandler -> hidePreview()
        }
    }


}
