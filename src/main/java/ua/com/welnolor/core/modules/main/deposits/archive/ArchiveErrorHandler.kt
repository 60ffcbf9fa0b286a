/*
 * Coroutine exception handler for the deposit archive load: it ends progress, runs the base
 * model's network error checks on the throwable and clears the impl's loader flag. It registers
 * under the CoroutineExceptionHandler key, so launch picks it up.
 */
package ua.com.welnolor.core.modules.main.deposits.archive

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class ArchiveErrorHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: DepositArchiveViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With either flag set, onEndProgress gets Unit here and again at the end, so observers
        // see two emissions.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        impl.loader.value = false
        model.onEndProgress.value = Unit
    }
}
