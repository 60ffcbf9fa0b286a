/*
 * Calls safeLimitUseCase.createSkl as an invokable suspend request and posts the result to
 * createSklLiveData. On failure it ends progress and runs the base model's network error checks on
 * the error.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CreateSklRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: FragmentEnvironmentViewModelImpl
) {

    suspend operator fun invoke(){
        if(showProgress) model.onStartProgress.value = Unit

        val response = runCatching {
            val response = viewModel.safeLimitUseCase.createSkl()
            // This line is reached only after createSkl returns, so a thrown exception skips it
            // and ends progress in onFailure instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            response
        }

        response.onSuccess {
            viewModel.createSklLiveData.postValue(it)
        }

        // As in the Osago request, any Throwable from runCatching, cancellation included, lands in
        // this branch.
        response.onFailure {

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }

            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
