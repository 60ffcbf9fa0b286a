/*
 * Looks up the locality catalog for a city name through the view model's use case and posts it to
 * localityCatalogMiniCaskoLiveData. Failures go through the BaseViewModel error methods.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class LocalityCatalogRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: MiniCaskoViewModelImpl,
    private val cityName: String
) {
    suspend operator fun invoke() {
        // For example, with showProgress false and forceEndProgress true there is no start signal,
        // one end signal on success and two on a non-cancellation failure.
        if (this.showProgress) this.model.onStartProgress.value = Unit
        val launch = suspend {
            runCatching {
                val localityCatalogMiniCasko =
                    this.viewModel.useCase.getLocalityCatalogMiniCasko(this.cityName)
                if (this.showProgress || this.forceEndProgress) this.model.onEndProgress.value =
                    Unit
                localityCatalogMiniCasko
            }.onSuccess {
                // The result is published with postValue, while the progress signals assign value
                // directly.
                viewModel.localityCatalogMiniCaskoLiveData.postValue(it)
            }.onFailure {
                if (this.showProgress || this.forceEndProgress) this.model.onEndProgress.value =
                    Unit
                if (it is CancellationException) throw it
                this.model.checkNetworkError()
                this.model.parseNetworkError(it)
                this.model.onEndProgress.value = Unit
            }
        }
        launch()
    }
}
