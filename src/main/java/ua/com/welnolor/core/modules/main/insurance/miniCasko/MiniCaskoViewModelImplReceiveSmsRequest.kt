/*
 * Sends the given email to the use case's receiveSms and, when that call returns normally, posts
 * Unit to receiveSms so observers learn it finished. Progress starts only if showProgress is set
 * and ends early if either flag is set. Failures other than cancellation go to the base model's
 * network-error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds details of the `receiveSms` request.
 */
class MiniCaskoViewModelImplReceiveSmsRequest(
    private val viewModel: MiniCaskoViewModelImpl,
    private val model: BaseViewModel,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val email: String,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            viewModel.useCase.receiveSms(email)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // Any result of the use-case call is dropped; only normal completion matters, so the
            // block yields Unit.
            Unit
        }
            .onSuccess {
                viewModel.receiveSms.postValue(Unit)
            }
            .onFailure {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                // Without this rethrow, runCatching would swallow cancellation and treat it like
                // an ordinary request failure.
                if (it is CancellationException) throw it

                model.checkNetworkError()

                model.parseNetworkError(it)

                model.onEndProgress.value = Unit
            }
    }
}
