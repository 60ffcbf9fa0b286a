/*
 * Calls sendPercentToEmail on the common wallet use case with a start date, a card hash and an
 * email address. It starts and ends the progress indicator on the base model around that call.
 * Success produces no further result. A thrown exception goes through checkNetworkError and
 * parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendPercentToEmailRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: StatementDetailsViewModelImpl,
    private val dateFrom: String,
    private val hashPan: String,
    private val email: String
) {
    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            viewModel.commonWalletUseCase.sendPercentToEmail(
                dateFrom, hashPan,
                email
            )
            // Reached only if the request returns without throwing. A thrown exception skips this
            // line, and onFailure ends progress instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
            .onFailure { throwable ->
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                model.checkNetworkError()
                model.parseNetworkError(throwable)
                model.onEndProgress.value = Unit
            }
    }
}
