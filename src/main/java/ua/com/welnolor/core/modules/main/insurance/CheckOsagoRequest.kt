package ua.com.welnolor.core.modules.main.insurance

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun InsuranceViewModelImpl.checkOsagoRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        osagoUseCase.checkOsago().apply {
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

        model.checkNetworkError()
        // Nothing reaches showErrorLiveData here, unlike the green card and mini-kasko requests.
        model.parseNetworkError(it)

        // A failure ends progress whatever the flags.
        model.onEndProgress.value = Unit
    }
}
