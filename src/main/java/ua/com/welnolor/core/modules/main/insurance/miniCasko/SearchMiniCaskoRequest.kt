/*
 * Runs the mini casco search through the view model's use case and publishes the response to
 * searchMiniCaskoLiveData, driving the start and end progress signals on the given BaseViewModel.
 * Call execute from a coroutine; the start signal needs showProgress, and the end signal fires on
 * either outcome when either flag is set.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SearchMiniCaskoRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: MiniCaskoViewModelImpl,

    private val govNum: String,
    private val cityName: String,
    private val regionId: String,
    private val cityCode: String,
    private val insuranceConditions: String,
    private val insuranceSum: String,
    private val email: String,

) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        // Any Throwable from the use case goes to onFailure; cancellation is rethrown from there.
        kotlin.runCatching {
            // All seven arguments are positional Strings, so a swapped order would still compile.
            val responce = viewModel.useCase.searchMiniCasko(
                govNum,
                cityName,
                regionId,
                cityCode,
                insuranceConditions,
                insuranceSum,
                email
            )
            // Ending progress here, before onSuccess, lets observers see progress stop before the
            // result is posted.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            responce
        }
            .onSuccess { responce ->
                viewModel.searchMiniCaskoLiveData.postValue(responce)
            }
            .onFailure { error ->
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                // Progress is ended before cancellation is rethrown, so a cancelled search skips
                // error parsing.
                if (error is CancellationException) throw error

                // Ошибка парсится в соответствующем методе
                model.checkNetworkError()
                model.parseNetworkError(error)

                // This runs whatever the flags are, so every non-cancellation failure emits an end
                // signal.
                model.onEndProgress.value = Unit

            }
    }


}
