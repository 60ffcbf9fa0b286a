/*
 * Requests a contract for a chosen OSAGO program as a suspend call and wraps it in the shared view
 * model's progress events. A failure goes to network-error handling and is not posted. A success
 * publishes only the response's link to contractIdByProgramID.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.OsagoAdditonalLimit

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun getContractIdRequest(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    forceEndProgress: Boolean,
    osagoViewModel: OsagoNewViewModelImpl,
    programId: String,
    dateStart: String,
    hashPan: String,
    email: String,
    limit: OsagoAdditonalLimit,
    quickOpening: Boolean?,
    partCount: Int?,
){
    if (showProgress) {
        viewModel.onStartProgress.value = Unit
    }
    // The try expression evaluates to the use case's response, or the function returns early from
    // the catch.
    val contractIdByProgramID = try {
        val contractId = osagoViewModel.osagoUseCase.getContractIdByProgramId(
            programId,
            dateStart,
            hashPan,
            email,
            limit,
            quickOpening,
            partCount
        )

        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        // The whole response is kept here, but only its link field is posted below.
        contractId
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        // Cancellation propagates unchanged. Every other failure is parsed as a network error and
        // ends progress again.
        if (ex is CancellationException) throw ex
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(ex)
        viewModel.onEndProgress.value = Unit
        return
    }
    // Posted outside the request's error handling
    osagoViewModel.contractIdByProgramID.postValue(contractIdByProgramID.link)
}
