/*
 * Fetches a fast OSAGO program selection for a car, city, region, start date and privilege
 * documents, with the same progress and error pattern as the policy-edit request. The fetched data
 * is the block's result and is posted to the franchise programs LiveData on success. Failures end
 * progress, rethrow cancellation and otherwise go to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.PrivilegesDocsModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

private class FindOsagoFastSelectionRequest constructor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl,
    private val idCar: String,
    private val cityCode: String,
    private val regionId: String,
    private val dateFrom: String,
    private val privilegeDocs: PrivilegesDocsModel
) {
    suspend fun run() {
        if (showProgress)
            model.onStartProgress.value = Unit

        val result = kotlin.runCatching {
            // the sixth parameter is left at its default
            val data = viewModel.osagoUseCase.findOsagoFastSelection(
                idCar,
                cityCode,
                regionId,
                dateFrom,
                privilegeDocs
            )
            // Progress ends before the data is returned, so the indicator clears before the result
            // is posted.
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            // This returned value becomes the success value that onSuccess receives.
            data
        }

        result.onSuccess {
            viewModel.osagoProgramsFranshiseLiveData.postValue(it)
        }
        result.onFailure {
            // When the use case throws, the in-block progress end is skipped, so it is repeated
            // here.
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
