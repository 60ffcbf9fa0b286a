/*
 * Fetches partners through the more use case and posts them. When the call throws, it ends
 * progress and passes the error to the model's network check and parser.
 */
package ua.com.welnolor.core.modules.base.viewmodel

internal suspend fun getPartnersRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: ButtonViewModel
) {
    // With only forceEndProgress set, progress is ended here without being started here.
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val partners = viewModel.moreUseCase.getPartners()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        partners
    }.onSuccess {
        viewModel.partnersLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
