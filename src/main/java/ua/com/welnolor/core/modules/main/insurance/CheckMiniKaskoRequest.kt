/*
 * Follows the same flow as the green card check but for mini kasko. It sends the check action
 * constant to the use case and posts the result on success. On failure it turns an HTTP error body
 * into the text shown to the user.
 */
package ua.com.welnolor.core.modules.main.insurance

import retrofit2.HttpException
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import kotlin.coroutines.cancellation.CancellationException

suspend fun InsuranceViewModelImpl.checkMiniKaskoRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {

    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        miniCaskoUseCase.checkMiniCaskoProgress(
            CarInsuranceMiniKaskoObject.actionCheck
        ).apply {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        inProgressModel.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it

        model.checkNetworkError()
        val networkError = model.parseNetworkError(it)

        if (networkError is HttpException) {
            val errorBody = networkError.response()?.errorBody()
            val errorText = errorBody?.string()
            // An HTTP error with no body, or a body that reads as null, still posts an empty
            // string, as does any non-HTTP error below.
            showErrorLiveData.postValue(errorText?:"")
        } else {
            showErrorLiveData.postValue("")
        }

        model.onEndProgress.value = Unit
    }
}
