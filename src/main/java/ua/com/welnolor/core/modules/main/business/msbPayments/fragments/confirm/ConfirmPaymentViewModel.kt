/*
 * Declares the contract the confirm fragment relies on: live data for the payment result, the
 * payment details and the selected account, plus actions to pay and to choose an account.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.confirm

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.domain.msbPayments.model.IbanPaymentAccount
import com.example.domain.msbPayments.model.PaymentInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ConfirmPaymentViewModel : BaseViewModel() {

    /**
     * The fragment passes first and second as the first two arguments of goToSuccess.
     */
    abstract val resultPayLD: LiveData<Pair<String, String>>
    abstract val confirmPaymentInfoLiveData: LiveData<PaymentInfo>
    abstract val selectedAccountLD: LiveData<IbanPaymentAccount>
    abstract fun pay(account: String, iban: String)
    abstract fun selectAccount(fragmentManager: FragmentManager)
}
