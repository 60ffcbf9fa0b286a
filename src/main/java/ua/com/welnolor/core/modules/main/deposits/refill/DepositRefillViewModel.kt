/*
 * Declares the contract for a deposit refill view model: callers trigger getCommission and
 * refillDeposit, and their results arrive only through the exposed LiveData fields, not as return
 * values.
 */
package ua.com.welnolor.core.modules.main.deposits.refill

import androidx.lifecycle.LiveData
import com.example.domain.newDeposits.model.DepositInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class DepositRefillViewModel : BaseViewModel() {
    abstract val depositInfo: LiveData<DepositInfo>
    abstract val commissionLiveData: LiveData<Double>
    /**
     * Success carries a String while failure carries only Unit, so no error details pass through
     * this contract.
     */
    abstract val refillSuccessState: LiveData<String>
    abstract val refillErrorState: LiveData<Unit>

    /**
     * All amounts are passed as String, and the commission comes back as Double through
     * commissionLiveData.
     */
    abstract fun getCommission(
        depositProgram: String,
        depositCurrency: String,
        depositAmount: String,
        hashPan: String
    )

    abstract fun refillDeposit(
        amount: String,
        cardHex: String,
        depositRef: String
    )
}
