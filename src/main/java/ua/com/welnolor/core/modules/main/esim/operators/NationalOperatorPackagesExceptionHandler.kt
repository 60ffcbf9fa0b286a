/*
 * Handles exceptions that escape a coroutine by ending progress and handing the error to the
 * model's network-error handling. It repeats the failure branch of the load functions for errors
 * that runCatching does not catch.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Registering under the CoroutineExceptionHandler key lets coroutines find it through their
 * context, and it replaces any other handler in the same context.
 */
internal class NationalOperatorPackagesExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
