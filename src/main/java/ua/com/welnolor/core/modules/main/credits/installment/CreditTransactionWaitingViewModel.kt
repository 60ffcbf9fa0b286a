/*
 * Defines what a waiting-transaction screen can observe (action buttons and the results of
 * cancelling or changing a loan) and the calls that produce them. Fields are exposed read-only as
 * LiveData, and implementations supply the mutable instances.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import androidx.lifecycle.LiveData
import com.example.domain.loans.model.InstallmentLimitModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.credits.model.CreditItemData

abstract class CreditTransactionWaitingViewModel : BaseViewModel() {

    abstract val buttonsLiveData: LiveData<List<CreditItemData>>
    abstract val cancelLoanLiveData: LiveData<String>
    abstract val changeLoanLiveData: LiveData<InstallmentLimitModel>

    abstract fun initButtons()
    /**
     * Both cancelLoan and changeLoan identify the loan by a type and an order string.
     */
    abstract fun cancelLoan(type: String, order: String)
    abstract fun changeLoan(type: String, order: String)
}
