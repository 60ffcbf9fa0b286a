/*
 * Hosts a two-page pager, map first and list second, that works with an activity-scoped
 * MailViewModel. Events from the view model drive the screen. Progress events add or remove a
 * loader. Location-check events run the permission and GPS checks before asking the view model for
 * a location. A chosen point is converted into a NovaposhtaBranchesModel and shown in
 * DialogPostOffice. Confirming that dialog passes the branch description to a listener held in the
 * companion object and navigates back. shouldOpenList is read only in initViewPager, so it takes
 * effect only when onReceiveParams runs before initViews.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings

import androidx.lifecycle.MutableLiveData

import com.example.domain.branches.model.CoordinatesModel
import com.example.domain.branches.model.NovaposhtaBranchesModel
import com.example.domain.branches.model.ScheduleModel
import com.example.domain.branches.model.WorkModel
import com.example.domain.replenishment.model.NewPostOfficePointModel
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MailViewModel
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MainMailNavigator
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.list.MailListFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.map.MailMapFragment
import ua.com.welnolor.core.modules.main.refillMyCard.cash.BackPressed
import ua.com.welnolor.databinding.FragmentPostOfficeBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo

class MainMailFragment : BaseViewBindingFragment<FragmentPostOfficeBinding>() {
    override val layoutRes: Int = R.layout.fragment_post_office
    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with
     * anything else in the activity that requests it.
     */
    override val viewModel: MailViewModel by activityViewModel()
    override val navigator: MainMailNavigator = get()
    override val toolbarViewRes: Int? = R.id.toolbarView
    /**
     * Replaced on every point event, so it refers only to the most recent dialog.
     */
    private var dialog: DialogPostOffice? = null

    override fun initViews() {
        super.initViews()
        initViewPager()
        binding.ivBack.setOnClickListener {
            navigator.back()
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        if (arguments != null) {
            // If the key is absent, the map page stays first.
            shouldOpenList = arguments.getBoolean(SHOULD_OPEN_LIST, false)
        }
    }

    override fun customOnBackPressed(): Boolean {
        // Every page that implements BackPressed is asked, even after an earlier page has consumed
        // the event. The result is true if any page consumed it. Pages that are missing or don't
        // implement BackPressed are skipped.
        var isConsumed = false
        (binding.vpRefillCard.adapter as? BasePagerFragmentAdapter)?.fragments?.forEach {
            (it.get() as? BackPressed)?.onBackPressed()?.let { isConsumedTmp ->
                if (isConsumedTmp) {
                    isConsumed = true
                }
            }
        }
        return isConsumed
    }

    override fun subscribeViewModel() {
        bindDataTo(viewModel.onStartProgress) {
            // LiveData replays its last value to new observers, so the event is cleared. Otherwise
            // a re-subscribed view would show the loader again.
            viewModel.onStartProgress.postValue(null)
            addLoader()
        }
        bindDataTo(viewModel.onEndProgress) {
            viewModel.onEndProgress.postValue(null)
            removeLoader()
        }

        bindDataTo(viewModel.checkLocationLiveData, ::checkLocationPermissions)
        // A point tapped on the map or in the list: its dialog; the point chosen is the basket's address.
        bindDataTo(viewModel.showDialogLiveData) { point ->
            val language = CoreManager.getLanguage().replace("uk", "ua")
            // Returns null when the point has no schedule or no entry for that day key.
            val day = { key: String -> point.schedule?.get(key)?.let(::WorkModel) }
            // Fields that the point doesn't provide are null. Coordinates and distance become
            // strings. Description and address are null when the point has no text for the current
            // language.
            dialog = DialogPostOffice(NovaposhtaBranchesModel(pointNumber = point.number,
                description = point.description?.get(language), cityRef = null, city = point.settlement_description,
                address = point.address?.get(language), phone = null, settlementDescription = point.settlement_description,
                settlementAreaDescription = point.settlement_area_description, settlementRegionsDescription = null,
                settlementTypeDescription = null,
                coordinates = point.coordinates?.let { CoordinatesModel(it.latitude.toString(), it.longitude.toString()) },
                distance = point.distance?.toString(),
                schedule = ScheduleModel(day("mon"), day("tue"), day("wed"), day("thu"), day("fri"), day("sat"), day("sun"))), {
                // Only the description is sent, or "" if it is missing. When no listener has been
                // set, confirming just navigates back.
                addressChooseListener?.invoke(it.description.orEmpty())
                navigator.back()
            }) { (viewModel.isDialogShownLiveData as MutableLiveData<Boolean>).value = false }
            // Nothing is shown while the fragment has no activity.
            dialog?.showDialog(activity)
        }
    }

    private fun initViewPager() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.vpRefillCard
        // The labels depend on the positions matching the adapter order below: map at 0, list at
        // 1.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                MAP_VIEW_POSITION -> {
                    tab.text = CoreManager.getString(R.string.pch_map)
                    tab.view.setBackgroundResource(R.drawable.selector_new_tab_green)
                }

                LIST_VIEW_POSITION -> {
                    tab.text = CoreManager.getString(R.string.pch_list)
                    tab.view.setBackgroundResource(R.drawable.selector_new_tab_green)
                }
            }
        }

        binding.vpRefillCard.adapter = BasePagerFragmentAdapter(
            childFragmentManager, lifecycle,
            listOf(
                BasePagerFragmentAdapter.FragmentInfoContainer(MailMapFragment::class.java),
                BasePagerFragmentAdapter.FragmentInfoContainer(MailListFragment::class.java)
            )
        )
        // Swiping is off, so the page changes only through the tabs or setCurrentItem.
        binding.vpRefillCard.isUserInputEnabled = false
        tabLayoutMediator.attach()
        // Both the pager and the tab are set so that the selected tab matches the list page.
        if (shouldOpenList) {
            binding.vpRefillCard.setCurrentItem(LIST_VIEW_POSITION)
            binding.tabLayout.getTabAt(LIST_VIEW_POSITION)?.select()
        }
    }

    private fun checkLocationPermissions(force: Boolean) {
        // The prompt is shown when the last request wasn't denied and location is on, or when
        // forced. After a denial the flag is false, so unforced checks go straight to
        // getLocation(false) until a forced one asks again.
        if ((needToCheckLocationPermissions && isGpsOn()) || force) {
            permissionController.requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                        if (isGpsOn()) {
                            viewModel.getLocation(true)
                        } else {
                            // Permission is granted but location is off. getLocation isn't called
                            // here; "yes" opens the system location settings instead.
                            DialogHelper.showDialog(
                                requireContext(),
                                CoreManager.getString(R.string.current_point),
                                CoreManager.getString(R.string.error_gps_not_enabled),
                                CoreManager.getString(R.string.yes),
                                CoreManager.getString(R.string.no),
                                {
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivity(intent)
                                }
                            )
                        }
                        needToCheckLocationPermissions = true
                    }

                    override fun onDenied(permissions: List<String>): Boolean {
                        // On denial the location is requested with false, and automatic prompts
                        // stop.
                        viewModel.getLocation(false)
                        needToCheckLocationPermissions = false
                        return false
                    }
                },
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else viewModel.getLocation(false)
    }

    override fun onDestroyView() {
        (viewModel.showDialogLiveData as MutableLiveData<NewPostOfficePointModel?>).value = null
        super.onDestroyView()
    }

    private fun isGpsOn(): Boolean {
        // Either the GPS or the network provider counts as on. Without a context or a
        // LocationManager the result is false.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (manager != null) {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        } else {
            return false
        }
    }

    private lateinit var tabLayoutMediator: TabLayoutMediator

    private var needToCheckLocationPermissions: Boolean = true

    companion object {
        /**
         * Kept statically, so every instance shares it and it stays set after the fragment is
         * gone, until it is replaced.
         */
        private var addressChooseListener: ((address: String) -> Unit)? = null
        fun setOnAddressChooseListener(listener: ((address: String) -> Unit)) {
            addressChooseListener = listener
        }

        private const val MAP_VIEW_POSITION = 0
        private const val LIST_VIEW_POSITION = 1
        /**
         * Bundle key read in onReceiveParams.
         */
        const val SHOULD_OPEN_LIST = "should_open_list"
    }

    private var shouldOpenList: Boolean = false
}
