package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class ChangeMileageExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Same order as the request's catch block: end progress if shown or forced, report the error,
     * then always end progress.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.run {
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
    }
}
