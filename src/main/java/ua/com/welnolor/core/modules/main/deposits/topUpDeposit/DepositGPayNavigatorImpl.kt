/*
 * Turns a DepositGPayFrame into ReplenishmentFrameContent and shows ReplenishmentFrameFragment
 * with it, tagged as a deposit top-up, on top of the navigator's current activity.
 */
package ua.com.welnolor.core.modules.main.deposits.topUpDeposit

import com.example.domain.newDeposits.model.DepositGPayFrame
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameFragment
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment

class DepositGPayNavigatorImpl : DepositGPayNavigator() {
    override fun goToDepositGPayFrame(details: DepositGPayFrame) {
        // Missing fields become empty strings, and externalRef is also used as the request ref.
        val infoRepl = ReplenishmentFrameContent(
            requestRef = details.externalRef.orEmpty(),
            frameUrl = details.frameUrl.orEmpty(),
            frameTtl = details.frameTtl.orEmpty(),
            externalRef = details.externalRef.orEmpty()
        )

        // initBundle comes from BaseNavigator; the two keys are plain strings, so whatever reads
        // these arguments has to use the same names.
        val args = initBundle().apply {
            putParcelable("frame_content", infoRepl)
            // The payment type tells the shared replenishment screen that this is a deposit
            // top-up.
            putParcelable("type_payment", TypePayment.TOP_UP_DEPOSIT)
        }

        // Does nothing if the activity is gone.
        CoreManager.showFragment(
            activity.get() ?: return,
            ReplenishmentFrameFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }
}
