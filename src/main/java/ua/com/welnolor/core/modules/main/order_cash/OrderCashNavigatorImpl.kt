/*
 * Implements cash order navigation by packing each method's model into a bundle under a key from
 * the companion object. It then hands the target fragment to CoreManager.showFragment, with the
 * same slide animation and flag pattern on every fragment call. Each fragment call reads the
 * activity reference first and does nothing once that reference is gone. goToDirections instead
 * launches an external view intent for a directions link, trying the Google Maps app before any
 * other handler.
 */
package ua.com.welnolor.core.modules.main.order_cash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.ListOfArchiveModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.order_cash.models.PayContentCashOrderModel
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.order_cash.archivePay.ArchiveDetailFragment
import ua.com.welnolor.core.modules.main.order_cash.archivePay.ArchivePayFragment
import ua.com.welnolor.core.modules.main.order_cash.manual.OrderCashFragment
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashObject
import ua.com.welnolor.core.modules.main.order_cash.orderCashMap.OrderCashMapFragment
import ua.com.welnolor.core.modules.main.order_cash.pay.OrderCashPreviewFragment
import ua.com.welnolor.core.modules.main.order_cash.success.OrderCashSuccessFragment

class OrderCashNavigatorImpl : OrderCashNavigator() {

    /**
     * These bundle keys are shared with the receiving fragments, which must read with the same
     * constants. ORDER_CASH_COORDINATES holds a literal that differs from its name, so only the
     * constant, not the name spelled as a string, matches.
     */
    companion object{
        const val ARCHIVE_INFO_ORDER_CASH = "ARCHIVE_INFO_ORDER_CASH"
        const val PAY_PREVIEW_ORDER_CASH = "PAY_PREVIEW_ORDER_CASH"
        const val ARCHIVE_ORDER_CASH = "ARCHIVE_ORDER_CASH"
        const val ORDER_CASH_COORDINATES = "ORDER_CASH_LIST_OF_BANKS"
        const val FROM_MAP_ORDER_CASH = "FROM_MAP_ORDER_CASH"
        const val ORDER_CASH_SUCCESS = "ORDER_CASH_SUCCESS"
        const val ORDER_CASH_BANK_POINT = "ORDER_CASH_BANK_POINT"
    }

    override fun goToArchiveDetail(model: CashOrderInfoModel) {
        // The elvis return sits in the first argument, so when the activity is gone the method
        // exits before any bundle is built or fragment shown.
        CoreManager.showFragment(
            activity.get() ?: return,
            ArchiveDetailFragment::class.java,
            initBundle().apply { putParcelable(ARCHIVE_INFO_ORDER_CASH, model) },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false)
    }

    override fun goToPayPreview(model: PayContentCashOrderModel) {
        CoreManager.showFragment(
            activity.get() ?: return,
            OrderCashPreviewFragment::class.java,
            initBundle().apply { putParcelable(PAY_PREVIEW_ORDER_CASH, model) },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false)
    }

    override fun goToArchives(infoList: List<CashOrderInfoModel>) {
        // The list is wrapped in ListOfArchiveModel so that a single parcelable goes into the
        // bundle under ARCHIVE_ORDER_CASH.
        CoreManager.showFragment(
            activity.get() ?: return,
            ArchivePayFragment::class.java,
            initBundle().apply { putParcelable(ARCHIVE_ORDER_CASH, ListOfArchiveModel(infoList) ) },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false)
    }

    override fun goToMapOrderCash(coordinates: BankPointItem, isFirsScreen: Boolean) {
        // The flag is written before the activity check below, so the shared OrderCashObject value
        // changes even when no map is shown.
        OrderCashObject.isFirstScreen = isFirsScreen
       CoreManager.showFragment(
           activity.get() ?: return,
           OrderCashMapFragment::class.java,
           initBundle().apply { putParcelable(ORDER_CASH_COORDINATES, coordinates) },
           true,
           CoreManager.TypeAnim.slide,
           false,
           true,
           false)
    }

    override fun goToApplySuccess(model: OrderCashBaseSuccess) {
        CoreManager.showFragment(
            activity.get() ?: return,
            OrderCashSuccessFragment::class.java,
            initBundle().apply {  putParcelable(ORDER_CASH_SUCCESS, model) },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false)
    }

    override fun goToOrderCashScreen() {
        // Unlike the other screens, this call passes no bundle and false as the fourth argument,
        // so the fragment receives no model.
        CoreManager.showFragment(
            activity.get() ?: return,
            OrderCashFragment::class.java,
            null,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false)
    }

    override fun goToDirections(origin: LatLng, destination: Coordinates) {
        // Coordinates go into the query unformatted: origin 50.45, 30.52 and destination
        // 49.423818, 32.016045 give origin=50.45,30.52&destination=49.423818,32.016045.
        val uri = "https://www.google.com/maps/dir/?api=1&origin=${origin.latitude},${origin.longitude}&destination=${destination.latitude},${destination.longitude}"

        activity.get()?.let {context ->
            val gmmIntentUri = Uri.parse(uri)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Pinning the package restricts the first attempt to the maps app alone.
            mapIntent.setPackage("com.google.android.apps.maps")

            // Fall back to any app that can open the link when Google Maps can't handle it
            direction(mapIntent, context).takeIf { it != true }?.let {
                // Clearing the package widens the second attempt to any handler; if none resolves
                // either, the call ends silently.
                mapIntent.setPackage(null)
                direction(mapIntent, context) }
             }
    }
    /**
     * Starts the intent only when the package manager resolves an activity for it, and reports
     * whether it did, so the caller can retry without starting an unresolvable intent.
     */
    private fun direction(intent: Intent, context: Activity): Boolean {
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return true
        }
        return false
    }
}
