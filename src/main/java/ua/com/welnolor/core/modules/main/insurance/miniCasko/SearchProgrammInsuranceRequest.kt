/*
 * Runs the insurance programme search through the view model's use case with twelve form values
 * and publishes the response to searchProgrammsLiveData. It also drives the start and end progress
 * signals on the given BaseViewModel. Call execute from a coroutine: start needs showProgress, and
 * the end signal fires on either outcome when showProgress or forceEndProgress is set.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SearchProgrammInsuranceRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: MiniCaskoViewModelImpl,

    private val regionId: String,
    private val cityCode: String,
    private val cityName: String,
    private val govNum: String,
    private val insuranceSum: String,
    private val insuranceConditions: String,
    private val brand: String,
    private val carModel: String,

    private val vin: String,
    private val yearCar: String,
    private val category: String,
    private val email: String,
) {
    suspend fun execute() {

        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        // Any Throwable from the use case goes to onFailure; cancellation is rethrown from there.
        kotlin.runCatching {
            // Twelve positional Strings; the constructor lists them in this order, so a new field
            // must be inserted in both places at the same position.
            val responce = viewModel.useCase.searchProgrammInsurance(
                regionId,
                cityCode,
                cityName,
                govNum,
                insuranceSum,
                insuranceConditions,
                brand,
                carModel,
                vin,
                yearCar,
                category,
                email
            )
            // Set before onSuccess posts the response, so progress ends first.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            responce
        }
            .onSuccess { responce ->
                viewModel.searchProgrammsLiveData.postValue(responce)
            }
            .onFailure { error ->
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                // Runs after the end signal, so a cancelled search still stops the indicator but
                // is not parsed as a network error.
                if (error is CancellationException) throw error

                // Ошибка парсится в соответствующем методе
                model.checkNetworkError()
                model.parseNetworkError(error)

                // This is unconditional, so any non-cancellation failure emits an end signal even
                // when both flags are false.
                model.onEndProgress.value = Unit
            }
    }
}
