/*
 * Creates an OSAGO model through the OSAGO use case. On success it posts a navigation event
 * carrying the model in a bundle; on failure it ends progress and lets the model check the network
 * and parse the error.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import androidx.core.os.bundleOf

import ua.com.welnolor.core.modules.base.navigator.NavigationWithBundle

internal suspend fun getInsuranceRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: ButtonViewModel
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val osago = viewModel.osagoUseCase.createOsago()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        osago
    }.onSuccess {
        // The created model travels under the CREATE_OSAGO_MODEL key, so any reader of this bundle
        // must use that same key.
        val bundle = bundleOf(
            "CREATE_OSAGO_MODEL" to it
        )
        viewModel.navigationWithBundleLiveData.postValue(
            NavigationWithBundle.InsuranceOsago(bundle)
        )
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
