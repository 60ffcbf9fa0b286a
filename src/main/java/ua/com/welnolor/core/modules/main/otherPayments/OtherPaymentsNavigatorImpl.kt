/*
 * Opens the destination screens through CoreManager.showFragment with a slide animation and the
 * same flag values for both screens. If the stored activity reference returns null, each method
 * returns without navigating.
 */
package ua.com.welnolor.core.modules.main.otherPayments

import android.os.Bundle
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment

class OtherPaymentsNavigatorImpl : OtherPaymentsNavigator() {

    override fun goToRegularPayments(calendarModel: RegularPaymentsCalendarModel) {
        val bundle = Bundle().apply {
            // The calendar model travels to the regular payments list as a Parcelable under the
            // key "calendar_data".
            putParcelable("calendar_data", calendarModel)
        }
        val typeAnim: CoreManager.TypeAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, RegularPaymentsListFragment::class.java, bundle, true, typeAnim, false, true, false)
    }

    override fun goArchive() {

        val typeAnim: CoreManager.TypeAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return

        // The archive screen is opened with no argument bundle.
        CoreManager.showFragment(activity, PaymentsArchiveMainFragment::class.java, null, true, typeAnim, false, true, false)
    }
}
