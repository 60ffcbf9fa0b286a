/*
 * Implements repayment navigation by putting the template into a bundle and showing the
 * transfer-to-card fragment on the navigator's current activity.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit

import androidx.core.os.bundleOf

import com.example.domain.payments.model.PaymentTemplateInfo

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment

class RepaymentCreditLimitNavigatorImpl: RepaymentCreditLimitNavigator() {

    override fun goToRepayment(template: PaymentTemplateInfo) {
        // The bundle stores the template under the key "template" and sets "is_repayment" to true,
        // so these key strings must match what the opened fragment reads.
        bundleOf("template" to template, "is_repayment" to true).let {
            // If activity.get() is null, the call returns without navigating.
            CoreManager.showFragment(
                activity.get() ?: return,
                TransferToCardFragment::class.java,
                it,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

}
