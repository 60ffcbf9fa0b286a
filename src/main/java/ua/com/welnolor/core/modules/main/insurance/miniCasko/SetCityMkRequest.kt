/*
 * Sends the chosen city code and region id to the view model's use case. It signals success by
 * posting Unit to setCityLiveData, and toggles the progress signals on the given BaseViewModel the
 * same way as the other mini casco requests. Call execute from a coroutine.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SetCityMkRequest(

    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,

    private val viewModel: MiniCaskoViewModelImpl,
    private val cityCode: String,
    private val regionId: String

) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        kotlin.runCatching {
            // The use case's return value is discarded; observers only learn that the call
            // finished.
            viewModel.useCase.setCityMk(
                cityCode, regionId
            )
            // Set before onSuccess, so progress stops before setCityLiveData is notified.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
            .onSuccess {
                viewModel.setCityLiveData.postValue(Unit)
            }
            .onFailure { error ->
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                // The end signal is already sent, so the rethrow leaves no spinner running and
                // skips error parsing.
                if (error is CancellationException) throw error

                // Ошибка парсится в соответствующем методе
                model.checkNetworkError()
                model.parseNetworkError(error)

                // This is unconditional, so every non-cancellation failure sends an end signal.
                model.onEndProgress.value = Unit
            }
    }

}
