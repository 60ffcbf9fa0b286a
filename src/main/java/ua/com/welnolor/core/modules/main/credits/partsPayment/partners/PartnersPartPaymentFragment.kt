/*
 * Shows installment partners on two pages, a map and a list, in a view pager that the user can
 * only switch through the tabs. The open-list flag is read from the arguments in onReceiveParams,
 * and initViewPager uses it to choose the starting page, so the flag must be set before
 * onViewCreated runs. The view model is scoped to the activity, so other fragments of that
 * activity share it. It sends progress events and location-check requests, and this fragment
 * answers by asking for location permission and calling getLocation with true or false.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment.partners

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentNavigator
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentViewModel
import ua.com.welnolor.core.modules.main.credits.partsPayment.PartPaymentPartnersListFragment
import ua.com.welnolor.core.modules.main.refillMyCard.cash.BackPressed
import ua.com.welnolor.databinding.FragmentPartnersPartPaymentsBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class PartnersPartPaymentFragment : BaseViewBindingFragment<FragmentPartnersPartPaymentsBinding>() {

    companion object {
        /**
         * Key for a Boolean argument. When it is true the list page opens first; when it is absent
         * the map page is shown.
         */
        const val SHOULD_OPEN_LIST = "should_open_list"

        /**
         * These indexes must match the order of the fragment containers given to the adapter in
         * initViewPager.
         */
        private const val MAP_VIEW_POSITION = 0
        private const val LIST_VIEW_POSITION = 1
    }

    private lateinit var tabLayoutMediator: TabLayoutMediator
    private var shouldOpenList: Boolean = false
    override val layoutRes: Int = R.layout.fragment_partners_part_payments
    override val viewModel: CreditPartsPaymentViewModel by activityViewModel()
    override val navigator: CreditPartsPaymentNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Cleared after the user denies permission, so later automatic checks skip the prompt and only
     * a forced check asks again. It is set back to true when permission is granted.
     */
    private var needToCheckLocationPermissions: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.apply {
            shouldOpenList = getBoolean(SHOULD_OPEN_LIST, false)
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title = getString(R.string.pay_in_installments))
    }

    /**
     * Pages that do not implement BackPressed, or whose reference is gone, count as false. With no
     * adapter the result is false.
     */
    override fun customOnBackPressed(): Boolean {
        // Every page gets the back press; handled if any of them consumed it
        return (binding.vpRefillCard.adapter as? BasePagerFragmentAdapter)?.fragments?.map {
            (it.get() as? BackPressed)?.onBackPressed() ?: false
        }?.any { it } ?: false
    }

    override fun subscribeViewModel() {
        bindDataTo(viewModel.onStartProgress) {
            // Posting null clears the stored value, so an observer that attaches later does not
            // get the same start event again.
            viewModel.onStartProgress.postValue(null)
            addLoader()
        }

        bindDataTo(viewModel.onEndProgress) {
            viewModel.onEndProgress.postValue(null)
            removeLoader()
        }

        // The value emitted is the force flag passed to checkLocationPermissions.
        bindDataTo(viewModel.checkLocationLiveData, ::checkLocationPermissions)
    }

    private fun initViewPager() {
        binding.run {
            // Only positions 0 and 1 get a label and background; any other position would be left
            // blank.
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                vpRefillCard,
                TabLayoutMediator.TabConfigurationStrategy { tab, pos ->
                    when (pos) {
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
            )
            vpRefillCard.adapter = BasePagerFragmentAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                fragmentInfoContainers = listOf(
                    BasePagerFragmentAdapter.FragmentInfoContainer(PartnersOnMapFragment::class.java),
                    BasePagerFragmentAdapter.FragmentInfoContainer(PartPaymentPartnersListFragment::class.java)
                )
            )
            // Swiping is turned off, so pages change only when a tab is selected or in code.
            vpRefillCard.isUserInputEnabled = false
            tabLayoutMediator.attach()

            // The pager and the tab are both moved to the list page so that they start out in
            // step.
            if (shouldOpenList) {
                vpRefillCard.setCurrentItem(LIST_VIEW_POSITION)
                binding.tabLayout.getTabAt(LIST_VIEW_POSITION)?.select()
            }
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled, not only GPS. Returns
     * false when there is no context or no location service.
     */
    private fun isGpsOn(): Boolean {
        val service = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        var onGPS = false
        if (service.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGPS = true
        } else if (service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            onGPS = true
        }
        return onGPS
    }

    private fun checkLocationPermissions(force: Boolean) {
        when {
            // && binds tighter than ||, so this reads as (need && gps) || force. For example,
            // after a denial need is false: with force false it falls to getLocation(false)
            // without a prompt, and with force true it prompts again.
            needToCheckLocationPermissions && isGpsOn() || force -> {
                permissionController.requestPermissions(object : PermissionListener {
                    @SuppressLint("MissingPermission")
                    override fun onGranted() {
                        // Permission is granted but both providers are off. The dialog offers
                        // location settings, and the view model is not called in this branch.
                        if (isGpsOn()) {
                            viewModel.getLocation(true)
                        } else {
                            DialogHelper.showDialog(
                                requireContext(),
                                CoreManager.getString(R.string.current_point),
                                CoreManager.getString(R.string.error_gps_not_enabled),
                                CoreManager.getString(R.string.yes),
                                CoreManager.getString(R.string.no),
                                onPositiveClicked = {
                                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                }
                            )
                        }
                        needToCheckLocationPermissions = true
                    }

                    override fun onDenied(permissions: List<String>): Boolean {
                        // The view model is told to go on without location, and automatic prompts
                        // stop until a forced check.
                        viewModel.getLocation(false)
                        needToCheckLocationPermissions = false
                        return false
                    }

                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            }

            else -> viewModel.getLocation(false)
        }
    }
}
