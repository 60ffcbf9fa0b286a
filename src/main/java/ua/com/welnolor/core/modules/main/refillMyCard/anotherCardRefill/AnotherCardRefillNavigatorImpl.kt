/*
 * Implements the refill navigation. Each method starts from initBundle(), adds its parcelables,
 * and calls CoreManager.showFragment on the activity. Both methods use the same flag arguments and
 * the slide animation. When activity.get() yields null, the method returns before showing
 * anything.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill

import com.example.domain.replenishment.model.ReplenishmentFrameContent
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameFragment
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentStatusFragment
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentWarningFragment
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

class AnotherCardRefillNavigatorImpl : AnotherCardRefillNavigator() {

    override fun goFrameContent(frameContent: ReplenishmentFrameContent, type: TypePayment?) {
        val bundle = initBundle()
        bundle.putParcelable("frame_content", frameContent)
        // A null type is stored as a null parcelable under "type_payment".
        bundle.putParcelable("type_payment", type)
        CoreManager
            .showFragment(
                activity.get() ?: return,
                ReplenishmentFrameFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
    }

    override fun goStatus(status: PaymentStatuses) {
        val bundle = initBundle()
        // The status is always attached under "status", whichever screen is chosen below.
        bundle.putParcelable("status", status)
        // PaymentStatuses.Error goes to PaymentWarningFragment; every other status goes to
        // PaymentStatusFragment.
        if (status is PaymentStatuses.Error)
            CoreManager
                .showFragment(
                    activity.get() ?: return,
                    PaymentWarningFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
        else
            CoreManager
                .showFragment(
                    activity.get() ?: return,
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
