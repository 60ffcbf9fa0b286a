/*
 * Loads a deposit's GPay details through the view model's use case and publishes them on
 * depositGPayDetailsLD. Progress signalling and error handling follow the other deposit requests.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Class to request get deposit gpay details.
 *
 */
class GetGPayDetailsRequest(
    val showProgress: Boolean,
    val model: BaseViewModel,
    val forceEndProgress: Boolean,
    val viewModel: DepositDetailsInfoViewModelImpl,
    val depositRef: String,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val result = try {
            val details = viewModel.newDepositUseCase.getGPayDetails(depositRef)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            details
        } catch (exception: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
            // The early return means a failed load posts nothing, so observers keep whatever value
            // they last received.
            return
        }
        viewModel.depositGPayDetailsLD.postValue(result)
    }
}
