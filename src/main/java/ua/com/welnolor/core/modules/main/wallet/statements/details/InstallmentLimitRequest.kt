/*
 * Requests the installment limit from the loans use case for the current language and posts it to
 * installmentLiveData. The session id comes from the view model's sharedPreferProvider, not
 * SessionData as in CheckRequest. Failures go through the base model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class InstallmentLimitRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: StatementDetailsViewModelImpl

) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        kotlin.runCatching {
            viewModel.loansUseCase.getInstallmentLimit(
                lang = CoreManager.getLanguage(), sid = viewModel.sharedPreferProvider.getSid()
            ).also {
                // Ending the progress is part of the guarded request, so a failure here takes the error path
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            // Only a successful result is posted; on failure installmentLiveData keeps its
            // previous value.
            viewModel.installmentLiveData.postValue(it)
        }.onFailure {
            // Like the other requests, this ends progress conditionally first and then
            // unconditionally at the end.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }

}
