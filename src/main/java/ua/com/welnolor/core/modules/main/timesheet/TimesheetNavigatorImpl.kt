/*
 * Implements timesheet navigation by putting arguments into a Bundle and asking CoreManager to
 * show the target fragment on the current activity. Both methods pass the same showFragment flags
 * and differ only in fragment class and bundle contents.
 */
package ua.com.welnolor.core.modules.main.timesheet

import androidx.core.os.bundleOf
import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.tools.models.ClientData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.qr.QrScannerFragment
import ua.com.welnolor.core.modules.main.timesheet.fragments.businessCard.TimesheetBusinessCardFragment

class TimesheetNavigatorImpl : TimesheetNavigator() {

    override fun goToBusinessCard(card: BusinessCardModel, clientData: ClientData?) {
        // These keys must match what TimesheetBusinessCardFragment reads; a null clientData is
        // stored as null under "user_data".
        val bundle = bundleOf("business_card" to card, "user_data" to clientData)
        // If activity.get() returns null, nothing is shown and the call returns without error.
        activity.get()?.run {
            CoreManager.showFragment(
                this,
                TimesheetBusinessCardFragment::class.java, bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true, false
            )
        }
    }

    override fun goToQrScanner() {
        // These keys and their true values must match what QrScannerFragment reads from its
        // arguments.
        val bundle = bundleOf(
            "use_back_callback" to true,
            "is_from_timesheet" to true,
        )
        activity.get()?.run {
            CoreManager.showFragment(
                this,
                QrScannerFragment::class.java, bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true, false
            )
        }
    }
}
