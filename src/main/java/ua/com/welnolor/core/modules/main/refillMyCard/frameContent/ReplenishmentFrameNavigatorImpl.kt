/*
 * Shows the result screen for a payment outcome. goStatus puts the status into a Bundle under the
 * key "status" and chooses a fragment class by the status subtype. It then passes that class to
 * CoreManager.showFragment with a slide animation. If the activity reference is empty or is not a
 * FragmentActivity, nothing is shown.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentStatusFragment
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentWarningFragment
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

class ReplenishmentFrameNavigatorImpl : ReplenishmentFrameNavigator() {

    override fun goStatus(status: PaymentStatuses) {
        // The bundle comes from the base class's initBundle, and the status is added to it rather
        // than to a fresh Bundle.
        val bundle: Bundle = initBundle()
        bundle.putParcelable("status", status)

        // Error and SuccessInfo both open PaymentWarningFragment with identical arguments. Every
        // other status opens PaymentStatusFragment.
        when (status) {
            is PaymentStatuses.Error -> {
                // The `?: return` leaves goStatus entirely, so a missing activity skips navigation
                // without an error.
                CoreManager.showFragment(
                    activity.get() as? FragmentActivity ?: return,
                    PaymentWarningFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            is PaymentStatuses.SuccessInfo -> {
                CoreManager.showFragment(
                    activity.get() as? FragmentActivity ?: return,
                    PaymentWarningFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )

            }
            else -> {
                CoreManager.showFragment(
                    activity.get() as? FragmentActivity ?: return,
                    PaymentStatusFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
        }
    }


}
