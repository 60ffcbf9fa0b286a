/*
 * Defines the contract a partial-withdrawal view model must meet on top of the base confirmation
 * flow. It covers checking the amount and card against a deposit, confirming the withdrawal and
 * performing it. None of these methods return anything, so their results reach the screen only
 * through the LiveData members declared here. The constructor passes its dependencies straight to
 * BaseConfirmViewModel.
 */
package ua.com.welnolor.core.modules.main.deposits.partialWithdrawal

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.model.DepositDetails
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class PartialWithdrawalViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract fun validateData(
        depositsModel: DepositDetails?,
        context: Context,
        amount: String,
        card: Card?
    )
    /**
     * confirmRef defaults to null and may be omitted, but grandDocId has no default and must
     * always be passed, even if it is null.
     */
    abstract fun confirmDepositWithdrawal(
        card: Card?, depositsModel: DepositDetails?, sum: String?,
        confirmRef: String? = null, grandDocId: String?
    )
    /**
     * Takes only the deposit reference string rather than the whole DepositDetails used by the
     * confirm step.
     */
    abstract fun withdrawDeposit(
        card: Card?, depositReference: String?, sum: String?,
        confirmRef: String? = null, grandDocId: String?
    )
    abstract val previousAmountLiveData: LiveData<String>
    abstract val withdrawDepositLiveData: LiveData<BaseConfirm>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val isConfirmedLiveData: LiveData<Unit>
    abstract val isValidLiveData: LiveData<Boolean>
}
