/*
 * Sends the entered code and the current confirmRef to the confirm use case's confirmSms, with
 * progress signals on the model around the call. On success, a returned keyId is saved through the
 * security manager before completion gets the SMS state and message. A thrown failure is parsed
 * into one message that is passed twice to onError.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class VerifyOtpConfirmRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseConfirmViewModel,
    private val code: String,
    private val completion: (String?, String?) -> Unit,
    private val onError: (String, String) -> Unit,
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            val result = viewModel.confirmUseCase.confirmSms(
                viewModel.baseConfirm.confirmRef,
                code
            )
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        }.onSuccess {
            // Without a keyId nothing is saved, but completion still runs.
            it.keyId?.let { id ->
                viewModel.securityManager.saveKey(id)
            }
            completion(it.smsState, it.message)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            val error = model.parseNetworkError(it)
            val errorMessage = error.message ?: ""
            onError(errorMessage, errorMessage)
            model.onEndProgress.value = Unit
        }
    }
}
