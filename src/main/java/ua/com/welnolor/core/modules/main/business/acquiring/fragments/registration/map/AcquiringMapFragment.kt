/*
 * Lets the user pick a registration address by moving a map: each camera update reverse-geocodes
 * the map target, shows the text, and enables confirmation only when the result carries a digit.
 * The view model supplies the device location through locationLiveData, which recentres the map.
 * Whether that location comes from a permission request depends on the show_location_btn argument.
 * getMapPoints writes selectedAddress and the shared button state, and selectAddress later reads
 * them. Confirming posts the address as the "selected_address" fragment result and pops the back
 * stack to AcquiringFillRegistrationInfoFragment; back pops the same way without a result.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.map

import android.Manifest
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.example.domain.replenishment.model.Coordinates
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.PermissionUtils
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.map.BaseMapFragment
import ua.com.welnolor.core.modules.base.fragment.map.toCoordinates
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModel
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.fillInfo.AcquiringFillRegistrationInfoFragment
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringSelectedAddress
import ua.com.welnolor.core.utils.extensions.checkLocationPermissions
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentAcquiringMapBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.animateSide
import ua.com.welnolor.utils.extensions.animateUp
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.switchText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * A single onClick serves the zoom and location buttons registered in onViewCreated.
 */
class AcquiringMapFragment : BaseMapFragment<FragmentAcquiringMapBinding>(), View.OnClickListener {
    private val mapViewModel: AcquiringRegistrationViewModel by viewModel()
    /**
     * The base class reads viewModel, so it is pointed at the same instance this fragment
     * observes.
     */
    override val viewModel: AcquiringRegistrationViewModel get() = mapViewModel
    override val navigator: AcquiringNavigator = getKoinScope().get()
    /**
     * Stays null until a geocode succeeds and returns to null on an empty result or an
     * IOException, so confirming in those states posts null.
     */
    private var selectedAddress: AcquiringSelectedAddress? = null
    override var layoutRes: Int = R.layout.fragment_acquiring_map
    override val toolbarViewRes: Int = R.id.toolBarView
    /**
     * Its isEnabled and buttonTextRes are written from onViewCreated and the geocode coroutine,
     * and handed to the BaseButton in the bottom sheet.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON
    private var geocodeJob: Job? = null

    /**
     * Read from arguments on every access; a missing bundle or key gives false through orFalse.
     */
    private val showLocationBtn: Boolean get() = arguments?.getBoolean(SHOW_LOCATION_BTN).orFalse()

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.acquiring_registration_address_title),
        onStartClick = { customOnBackPressed() },
    )

    /**
     * Once the map is loaded, the permission check's outcome is passed to getLocation, whose
     * answer later arrives through locationLiveData.
     */
    override fun onMapLoaded() {
        permissionController.checkLocationPermissions(false, requireContext()) {
            mapViewModel.getLocation(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).also {
            // The binding is used only after super.onCreateView has returned the inflated view.
            binding.bottomConfirmation.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(button) {
                            selectAddress()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fabMyLocation.setOnClickListener(this)
        binding.fabZoomIn.setOnClickListener(this)
        binding.fabZoomOut.setOnClickListener(this)
        // Confirmation starts disabled, because no address has been resolved yet.
        button.isEnabled.value = false
        button.buttonTextRes.value = R.string.acquiring_questionnaire_btn
        binding.toolBarView.showShadow()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fabMyLocation -> checkLocationPermissions()
            R.id.fabZoomIn -> zoomIn()
            R.id.fabZoomOut -> zoomOut()
            R.id.tvConfirm -> selectAddress()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every emitted location moves the map to that position.
        bindDataTo(mapViewModel.locationLiveData) {
            initPosition(it.toCoordinates())
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on each resume, so the location button follows the current arguments.
        binding.fabMyLocation.visibleIfOrGone { showLocationBtn }
        // Both panels slide back to translation 0 over ANIM_DURATION, 1500 ms.
        binding.flBottomButton.animateUp(mDuration = ANIM_DURATION, translation = 0f)
        binding.flMapButtons.animateSide(mDuration = ANIM_DURATION, translation = 0f)
    }

    /**
     * Always reports the back press as handled. backStackSize is a local counter that steps down
     * by one per pop. Example: with four entries, if entry 3 is not the info screen it pops once
     * and the counter becomes 3. If entry 2 is the info screen, it stops there. It also stops when
     * the counter reaches 1.
     */
    override fun customOnBackPressed(): Boolean {
        // Pop entries until the registration info screen is on top
        navigator.also { navigation ->
            navigation.activity.get()?.apply {
                var backStackSize = supportFragmentManager.backStackEntryCount
                while (backStackSize != 1 && supportFragmentManager.backStackEntryCount > 0) {
                    if (supportFragmentManager.getBackStackEntryAt(backStackSize - 1).name == AcquiringFillRegistrationInfoFragment::class.java.name) {
                        break
                    } else {
                        navigation::back.invoke()
                        backStackSize--
                    }
                }
            }
        }
        return true
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun getMapPoints(topLeft: Coordinates, bottomRight: Coordinates) {
        super.getMapPoints(topLeft, bottomRight)

        // A newer camera position cancels the lookup of the previous one, so a late answer cannot
        // overwrite the address of the current position.
        geocodeJob?.cancel()
        geocodeJob = viewLifecycleOwner.lifecycleScope.launch {
            // Starts empty, so a failed or empty lookup clears the address text at the end.
            var address = ""
            try {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                val latitude = targetLatitude()!!
                val longitude = targetLongitude()!!
                // Geocoder blocks on the network, so it is called off the main thread, for at
                // most one result. Both target coordinates must be non-null here, and an
                // unreachable service surfaces as the IOException below.
                val addresses = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(
                        latitude,
                        longitude,
                        1
                    )
                }
                // When nothing is found, the address text, selectedAddress and button state are cleared.
                if (addresses.isNullOrEmpty()) {
                    address = ""
                    selectedAddress = null
                    button.isEnabled.value = false
                } else {
                    // Parts that are present are joined with ", " and a missing part adds nothing.
                    // Example: locality "A", thoroughfare "B" and featureName "7" give "A, B, 7",
                    // and the button is enabled. With featureName "Park" the same text shows but
                    // stays disabled.
                    addresses.firstOrNull()
                        ?.let { adress ->
                            val locality = adress.locality?.let { "$it, " } ?: ""
                            val thoroughfare = adress.thoroughfare?.let { "$it, " } ?: ""
                            val featureName = adress.featureName ?: ""

                            address = locality + thoroughfare + featureName

                            // The stored LatLng is the geocoder's own result point, not the camera
                            // target. currentLatLng is only replaced later by selectAddress.
                            selectedAddress =
                                AcquiringSelectedAddress(
                                    address = address,
                                    addressLatLog =
                                    LatLng(
                                        adress.latitude,
                                        adress.longitude
                                    ),
                                    currentLatLng = LatLng(0.0, 0.0)
                                )

                            // Confirmation is enabled only when the feature name contains a digit
                            button.isEnabled.value = featureName.contains("\\d".toRegex())
                        }
                }
            } catch (e: IOException) {
                // On a geocoder IOException, selection is reset and a toast is shown, while the
                // text still ends up cleared below.
                selectedAddress = null
                button.isEnabled.value = false
                Toast.makeText(requireContext(), "Unable connect to Geocoder", Toast.LENGTH_LONG).show()
            }

            // Runs after both the success and the catch branch, so the label reflects every
            // outcome.
            binding.tvAddress.switchText(address)
        }
    }

    /**
     * The same back-stack pop as customOnBackPressed runs after the result is posted, so the info
     * screen becomes the top entry to receive it.
     */
    private fun selectAddress() {
        var address = selectedAddress
        if (PermissionUtils.hasPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && showLocationBtn
        ) {
            // The device position is attached only when both location permissions are held, the
            // button is shown, and a location is known. A null selection stays null.
            mapViewModel.locationLiveData.value?.let {
                address = address?.copy(currentLatLng = LatLng(it.latitude, it.longitude))
            }
        }
        // The same string serves as the request key and the bundle key.
        setFragmentResult("selected_address", bundleOf("selected_address" to address))

        navigator.also { navigation ->
            navigation.activity.get()?.apply {
                var backStackSize = supportFragmentManager.backStackEntryCount
                while (backStackSize != 1 && supportFragmentManager.backStackEntryCount > 0) {
                    if (supportFragmentManager.getBackStackEntryAt(backStackSize - 1).name == AcquiringFillRegistrationInfoFragment::class.java.name) {
                        break
                    } else {
                        navigation::back.invoke()
                        backStackSize--
                    }
                }
            }
        }
    }

    private val mapNavigator: AcquiringNavigator = getKoinScope().get()

    /**
     * With the button hidden, location is requested without prompting; otherwise a grant asks for
     * getLocation(true) and a denial for getLocation(false).
     */
    private fun checkLocationPermissions() {
        if (showLocationBtn) {
            permissionController.requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                        mapViewModel.getLocation(true)
                    }

                    override fun onDenied(denied: List<String>): Boolean {
                        mapViewModel.getLocation(false)
                        return false
                    }
                },
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            mapViewModel.getLocation(false)
        }
    }

    companion object {
        private const val MAP_FRAGMENT_TAG = "google_map"
        private const val STANDARD_ZOOM = 15.2f
        private const val ANIM_DURATION = 1500L
        /**
         * Public so callers can set it in this fragment's arguments.
         */
        const val SHOW_LOCATION_BTN = "show_location_btn"
    }
}
