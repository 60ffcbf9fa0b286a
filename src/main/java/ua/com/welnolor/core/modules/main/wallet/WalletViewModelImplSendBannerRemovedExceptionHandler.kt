/*
 * Coroutine exception handler for the banner-removed report. On an uncaught failure it ends
 * progress on the model, runs its network-error check and then parses the exception.
 */
package ua.com.welnolor.core.modules.main.wallet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class WalletViewModelImplSendBannerRemovedExceptionHandler internal constructor
    (key: CoroutineExceptionHandler.Key, private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    public override fun handleException(context: CoroutineContext, exception: Throwable) {
        // onEndProgress is set here only when a flag is true, but it is always set again after
        // parsing, so it fires once or twice.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
