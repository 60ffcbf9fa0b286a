/*
 * Runs the car search through the OSAGO use case with progress events around it. On success the
 * brand field is copied into GreenCardObject, empty when absent, and the model is posted to
 * carSearchOsagoLiveData; failures go to the base view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.getItemByType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject

suspend fun carSearchOsagoRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: OsagoNewViewModelImpl,
    govNum: String, cityCode: String, regionId: String, privilegeType: Int?
) {
    if (showProgress) baseViewModel.onStartProgress.value = Unit
    runCatching {
        val result: CarSearchOsagoModel =
            viewModel.osagoUseCase.carSearchOsago(govNum, cityCode, regionId, privilegeType)
        // Progress ends before the result is returned; forceEndProgress ends it even when
        // showProgress was false and this call opened none.
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        result
    }
        .onSuccess {
            val brand = it.getItemByType(FieldAliasEnum.brand)?.value
            GreenCardObject.brand = brand ?: ""
            viewModel.carSearchOsagoLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
            if (it is CancellationException) throw it
            // Errors other than cancellation always end progress here, whatever the flags.
            baseViewModel.apply {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
}
