/*
 * Cancels the payment identified by paymentId through MobPayModelImpl's use case, with optional
 * progress signals around the call. On success it notifies observers through cancelPayLiveData. On
 * failure it ends progress, routes the error through the view model's network-error handling, and
 * ends progress once more whatever the flags say.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CancelPayRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: MobPayModelImpl,
    private val paymentId: String
) {

    suspend fun run() {

        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            val mpuc = impl.useCase

            mpuc.cancelPay(paymentId)

            // This runs inside the guarded block, so progress ends before onSuccess posts to
            // cancelPayLiveData.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        }.onSuccess {
            // postValue can be called off the main thread, and observers receive only Unit, never
            // data from the cancel call.
            impl.cancelPayLiveData.postValue(Unit)
        }.onFailure { error ->

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(error)
            model.onEndProgress.value = Unit
        }
    }
}
