/*
 * Checks a phone number through mobPayUseCase and reports the outcome on LiveData. On success, the
 * caller's phone, the check result and the sum are posted together as one Triple. On failure,
 * progress ends and the error is parsed and logged.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.core.utils.LogUtils
import kotlin.coroutines.cancellation.CancellationException
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend inline fun StatementDetailsViewModelImpl.checkMobileRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    mobile: String,
    phone: String,
    sum: String
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        val result = mobPayUseCase.checkPhone(mobile)
        // Ending the progress is part of the guarded request
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }.onSuccess {
        mobileRepeatLiveData.postValue(Triple(phone, it, sum))
        onEndProgress.postValue(Unit)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // runCatching also catches cancellation, so it is rethrown here to keep coroutine
        // cancellation working. Progress has already ended on the line above.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        val e = model.parseNetworkError(it)
        onEndProgress.postValue(Unit)
        LogUtils.log(e)
        model.onEndProgress.value = Unit
    }
}
