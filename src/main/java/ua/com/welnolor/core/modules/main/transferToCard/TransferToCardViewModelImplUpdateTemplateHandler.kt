/*
 * Coroutine exception handler that ends progress and hands an uncaught error to the model's
 * network-error checks. Extending AbstractCoroutineContextElement with the
 * CoroutineExceptionHandler key lets it be added to a coroutine context.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

@Suppress("RedundantLambdaOrAnonymousObject")
internal class TransferToCardViewModelImplUpdateTemplateHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This is set whatever the flags are, so with either flag set onEndProgress is set twice.
        model.onEndProgress.value = Unit
    }

}
