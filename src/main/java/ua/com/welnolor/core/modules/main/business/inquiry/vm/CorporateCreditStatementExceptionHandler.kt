/*
 * Coroutine context element that handles uncaught errors from the corporate credit statement
 * coroutine by ending the base view model's progress and handing the error to its network error
 * checks.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/** Ends the progress and reports uncaught errors of the corporate credit statement request. */
class CorporateCreditStatementExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * The failing coroutine's context is ignored; only the constructor flags decide whether the
     * conditional progress end runs.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
