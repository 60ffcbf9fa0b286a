/*
 * Exception handler for green card creation coroutines: it ends progress if either flag is set,
 * checks for a network error, parses the exception, and finally ends progress regardless of the
 * flags.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

@Suppress("EXPERIMENTAL_API_USAGE")
class CreateGreenCardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key = key), CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit

        model.checkNetworkError()

        // call parse network error

        model.parseNetworkError(exception)

        // end show progress
        model.onEndProgress.value = Unit
    }
}
