/*
 * Loads installment info for the current language and session id through the loans use case and
 * posts the response to infoLiveData. Progress start depends on showProgress alone, while the end
 * signal is sent when either showProgress or forceEndProgress is set.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class GetInfoInstallmentRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CreditInstallmentViewModelImpl
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            val language = CoreManager.getLanguage()
            // A missing sid becomes an empty string instead of stopping the request.
            val sid = viewModel.sharedPreferProvider.getSid() ?: ""
            val response = viewModel.loansUseCase.getInfo(language, sid)
            // Progress ends inside the runCatching block, so a successful call ends it before the
            // response is posted.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            response
        }.onSuccess {
            viewModel.infoLiveData.postValue(it)
        }.onFailure {
            // Cancellation is rethrown before any progress or error handling, so no error is
            // reported for it.
            if (it is CancellationException) throw it
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
