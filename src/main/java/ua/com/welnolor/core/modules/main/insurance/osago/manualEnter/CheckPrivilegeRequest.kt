/*
 * Sends privilege type, category, engine size and car id to checkPrivilege on the OSAGO use case
 * and posts the returned model to osagoDocFieldsPrivilegesLiveData. Progress opens only with
 * showProgress and closes when either flag is set, so forceEndProgress can close progress this
 * call did not open.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun checkPrivilegeRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: OsagoNewViewModelImpl,
    privilegeType: Int, category: String, engineSize: String, idCar: String
) {
    if (showProgress) baseViewModel.onStartProgress.value = Unit
    // runCatching also catches CancellationException, so a cancelled request reaches onFailure, which rethrows it.
    runCatching {
        val result: OsagoDocFieldsPrivilegesModel =
            viewModel.osagoUseCase.checkPrivilege(privilegeType, category, engineSize, idCar)
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        result
    }
        .onSuccess {
            viewModel.osagoDocFieldsPrivilegesLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
            // Cancellation skips error parsing; progress was already ended above if the flags
            // allowed.
            if (it is CancellationException) throw it
            // Other failures end progress unconditionally, after parsing.
            baseViewModel.apply {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
}
