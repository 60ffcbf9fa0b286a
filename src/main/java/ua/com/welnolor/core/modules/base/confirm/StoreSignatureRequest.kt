/*
 * Runs one storeSignature call on the confirm use case with the current confirmRef and tickets,
 * with progress signals on the model around it. A response whose errorCode is "bad_jws" hands
 * completion on to generateAndRegisterKey instead of calling it, and any thrown failure is parsed
 * into a message for onError.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class StoreSignatureRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseConfirmViewModel,
    private val completion: (String) -> Unit,
    private val onError: (String) -> Unit,
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            val result = viewModel.confirmUseCase.storeSignature(
                viewModel.baseConfirm.confirmRef,
                viewModel.baseConfirm.tickets ?: listOf()
            )
            // Progress ends here only after the call returns; if the call throws, this step is
            // skipped and onFailure ends progress instead.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        }.onSuccess {
            if ("bad_jws" == it.errorCode) {
                viewModel.generateAndRegisterKey(completion)
            } else {
                completion(it.confirmation)
            }
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            val error = model.parseNetworkError(it)
            onError(error.message ?: "")
            model.onEndProgress.value = Unit
        }
    }
}
