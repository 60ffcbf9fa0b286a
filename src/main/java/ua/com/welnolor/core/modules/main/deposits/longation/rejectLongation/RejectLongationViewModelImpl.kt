/*
 * Sends a longation rejection through NewDepositUseCase and reports progress, result and errors
 * through LiveData. cancelLongation launches in viewModelScope and signals onStartProgress. It
 * then either publishes the returned BaseConfirm in rejectLongationLD or sends the failure through
 * checkNetworkError and parseNetworkError. The confirmation callbacks from the base class are
 * mapped onto one-shot success and error events.
 */
package ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent

class RejectLongationViewModelImpl(
    private val newUseDepositUseCase: NewDepositUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : RejectLongationViewModel(
    confirmUseCase,
    edsUseCase,
    securityManager
) {

    override val rejectLongationLD = MutableLiveData<BaseConfirm>()

    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    /**
     * A null message becomes an empty string, so observers of errorConfirmationLiveData always
     * receive a non-null String.
     */
    override fun confirmationEdsError(message: String?) {
        errorConfirmationLiveData.value = message ?: ""
    }

    override fun cancelLongation(
        depositRef: String,
        cardHex: String,
        confirmRef: String?,
        grantDocId: String?
    ) {
        // Both flags are local constants, so every showProgress || forceEndProgress check below
        // evaluates to true.
        val showProgress = true
        val forceEndProgress = false
        // Errors escaping the coroutine end the progress and go through the common network error handling
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            // runCatching keeps failures of rejectLongation inside the coroutine, so onFailure
            // below handles them rather than the exception handler.
            val result = runCatching {
                val model = newUseDepositUseCase.rejectLongation(depositRef, cardHex, confirmRef, grantDocId)
                // This line runs only when rejectLongation returns, so on success the progress
                // ends before the model is published.
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                model
            }
            // postValue hands the model to the main thread for delivery instead of setting it at
            // once.
            result.onSuccess { model ->
                rejectLongationLD.postValue(model)
            }
            result.onFailure { exception ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}
