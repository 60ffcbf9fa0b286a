/*
 * Fetches the check for one transaction from the card statement use case and posts the result to
 * getCheckModel. The request is keyed by idRef and transactionId plus the current session id and
 * language. On failure it repeats CheckExceptionHandler's steps, including the checkError signal.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.SessionData

class CheckRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: StatementDetailsViewModelImpl,
    private val idRef: String,
    private val transactionId: String,
) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        kotlin.runCatching {
            // sid and lang are read when run() executes, not at construction, so a session or
            // language change before the call is reflected in the request.
            viewModel.cardStatementUseCase.getCheck(
                idRef = idRef,
                transactionId = transactionId,
                sid = SessionData.sid, lang = CoreManager.getLanguage()
            ).also {
                // Ending the progress is part of the guarded request, so a failure here takes the error path
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            viewModel.getCheckModel.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            // checkError is posted only on failure, after the network error has been parsed.
            viewModel.checkError.postValue(Unit)
            model.onEndProgress.value = Unit
        }
    }

}
