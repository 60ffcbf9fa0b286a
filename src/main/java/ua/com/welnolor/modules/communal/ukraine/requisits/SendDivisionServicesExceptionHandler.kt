/*
 * Coroutine exception handler for the division services work. It ends progress when showProgress
 * or forceEndProgress is set, runs the model's network-error check and error parsing, and finally
 * ends progress regardless of the flags, the same steps as GetServiceInfoExceptionHandler.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class SendDivisionServicesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)

        model.onEndProgress.value = Unit
    }
}
