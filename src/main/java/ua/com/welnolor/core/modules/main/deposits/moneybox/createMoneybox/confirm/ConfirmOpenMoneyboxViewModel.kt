/*
 * Declares what a view model for confirming a new moneybox deposit must provide, on top of
 * BaseConfirmViewModel, which receives the confirm, EDS and security dependencies unchanged.
 * Implementations fill the three LiveData streams with the contract preview, the info rows and the
 * open result, and report the confirmation outcome through two SingleLiveEvent fields.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.confirm

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.MoneyboxContract
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.OpenDepositInfo

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.deposits.model.DepositInfo
import ua.com.welnolor.utils.SingleLiveEvent

abstract class ConfirmOpenMoneyboxViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val contractInfoLD: LiveData<MoneyboxContract>
    abstract val moneyboxInfoLD: LiveData<List<DepositInfo>>
    abstract val openDepositLD: LiveData<OpenDepositInfo>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    /**
     * A failed confirmation carries a String, while a successful one carries only Unit.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>

    abstract fun previewContract(
        cardHash: String,
        amount: String,
        depositConditions: DepositConditions,
        items: List<MoneyboxItem>
    )

    abstract fun collectInfo(
        context: Context,
        amount: String,
        depositConditions: DepositConditions
    )

    /**
     * confirmRef is nullable, so implementations must accept a call that has no confirmation
     * reference.
     */
    abstract fun openDeposit(orderId: String, confirmRef: String?)
}
