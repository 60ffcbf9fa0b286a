/*
 * Handles uncaught throwables from the gearbox-change coroutine by ending progress and passing the
 * error through the base view model's network check and parser.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class ChangeGearboxTypeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // When either flag is set, progress ends both here and at the end of the block below.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.run {
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
    }
}
