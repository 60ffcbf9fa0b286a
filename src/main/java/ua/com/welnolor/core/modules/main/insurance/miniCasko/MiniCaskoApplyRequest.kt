/*
 * Runs the mini casko apply call with optional progress signalling. It starts progress when asked
 * and calls the use case with otp. On success it posts the result to inProgressModel; on failure
 * it ends progress and passes the error to the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class MiniCaskoApplyRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: MiniCaskoViewModelImpl,
    private val otp: String,
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            impl.useCase.applyMiniCasko(otp).also {
                // Progress ends inside runCatching, before the result is posted; if applyMiniCasko
                // throws, this is skipped and the failure branch ends progress instead.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            impl.inProgressModel.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
