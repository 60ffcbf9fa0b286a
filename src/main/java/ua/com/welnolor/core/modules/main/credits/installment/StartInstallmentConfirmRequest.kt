/*
 * Sends shCode, contractType and ref, with the current language and the stored sid, through
 * loansUseCase and posts the result to startInstallmentConfirmLiveData. Progress starts only when
 * showProgress is set, but it ends on success when showProgress or forceEndProgress is set. So
 * forceEndProgress ends progress even when this call did not start it.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import kotlin.coroutines.cancellation.CancellationException
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/** Запуск конфирма рассрочки */
internal suspend fun CreditInstallmentViewModelImpl.startInstallmentConfirmRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    shCode: String,
    contractType: String,
    ref: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // Catches every exception from the call except cancellation, which is rethrown to the calling coroutine.
    runCatching {
        loansUseCase.startInstallmentConfirm(
            CoreManager.getLanguage(),
            sharedPreferProvider.getSid() ?: "",
            shCode,
            contractType,
            ref
        )
            .also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
    }.onSuccess {
        startInstallmentConfirmLiveData.postValue(it)
    }.onFailure {
        // Because it is rethrown before the progress steps, a cancelled call sends no progress-end
        // signal from here.
        if (it is CancellationException) throw it
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        // This is sent regardless of the flags, so a failed call that was not cancelled always
        // ends progress.
        model.onEndProgress.value = Unit
    }

}
