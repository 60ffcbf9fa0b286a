/*
 * Runs the full OSAGO program selection search as a suspend call and wraps it in the shared view
 * model's progress events. Failures go to that view model's network-error handling. Only a
 * successful result is posted to insuranceProgramLiveData.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.PrivilegesDocsModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun findOsagoFullSelectionRequest(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    forceEndProgress: Boolean,
    osagoViewModel: OsagoNewViewModelImpl,
    brand: String,
    category: String,
    categoryName: String,
    cityCode: String,
    engineSize: String,
    govNum: String,
    model: String,
    regionId: String,
    vin: String,
    yearCar: String,
    dateFrom: String,
    privilegeDocs: PrivilegesDocsModel,
    privilegeType: Int?,
){
    if (showProgress) {
        viewModel.onStartProgress.value = Unit
    }
    val insurancePrograms = try {
        val programs = osagoViewModel.osagoUseCase.findOsagoFullSelection(
            brand,
            category,
            categoryName,
            cityCode,
            engineSize,
            govNum,
            model,
            regionId,
            vin,
            yearCar,
            dateFrom,
            privilegeDocs,
            privilegeType
        )
        // forceEndProgress closes a progress indicator even when showProgress was false and this
        // call did not open it.
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        programs
    } catch (t: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        // Cancellation is rethrown before any error reporting, so a cancelled coroutine stops here
        // and is not reported as a network failure.
        if (t is CancellationException) throw t
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(t)
        viewModel.onEndProgress.value = Unit
        // Returning skips the post below, so after a failed search observers keep whatever
        // programs list they last received.
        return
    }
    // Posted outside the request's error handling
    osagoViewModel.insuranceProgramLiveData.postValue(insurancePrograms)
}
