/*
 * Coroutine exception handler for document link requests. When a coroutine it is installed in
 * fails, it ends progress on the shared BaseViewModel and passes the exception to that model's
 * network-error handling.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class DocumentLinkExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This ends progress unconditionally, even when neither flag was set.
        model.onEndProgress.value = Unit
    }

}
