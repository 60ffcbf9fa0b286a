/*
 * Sends the EDS agreement confirmation for the current confirm reference, with pKey and an
 * optional code. It saves any returned key id, then reports the result through one of two
 * callbacks. Progress start and end are signalled on the base view model around the call.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Confirms the EDS agreement via the backend, stores the returned keyId,
 * then notifies the caller of the outcome via [onSuccess] / [onError].
 */
internal class ConfirmEdsAgreementRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseConfirmViewModel,
    private val pKey: String,
    private val code: String?,
    private val onSuccess: (String?, String?) -> Unit,
    private val onError: (String?, String?) -> Unit,
) {
    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        runCatching {
            val confirmEdsAgreement =
                viewModel.confirmUseCase.confirmEdsAgreement(viewModel.baseConfirm.confirmRef, pKey, code)
            // Runs only when the call returns; if the call throws, this line is skipped and
            // onFailure ends progress instead.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            confirmEdsAgreement
        }.onSuccess { confirmEdsAgreement ->
            confirmEdsAgreement.keyId?.let { keyId ->
                viewModel.securityManager.saveKey(keyId)
            }
            // Runs after any key id is saved; a null keyId leaves the stored key unchanged.
            onSuccess(confirmEdsAgreement.smsState, confirmEdsAgreement.message)
        }.onFailure { e ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            val error = model.parseNetworkError(e)
            onError(error.message, error.message)
            model.onEndProgress.value = Unit
        }
    }
}
