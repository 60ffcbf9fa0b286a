/*
 * Opens a FOP account in UAH through the use case and posts the result to openAccountInfo, ending
 * progress on both success and failure.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.core.api.Consts
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun openFopRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: FragmentEnvironmentViewModelImpl
) {
    if (showProgress) model.onStartProgress.value = Unit
    val data = try {
        val data = viewModel.openFopUseCase.invoke(Consts.UAH_CURRENCY_CODE)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        data
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(ex)
        model.onEndProgress.value = Unit
        // Returning here skips the post, so observers of openAccountInfo get nothing when the call
        // fails.
        return
    }
    viewModel.openAccountInfo.postValue(data)
}
