/*
 * Fetches questionnaire data through the actualization use case and wraps the call in progress
 * signals. On success it posts the result to goToActualizeUserDataLiveData; on failure it ends
 * progress and hands the error to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun questionnaireRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: FragmentEnvironmentViewModelImpl
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    // Any throwable from the fetch reaches onFailure here, including one raised by the progress
    // update inside also.
    runCatching {
        impl.actualizationUseCase.getQuestionnaireData().also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { data ->
        impl.goToActualizeUserDataLiveData.postValue(data)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }

}
