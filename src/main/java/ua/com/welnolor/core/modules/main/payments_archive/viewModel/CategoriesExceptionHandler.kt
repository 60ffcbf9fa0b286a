/*
 * Handles an uncaught coroutine exception through the shared BaseViewModel: it may end the
 * progress indicator, checks for a network error, parses the exception, then ends progress.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CategoriesExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val baseModel: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With both flags false this is skipped, yet the last step still sets onEndProgress once.
        if (showProgress || forceEndProgress) {
            baseModel.onEndProgress.value = Unit
        }
        //Проверка на ошибку интернета
        baseModel.checkNetworkError()
        //парсинг обычной ошибки
        baseModel.parseNetworkError(exception)
        //завершение progressbar
        baseModel.onEndProgress.value = Unit
    }
}
