/*
 * Requests family ties and, on success, posts either the ties result or an empty-state signal; on
 * failure it ends progress and passes the error to the model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private suspend fun FragmentEnvironmentViewModelImpl.getFamilyTiesRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit

    val response = runCatching {
        actualizationUseCase.getFamilyTies().also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }

    response.onSuccess {
        // A null ties list is handled the same as an empty one and leads to the empty-state
        // signal.
        if (!it.ties.isNullOrEmpty()) {
            familyConnectionLiveData.postValue(it)
        } else {
            goToEmptyFamilyConnection.postValue(Unit)
        }
    }

    response.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
