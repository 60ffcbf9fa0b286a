/*
 * Accepts loyalty-program conditions in up to two steps through acceptConditionsNationalKb on the
 * loyalty use case. The first call sends no reference. A returned BaseConfirm is posted for
 * signing; if none comes back, success is posted at once. After signing, confirmationEdsSuccess
 * repeats the call with the confirmation's reference and posts success. Both calls wrap their work
 * in start and end progress signals and send errors to checkNetworkError and parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class NoCardMadeUaViewModelImpl(
    private val loyaltyProgram: LoyaltyProgramsUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : NoCardMadeUaViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val successAcceptLiveData = MutableLiveData<Unit>()
    override val acceptConditionLiveData = MutableLiveData<BaseConfirm>()

    override fun acceptConditionsNationalKb() {
        // Catches exceptions that escape runCatching, such as those thrown inside onSuccess or
        // onFailure, so the same progress and error handling still runs.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // A null reference starts the process; the result is either null or a BaseConfirm
                // to sign.
                val result = loyaltyProgram.acceptConditionsNationalKb(null)
                onEndProgress.value = Unit
                result
            }.onSuccess { baseConfirm ->
                // A returned confirmation still has to be signed; none means the conditions are accepted
                if (baseConfirm != null) {
                    acceptConditionLiveData.postValue(baseConfirm)
                } else {
                    successAcceptLiveData.postValue(Unit)
                }
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun confirmationEdsSuccess(message: String?) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // Sends the reference of the signed confirmation; any result that does not throw
                // counts as acceptance.
                val result = loyaltyProgram.acceptConditionsNationalKb(baseConfirm.confirmRef)
                onEndProgress.value = Unit
                result
            }.onSuccess {
                successAcceptLiveData.postValue(Unit)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * A failed signature leaves progress and both LiveData fields unchanged.
     */
    override fun confirmationEdsError(message: String?) {}
}
