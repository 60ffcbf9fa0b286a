/*
 * The contract's getPaymentInInstallments returns nothing; its result arrives later through
 * paymentInInstallmentsLiveData.
 */
package ua.com.welnolor.core.modules.main.wallet.energyIndependent

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.fragment_environment.model.PartnersPartPayment

abstract class EnergyIndependentViewModel : BaseViewModel() {

    abstract fun getPaymentInInstallments()

    abstract val paymentInInstallmentsLiveData: LiveData<PartnersPartPayment>
}
