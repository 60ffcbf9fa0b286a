/*
 * Fetches the installment limit for the current language and stored session, then posts it to
 * installmentLiveData; progress and error reporting go through the passed model as in the other
 * credit requests.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CreditsViewModelImpl.installmentLimitRequest(model: BaseViewModel, showProgress: Boolean, forceEndProgress: Boolean) {
    // Example: with showProgress false and forceEndProgress true, no start signal is sent here,
    // but an end signal still follows the call.
    if (showProgress) model.onStartProgress.setValue(Unit)
    kotlin.runCatching {
        val locale = CoreManager.getLanguage()
        // The session id is read from the shared preferences.
        val sessionId = sharedPreferProvider.getSid()
        val result = loansUseCase.getInstallmentLimit(locale, sessionId)
        if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
        result
    }
        .onSuccess {
            installmentLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
            // runCatching also catches CancellationException, so it is rethrown here to keep
            // cancellation propagating.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.setValue(Unit)
        }
}
