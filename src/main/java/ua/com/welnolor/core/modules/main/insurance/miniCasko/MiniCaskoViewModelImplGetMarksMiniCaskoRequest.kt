/*
 * Fetches marks through the use case's getMarksMiniCasko, wrapped in optional progress signals on
 * the base model, and posts the result to brandMiniCaskoLivedata on success. On failure it ends
 * progress, lets cancellation through, and hands any other error to the base model's network-error
 * check and parser.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds details of the `getMarksMiniCasko` request.
 */
class MiniCaskoViewModelImplGetMarksMiniCaskoRequest(
    private val viewModel: MiniCaskoViewModelImpl,
    private val model: BaseViewModel,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
) {

    suspend fun execute() {
        // Only showProgress starts progress; showProgress=false with forceEndProgress=true sends
        // an end signal without a matching start from here.
        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            val result = viewModel.useCase.getMarksMiniCasko()
            // Progress is ended inside the block, so on success it fires before the result is
            // posted.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        }
            .onSuccess {
                viewModel.brandMiniCaskoLivedata.postValue(it)
            }
            .onFailure {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

                // runCatching also catches CancellationException; rethrowing it, after progress is
                // ended above, keeps the caller's cancellation working.
                if (it is CancellationException) throw it

                model.checkNetworkError()

                model.parseNetworkError(it)

                model.onEndProgress.value = Unit
            }
    }
}
