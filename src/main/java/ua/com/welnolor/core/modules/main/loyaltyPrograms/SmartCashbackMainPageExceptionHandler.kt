/*
 * Installed by loadSmartCashbackMainPage as its launch handler, it passes any exception that
 * escapes that coroutine to the given BaseViewModel for a network check and error parsing, and
 * signals end of progress around both steps.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SmartCashbackMainPageExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(throwable)
        // Runs whatever the flag values are, so the end signal is sent even when neither flag is
        // set.
        model.onEndProgress.value = Unit
    }
}
