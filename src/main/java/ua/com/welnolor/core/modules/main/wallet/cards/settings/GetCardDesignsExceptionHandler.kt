/*
 * Coroutine exception handler for the card-designs work. An uncaught exception ends progress on
 * the base view model and is passed to its network-error check and parser.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCardDesignsExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val showProgressInlined: Boolean,
        private val forceEndProgressInlined: Boolean,
        private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgressInlined || forceEndProgressInlined) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Progress end is then signalled regardless of the flags, so a handled failure always
        // clears progress.
        model.onEndProgress.value = Unit
    }
}
