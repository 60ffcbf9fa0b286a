/*
 * Handles an uncaught exception from a coroutine with the same steps as the failure branch of
 * checkMobileRequest: end progress, check and parse the network error, post the end signal on
 * impl, then log the parsed error.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.core.utils.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class StatementDetailsViewModelImplCheckMobileExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: StatementDetailsViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        val e = model.parseNetworkError(exception)
        impl.onEndProgress.postValue(Unit)
        LogUtils.log(e)
        // This is emitted even when neither flag is set, so any failure ends the model's progress.
        model.onEndProgress.value = Unit
    }
}
