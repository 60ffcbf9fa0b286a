/*
 * Runs a partial withdrawal from a deposit. It checks the entered amount against the deposit
 * balance, sends the withdrawal request, and then either reports it done or returns a model for a
 * second confirmation step. withdrawDeposit comes first; if its result has a non-blank confirmRef,
 * the screen gets that model through withdrawDepositLiveData and can then call
 * confirmDepositWithdrawal, which posts isConfirmedLiveData on success. Progress and error
 * reporting use onStartProgress, onEndProgress, checkNetworkError and parseNetworkError from the
 * base class.
 */
package ua.com.welnolor.core.modules.main.deposits.partialWithdrawal

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent

class PartialWithdrawalViewModelImpl(
    private val newDepositsUseCase: NewDepositUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : PartialWithdrawalViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val isValidLiveData = MutableLiveData<Boolean>()
    override val isConfirmedLiveData = MutableLiveData<Unit>()
    /**
     * Filled only when the first request still needs confirmation, that is when it returned a
     * non-blank confirmRef.
     */
    override val withdrawDepositLiveData = MutableLiveData<BaseConfirm>()
    override val previousAmountLiveData = MutableLiveData<String>()
    /**
     * The EDS callbacks below feed these one-shot events, so each outcome reaches an observer
     * once.
     */
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always receive a non-null value.
        errorConfirmationLiveData.value = message ?: ""
    }

    override fun withdrawDeposit(card: Card?, depositReference: String?, sum: String?, confirmRef: String?, grandDocId: String?) {
        if (card != null) {
            val cardHex = card.hashPan
            // If the card has no hashPan or depositReference is null or empty, nothing is
            // launched, no progress starts and no error is posted; sum, confirmRef and grandDocId
            // are passed on unchecked.
            if (cardHex != null && !depositReference.isNullOrEmpty()) {
                // Uncaught failures end the progress and go through the base network error handling
                val handler = CoroutineExceptionHandler { _, exception ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
                viewModelScope.launch(handler) {
                    onStartProgress.value = Unit
                    val result = runCatching {
                        val model = newDepositsUseCase.withdrawDeposit(cardHex, depositReference, sum, confirmRef, grandDocId)
                        // Progress ends here only when the call returns; when it throws, the error
                        // branch below ends it instead.
                        onEndProgress.value = Unit
                        model
                    }
                    result.onSuccess { model ->
                        if (model.confirmRef.isBlank()) {
                            isConfirmedLiveData.postValue(Unit)
                        } else {
                            withdrawDepositLiveData.postValue(model)
                        }
                    }
                    // Failures from the use case are caught by runCatching and handled here, so
                    // the exception handler only sees exceptions thrown outside that block.
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        onEndProgress.value = Unit
                        checkNetworkError()
                        parseNetworkError(error)
                        onEndProgress.value = Unit
                    }
                }
            }
        }
    }

    override fun confirmDepositWithdrawal(card: Card?, depositsModel: DepositDetails?, sum: String?, confirmRef: String?, grandDocId: String?) {
        if (card != null) {
            val cardHex = card.hashPan
            // Unlike withdrawDeposit, this step needs a non-empty sum, and it takes the deposit
            // reference from the contractRef of the details.
            if (cardHex != null && !sum.isNullOrEmpty() && depositsModel != null) {
                val depositReference = depositsModel.contractRef
                if (depositReference != null) {
                    // Runs without a progress indicator; failures go through the base network error handling
                    val handler = CoroutineExceptionHandler { _, exception ->
                        checkNetworkError()
                        parseNetworkError(exception)
                        onEndProgress.value = Unit
                    }
                    viewModelScope.launch(handler) {
                        val result = runCatching {
                            newDepositsUseCase.withdrawDepositConfirmation(
                                cardHex, depositReference, sum, confirmRef, grandDocId
                            )
                            // The call's return value is dropped; success only means it did not
                            // throw.
                            Unit
                        }
                        result.onSuccess {
                            isConfirmedLiveData.postValue(Unit)
                        }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            checkNetworkError()
                            parseNetworkError(error)
                            onEndProgress.value = Unit
                        }
                    }
                }
            }
        }
    }

    override fun validateData(depositsModel: DepositDetails?, context: Context, amount: String, card: Card?) {
        // With no card or no deposit details nothing is posted, so the last validity value stays
        // in place.
        if (card != null && depositsModel != null) {
            val sum = if (amount.isEmpty()) {
                0.0
            } else {
                // An empty or unparsable amount becomes 0.0, which is then reported as invalid.
                amount.toDoubleOrNull() ?: 0.0
            }
            val balance = depositsModel.balance
            // Valid when the sum is not zero and not above the balance; for example, with a
            // balance of 500, "500" gives true, while "500.01" and "abc" give false.
            isValidLiveData.postValue(!(sum > balance || sum == 0.0))
        }
    }

}
