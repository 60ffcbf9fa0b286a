/*
 * Requests models for the given brand through the use case, optionally inside start and end
 * progress signals, and posts the returned value to modelMiniCaskoLiveData. Failures end progress
 * and rethrow cancellation; any other error goes to the base model's network-error check and
 * parser, followed by a final end-progress signal.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds details of the `getModelsMiniCasko` request.
 */
class MiniCaskoViewModelImplGetModelsMiniCaskoRequest(
    private val viewModel: MiniCaskoViewModelImpl,
    private val model: BaseViewModel,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val brand: String,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            // brand is passed on unchanged; this class does no checking of it, even when it is
            // empty.
            val result = viewModel.useCase.getModelsMiniCasko(brand)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        }
            .onSuccess {
                viewModel.modelMiniCaskoLiveData.postValue(it)
            }
            .onFailure {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                // The rethrow comes after the end signal, so a cancelled request still clears
                // progress when a flag is set, but skips error parsing and the final signal.
                if (it is CancellationException) throw it

                model.checkNetworkError()

                model.parseNetworkError(it)

                // Reached only for failures other than cancellation; it ends progress whatever the
                // flags are.
                model.onEndProgress.value = Unit
            }
    }
}
