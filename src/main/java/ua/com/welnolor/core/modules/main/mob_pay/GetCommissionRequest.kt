/*
 * Requests a commission for the given number, amount, hashPan, topupper and paymentId through the
 * pay use case, and posts the result to getCommissionLiveData. Progress and error handling follow
 * confirmPayRequest.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun getCommissionRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    mobPayModel: MobPayModelImpl,
    number: String,
    amount: String,
    hashPan: String,
    topupper: String,
    paymentId: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    // The try is an expression whose success branch yields the commission, while the catch returns
    // from the function. So commission is bound only on success and nothing is posted after a
    // failure.
    val commission = try {
        val commission =
            mobPayModel.useCase.getCommission(number, amount, hashPan, topupper, paymentId)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        commission
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(ex)
        model.onEndProgress.value = Unit
        return
    }

    mobPayModel.getCommissionLiveData.postValue(commission)
}
