/*
 * Coroutine exception handler for deposit-info loading that ends the BaseViewModel progress
 * indicator and hands the exception to the model's network error check and parsing.
 */
package ua.com.welnolor.core.modules.main.deposits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DepositInfoErrorHandler(
	key: CoroutineExceptionHandler.Key, private val showProgress: Boolean, private val forceEndProgress: Boolean,
	private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// Example: with showProgress and forceEndProgress both false, the end signal fires once,
		// from the final step.
		if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
		model.checkNetworkError()
		model.parseNetworkError(exception)
		model.onEndProgress.value = Unit
	}
}
