/*
 * Hosts the cash-order entry screen in Compose, sharing OrderCashViewModel with the activity and
 * using OrderCashNavigator for screen changes. On creation it records whether location access was
 * already granted and builds a LocationController whose callbacks send map analytics and, on
 * grant, open the map for the branch chosen on screen. When view-model subscription starts it
 * hides any open bottom sheet, loads limits, applies a branch point passed in the arguments and
 * sends emitted cash-order lists to the archive. Back presses close the bottom sheet before
 * anything else handles them.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.apcore.location.LocationController
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashObject
import ua.com.welnolor.core.utils.analytics.models.OrderCashAnalytics
import ua.com.welnolor.utils.extensions.bindDataTo

class OrderCashFragment : BaseComposeFragment() {
    private var locationController: LocationController? = null
    /**
     * True only if both fine and coarse location were granted in onCreate; it picks "ok_geo" over
     * "give_geo" in the grant analytics.
     */
    private var wasEnableLocationPermission = false

    /**
     * Set by the openMap callback just before the permission request, because allGranted reads it;
     * if it is still null, no map is opened.
     */
    private var bankPointItem: BankPointItem? = null

    override val viewModel: OrderCashViewModel by activityViewModel()
    override val navigator: OrderCashNavigator = getKoinScope().get()

    private val bankPoint: BankPointItem?
        get() {
            // On API 33 and above the typed getParcelable is used, and below that an unchecked
            // cast. A missing key, a wrong type or any exception yields null, so setBranchPoint is
            // then skipped.
            return arguments?.run {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("ORDER_CASH_BANK_POINT", BankPointItem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelable<Parcelable>("ORDER_CASH_BANK_POINT") as? BankPointItem
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wasEnableLocationPermission = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Built in onCreate so it exists before ScreenContent can call requestLocationPermissions.
        locationController = LocationController(
            this,
            allGranted = {
                abAnalytics.orderCash.sendClientEvent(
                    event = OrderCashAnalytics.EventType.ORDER_MAP,
                    text = if (wasEnableLocationPermission) {
                        "ok_geo"
                    } else {
                        "give_geo"
                    }
                )
                bankPointItem?.let { navigator.goToMapOrderCash(it, true) }
            },
            denied = {
                abAnalytics.orderCash.sendClientEvent(
                    event = OrderCashAnalytics.EventType.ORDER_MAP,
                    text = "not_geo"
                )
            }
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The shared flag is cleared before reloading, so one request to update limits triggers
        // only one getLimits call.
        if (OrderCashObject.isNeedUpdateLimits) {
            OrderCashObject.isNeedUpdateLimits = false
            viewModel.getLimits()
        }
    }

    @Composable
    override fun ScreenContent() {
        OrderCashEnterScreen(
            model = viewModel,
            navigator = navigator,
            analytics = abAnalytics,
            openMap = {
                bankPointItem = it
                locationController?.requestLocationPermissions()
            }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The view model is scoped to the activity, so a sheet left open earlier would still show
        // when this view is recreated.
        if (viewModel.showBottomSheetLiveData.value == true) {
            viewModel.hideBottomSheet()
        }
        viewModel.getLimits()
        bankPoint?.let(viewModel::setBranchPoint)
        bindDataTo(viewModel.getCashOrders, ::goToArchives)
    }

    override fun customOnBackPressed(): Boolean {
        // Returning true consumes the back press while the sheet is visible, so the first press
        // only hides it.
        return if (viewModel.showBottomSheetLiveData.value == true) {
            viewModel.hideBottomSheet()
            true
        } else {
            false
        }
    }


    /**
     * Hides the sheet first so that it is not still visible when the user returns from the
     * archive.
     */
    private fun goToArchives(list: List<CashOrderInfoModel>) {
        if (viewModel.showBottomSheetLiveData.value == true) {
            viewModel.hideBottomSheet()
        }
        navigator.goToArchives(list)
    }

    companion object {
        const val AREA_FIELD = "AREA_FIELD"
        const val CITY_FIELD = "CITY_FIELD"
        const val BRANCH_FIELD = "BRANCH_FIELD"
        const val CURRENCY_FIELD = "CURRENCY_FIELD"
        const val DATE_FIELD = "DATE_FIELD"
        const val DATE_EMPTY_FIELD_ORDER_CASH = "--.--.--"
        const val INFO_ERROR = "INFO_ERROR"
    }
}
