/*
 * Looks up a stored card by hash and, if one is found, asks the shared implementation for that
 * card's description of the given error code, using the same progress and network error handling
 * as the other requests.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ErrorDescriptionRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val hashPan: String,
    private val errorCode: String
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            // A null lookup throws IllegalArgumentException, so a missing card takes the failure
            // branch and reaches parseNetworkError.
            requireNotNull(impl.cardListUseCase.getCardDB(hashPan)).also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }.onSuccess {
            impl.getErrorDescription(it, errorCode)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
