/*
 * Runs the green card check, posting its result to inProgressModel or an error text to
 * showErrorLiveData, and drives progress through the given model. Progress starts only when
 * showProgress is set, and ends on success or failure when either flag is set.
 */
package ua.com.welnolor.core.modules.main.insurance

import retrofit2.HttpException
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun InsuranceViewModelImpl.checkGreenCardRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        greenCardUseCase.checkGreenCard().apply {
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
        // Cancellation is rethrown after progress is closed, so a cancelled scope still stops the
        // indicator but posts no error.
        if (it is CancellationException) throw it

        model.checkNetworkError()
        val networkError = model.parseNetworkError(it)

        if (networkError is HttpException) {
            val errorBody = networkError.response()?.errorBody()
            val errorText = errorBody?.string()
            showErrorLiveData.postValue(errorText ?: "")
        } else {
            showErrorLiveData.postValue("")
        }

        model.onEndProgress.value = Unit
    }
}
