/*
 * Shows one instalment partner's header and a paged list of its points, with a bottom-sheet
 * preview of a tapped point and a route to it. The partner and the client position both come from
 * the fragment arguments. loadData turns them into a viewModel.getPointsMap request, and the first
 * page and later pages come back through two LiveData streams that feed the base list fragment.
 * Tapping an item fills the sheet and raises its peek height. The sheet's next button checks
 * permissions and location providers, then asks the view model for the user location, and the
 * coordinate pair it emits is handed to the navigator for directions.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment.partners.details

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentNavigator
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentViewModel
import ua.com.welnolor.core.modules.main.nearest_bank.adapter.DayOfTheWeek
import ua.com.welnolor.databinding.FragmentPartnresPartPaymentDetailsBinding
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadSvgImage
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class PartnersPartPaymentDetailsFragment: BaseViewBindingListFragment<FragmentPartnresPartPaymentDetailsBinding>() {

    override val layoutRes: Int = R.layout.fragment_partnres_part_payment_details
    override val viewModel: CreditPartsPaymentViewModel by viewModel()
    override val navigator: CreditPartsPaymentNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView
    override val recyclerViewId: Int = R.id.rvRequest
    override val noResultViewId: Int = -1
    override val refreshLayoutId: Int = -1

    /**
     * Assigned in initBottomSheet during initViews. hidePreview, showPreview and
     * customOnBackPressed read it, so calling them before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Re-read from the arguments on every access. It is null when the extra is absent, of another
     * type, or when reading it throws. API 33 and later use the typed getParcelable overload;
     * older versions cast the result with as?.
     */
    private val point: PartsPaymentPoint?
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("PART_POINT_EXTRA", PartsPaymentPoint::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("PART_POINT_EXTRA") as? PartsPaymentPoint
            }
        } catch (e: Exception) {
            null
        }

    /**
     * When this is null, loadData returns without a request, so the list never loads.
     */
    private val clientCoordinates: LatLng?
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("CLIENT_COORDINATES_EXTRA", LatLng::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("CLIENT_COORDINATES_EXTRA") as? LatLng
            }
        } catch (e: Exception) {
            null
        }

    private var adapter: BaseViewBindingAdapter? = null

    /**
     * Builds the adapter once and reuses it on later calls. The single holder turns item clicks
     * into onItemClick, and PartsPaymentPoint entries are bound to the item_partner_point_address
     * layout.
     */
    override fun getAdapter(): BaseViewBindingAdapter {
        if(adapter == null){
            val newAdapter = BaseViewBindingAdapter()
            val holder = HolderPartners.PartsPaymentAddressHolder(::onItemClick)
            // Points are registered under the next free view type
            val viewType = newAdapter.entities.size
            if (!newAdapter.entities.containsKey(PartsPaymentPoint::class.java)) {
                newAdapter.entities[PartsPaymentPoint::class.java] = viewType
            }
            newAdapter.itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_partner_point_address, holder)
            newAdapter.itemTypes.add(viewType)
            adapter = newAdapter
        }

        // The block above assigns adapter whenever it was null, so it is non-null here.
        return adapter!!
    }

    override fun loadInitial() {
        // Page numbers start at 1.
        loadData(1)
    }

    override fun loadMoreData() {
        // The next page number comes from integer division of the loaded item count. With a
        // pageLimit of 20 and 40 items this gives 40/20+1 = 3. With 45 items it also gives 3.
        val offset = getAdapter().itemCount / pageLimit + 1
        loadData(offset)
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.pay_in_installments))
    }

    override fun initViews() {
        super.initViews()
        initData()
        initBottomSheet()
        // The overlay is shown together with the preview, and tapping it closes the preview.
        binding.flTouchHandler.setOnClickListener { hidePreview() }
        addItemDecoration(OffsetItemDecoration(endOffsetPx = requireContext().resources.getDimensionPixelOffset(R.dimen._64sdp)))
    }

    override fun customOnBackPressed(): Boolean {
        // The back press is consumed only while the fragment is visible and the sheet's peek
        // height is above zero, that is, while a preview is raised. Otherwise false lets the
        // default back handling run.
        val isBottomSheetShown = isVisible && bottomSheetBehavior.peekHeight > 0
        if(isBottomSheetShown){
            hidePreview()
            return true
        }

        return false
    }

    override fun subscribeViewModel() {
        // The first page is requested before the observers are bound. The results arrive later
        // through pointsInitListLiveData.
        loadInitial()
        bindDataTo(
            viewModel.pointsInitListLiveData,
            ::initialDataLoaded
        )
        bindDataTo(
            viewModel.pointsRangeListLiveData,
            ::dataRangeLoaded
        )
        // Each emitted pair is passed to the navigator in its original order.
        bindDataTo(
            viewModel.userCurrentLocationLiveData,
            ::goToDirections
        )
    }

    private fun initialDataLoaded(branchInfo: PartPaymentPointBlock){
        // A block whose point list is null is ignored, and the adapter is not updated.
        branchInfo.partPaymentPoints?.let { onInitialDataLoaded(it) }
    }

    private fun dataRangeLoaded(branchInfo: PartPaymentPointBlock){
        branchInfo.partPaymentPoints?.let { onDataRangeLoaded(it) }
    }

    private fun onItemClick(item: PartsPaymentPoint){
        showPreview(item)
    }

    private fun loadData(offset: Int) {
        val coordinates = clientCoordinates?.let { Coordinates(it.latitude, it.longitude) }
        coordinates?.let {
            // The point name for the current language is sent. It falls back to companyName when
            // the name map is null or has no entry for that language. If the point itself is
            // missing, a null name is still sent.
            val name = point?.name?.get(CoreManager.getLanguage()) ?: point?.companyName
            viewModel.getPointsMap(
                client = it,
                name,
                offset,
                pageLimit
            )
        }
    }

    private fun initData() {
        point?.let {
            val lang = CoreManager.getLanguage()
            it.logoUrl?.let {
                // The apple drawable serves both as the fallback for the SVG load and as the image
                // when logoUrl is null.
                binding.ivCompanyIcon.loadSvgImage(it,
                    R.drawable.apple
                )
            } ?: binding.ivCompanyIcon.setImageResource(R.drawable.apple)
            binding.tvCompanyName.text = it.name?.get(lang)
            // The site label is hidden when the site is null or blank. Its click listener is set
            // in either case and passes an empty string when the site is null.
            binding.tvCompanySite.visibleIfOrGone {
                !(it.site.isNullOrBlank())
            }
            binding.tvCompanySite.setOnClickListener { _ ->
                navigator.goToSite(it.site.orEmpty())
            }
        }
    }

    private fun initBottomSheet(){
        // The sheet starts collapsed to zero height and can be neither hidden nor dragged, so only
        // showPreview and hidePreview change its height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBottom.clBottomSheet)
        bottomSheetBehavior.setPeekHeight(0)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isDraggable = false
    }

    private fun hidePreview() {
        // Animates the sheet down to zero, which is the state customOnBackPressed treats as
        // closed.
        bottomSheetBehavior.setPeekHeight(0, true)
        binding.flTouchHandler.gone()
    }

    private fun showPreview(point: PartsPaymentPoint?) {
        point?.let {
            binding.flTouchHandler.visible()
            binding.viewBottom.clBottomSheet.visible()
            setPreviewData(it)
            // The peek height is read only while the fragment has a context.
            context?.resources?.getDimensionPixelSize(
                R.dimen._220sdp)?.let { peekHeight ->
                bottomSheetBehavior.setPeekHeight(peekHeight, true)
            }
        }
    }

    private fun setPreviewData(point: PartsPaymentPoint){
        point.logoUrl?.let { binding.viewBottom.ivIcon.loadSvgImage(it, R.drawable.apple) } ?: run {
            binding.viewBottom.ivIcon.setImageResource(R.drawable.apple)
        }
        // The site row is always hidden in the preview.
        binding.viewBottom.tvSite.gone()

        val lang = CoreManager.getLanguage()
        binding.viewBottom.tvName.text = point.name?.get(lang)
        binding.viewBottom.tvDistance.text = String.format(CoreManager.getString(R.string.refill_card_distance), point.distance)
        binding.viewBottom.tvAddress.text = point.address?.get(lang)

        // Calendar numbers the days of the week 1 for Sunday through 7 for Saturday. The
        // DayOfTheWeek constant's name is used as the schedule key. The closing time is the text
        // after " - ", so "09:00 - 18:00" gives "18:00". An entry without " - " is shown whole,
        // and a missing or blank entry leaves the time empty.
        val today = DayOfTheWeek.getByNum(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        val currentTime = point.schedule?.get(today?.name).run {
            if(isNullOrBlank()) {
                null
            } else {
                substringAfter(" - ")
            }
        }
        binding.viewBottom.tvCloses.text =
            String.format(
                CoreManager.getString(R.string.refill_card_сloses),
                currentTime.orEmpty()
            )

        // The keys "mon", "sat" and "sun" are read, and the Monday-to-Friday row shows Monday's
        // entry alone.
        binding.viewBottom.tvMonFriTime.text = getSchedule(point.schedule, "mon")
        binding.viewBottom.tvSaturdayTime.text = getSchedule(point.schedule, "sat")
        binding.viewBottom.tvSundayTime.text = getSchedule(point.schedule, "sun")

        binding.viewBottom.btnNext.setOnClickListener {
            // A point without coordinates makes the button do nothing.
            point.coordinates?.let {
                checkLocationPermissions(it)
            }
        }
    }

    /**
     * A missing, null or blank entry shows the day-off text. For example, {"sat": " "} with key
     * "sat" gives day off.
     */
    private fun getSchedule(schedules: HashMap<String, String>?, key: String): String {
        return schedules?.get(key)?.let {
            it.ifBlank { null }
        } ?: CoreManager.getString(R.string.refill_card_day_off)
    }

    private fun checkLocationPermissions(destination: Coordinates) {
        // Both coarse and fine location are requested in one call. Once they are granted, the user
        // location is requested only if a location provider is enabled.
        permissionController.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    if(isGpsOn()){
                        viewModel.getUserLocation(destination)
                    } else {
                        // Only the positive action is given, and it opens the system location
                        // settings.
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
                }

                // A denial starts no location request.
                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }
            },
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }

    private fun goToDirections(positions: Pair<Coordinates, Coordinates>){
        navigator.goToDirections(positions.first, positions.second)
    }

    /**
     * Returns true when either the GPS provider or the network provider is enabled, so
     * network-only location counts as on. Returns false when there is no context or no
     * LocationManager.
     */
    private fun isGpsOn(): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        )
            return false
        return true
    }

}
