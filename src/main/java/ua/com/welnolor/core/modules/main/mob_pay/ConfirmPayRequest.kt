/*
 * Confirms a payment by id through the pay use case while signalling progress on the view model.
 * On success it posts Unit to payLiveData. On failure it hands the error to the view model's
 * network-error calls and posts nothing.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun confirmPayRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    mobPayModel: MobPayModelImpl,
    paymentId: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    try {
        mobPayModel.useCase.confirmPay(paymentId)
        // forceEndProgress lets a caller end progress it did not start here, since showProgress
        // false skips onStartProgress.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(ex)
        // This is set whatever the flags are, so a failure always ends progress, and does so twice
        // when either flag is true.
        model.onEndProgress.value = Unit
        return
    }

    mobPayModel.payLiveData.postValue(Unit)
}
