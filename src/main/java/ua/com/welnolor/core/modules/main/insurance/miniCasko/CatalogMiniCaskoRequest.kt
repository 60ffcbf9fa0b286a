/*
 * Loads the mini-casko catalog and publishes its cities. It optionally starts progress, calls the
 * use case and posts the cities to the view model. Failures other than cancellation go to the view
 * model's network-error handling. The progress-end signal fires on success and on failure.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class CatalogMiniCaskoRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModelImpl: MiniCaskoViewModelImpl,
) {

    /**
     * Returns normally unless the coroutine is cancelled, in which case the CancellationException
     * is rethrown.
     */
    suspend fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        val result = runCatching {
            viewModelImpl.useCase.getCatalogMiniCasko().also {
                // Reached only after getCatalogMiniCasko returns, so success ends progress before
                // the cities are posted.
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }
        result.onSuccess { response ->
            // Cities of all groups in one flat list
            viewModelImpl.citiesLiveData.postValue(
                response.cities.flatMap { it.cities },
            )
        }
        result.onFailure { e ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Progress has already ended above, so cancellation still clears the indicator before
            // propagating.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
    }
}
