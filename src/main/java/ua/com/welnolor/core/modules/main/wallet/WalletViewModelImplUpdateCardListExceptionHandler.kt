/*
 * Coroutine exception handler for card-list updates. On an uncaught failure it ends progress and
 * passes the exception through the model's network-error checks. It then asks the wallet view
 * model to load its cards again and ends progress once more.
 */
package ua.com.welnolor.core.modules.main.wallet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class WalletViewModelImplUpdateCardListExceptionHandler internal constructor(key: CoroutineExceptionHandler.Key,
                                                                                     private val showProgress: Boolean,
                                                                                     private val forceEndProgress: Boolean,
                                                                                     private val model: BaseViewModel,
                                                                                     private val walletViewModel: WalletViewModelImpl) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // If both flags are false, only the final setValue below ends progress.
        if (showProgress || (forceEndProgress)) {
            model
                    .onEndProgress
                    .setValue(Unit)
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // The cards are requested again from the error path too, so the list can still load after
        // a failed update.
        walletViewModel.getCards()
        model
                .onEndProgress
                .setValue(Unit)
    }
}
