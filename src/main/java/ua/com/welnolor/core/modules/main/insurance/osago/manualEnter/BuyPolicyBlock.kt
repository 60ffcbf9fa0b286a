/*
 * Buys a policy with the given otp and type through the use case, wrapping the call in progress
 * signals. On success the result is posted, and progress starts again when the result says it is
 * waiting for a websocket. On failure progress ends, cancellation is rethrown and the error is
 * passed to the model.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class BuyPolicyBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: OsagoNewViewModelImpl,
    private val otp: String,
    private val type: String
)  {

    suspend fun run() {


            if(showProgress){
                model.onStartProgress.value = Unit
            }

        val result =
            kotlin.runCatching {
                val buyPolicyModel = impl.osagoUseCase.buyPolicy(otp, type)
                // Reached only when buyPolicy returned, so progress closes before the websocket
                // wait below may reopen it.
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                buyPolicyModel
            }

        with(model) {
            result.onSuccess { buyPolicyModel ->

                //показываем прогресс, пока полис обрабатывается через вебсокет
                if (buyPolicyModel.waitingForWebsocket == true) {
                    impl.onStartProgress.value = Unit
                }

                impl.buyPolicyLiveData.postValue(buyPolicyModel)
            }
            result.onFailure {
                if (this@BuyPolicyBlock.showProgress || this@BuyPolicyBlock.forceEndProgress) {
                    onEndProgress.value = Unit
                }
                if (it is CancellationException) throw it
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
