/*
 * Coroutine context element that reports an uncaught coroutine failure through BaseViewModel in
 * this order: optional progress end, network check, exception parsing, final progress end.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class ChannelsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val baseModel: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When either flag is true, onEndProgress is set twice, here and after parsing; otherwise
        // only the final set runs.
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
