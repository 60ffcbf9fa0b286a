/*
 * Exception handler that loadVygodaPoints installs on its coroutine; an escaping throwable makes
 * the given BaseViewModel check the network and parse the error, with end of progress signalled
 * before and after.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class VygodaPointsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(throwable)
        // This final signal is sent even when neither flag is set.
        model.onEndProgress.value = Unit
    }
}
