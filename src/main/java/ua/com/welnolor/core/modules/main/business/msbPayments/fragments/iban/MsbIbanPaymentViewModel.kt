/*
 * Declares what an IBAN payment screen's view model must offer: observable payment info, button
 * enabled and loading state, navigation to confirmation with a PaymentInfo, and toast errors, plus
 * calls to validate fields, confirm, and check a scanned result.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.lifecycle.LiveData
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.PaymentInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class MsbIbanPaymentViewModel : BaseViewModel() {
    abstract val infoLiveData: LiveData<IbanPaymentInfo>
    abstract val btnEnableLiveData: LiveData<Boolean>
    abstract val btnLoadingLiveData: LiveData<Boolean>
    abstract val goToConfirmLiveData: LiveData<PaymentInfo>
    abstract fun validateField(vararg keyValue: Pair<IbanPaymentFieldKey, String>)
    abstract val showToastErrorLiveData: LiveData<String>
    abstract fun confirm()
    abstract fun validateScannedRes(value: String)
}
