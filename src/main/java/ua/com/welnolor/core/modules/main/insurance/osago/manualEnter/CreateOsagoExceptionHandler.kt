/*
 * Coroutine exception handler that ends progress when showProgress or forceEndProgress is set,
 * then lets the base view model check network state and parse the error. Coroutines find it only
 * when key is CoroutineExceptionHandler.Key.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CreateOsagoExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val baseViewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        baseViewModel.apply {
            checkNetworkError()
            parseNetworkError(exception)
            // Reached on every call, so progress ends even with both flags false.
            onEndProgress.value = Unit
        }
    }
}
