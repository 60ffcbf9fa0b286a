/*
 * Opens the parts-payment screen and passes the model and the installment flag in a bundle under
 * fixed string keys.
 */
package ua.com.welnolor.core.modules.main.wallet.energyIndependent

import androidx.core.os.bundleOf
import com.example.domain.loans.model.MainPagePartPaymentsModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentFragment

class EnergyIndependentNavigatorImpl : EnergyIndependentNavigator() {
    override fun goToMainPartsPayment(
        newInstallment: Boolean?,
        model: MainPagePartPaymentsModel?
    ) {
        // The receiving fragment must read these exact keys; null values go into the bundle as
        // they are.
        val bundle = bundleOf(
            "MainPartsPaymentModel" to model,
            "NEW_INSTALLMENT_ABANK_AVAILABLE" to newInstallment
        )
        // If activity.get() yields null, nothing is shown and no error is raised.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            CreditPartsPaymentFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false, true, false
        )
    }

}
