/*
 * Coroutine exception handler for exchange requests that ends the BaseViewModel progress indicator
 * and passes the exception to the model's network error check and parsing.
 */
package ua.com.welnolor.core.modules.main.deposits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ExchangeErrorHandler(
	key: CoroutineExceptionHandler.Key, private val showProgress: Boolean,
	private val forceEndProgress: Boolean,
	private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// The end signal fires here only when progress was shown or forced, and the last step
		// repeats it in every case.
		if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
		model.checkNetworkError()
		model.parseNetworkError(exception)
		model.onEndProgress.value = Unit
	}
}
