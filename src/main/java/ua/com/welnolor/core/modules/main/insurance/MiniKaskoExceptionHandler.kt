/*
 * Acts as a coroutine exception handler for mini kasko work. Once installed in a coroutine
 * context, it receives uncaught failures, ends progress on the model, and posts the HTTP error
 * body text, or an empty string, to the insurance view model's showErrorLiveData.
 */
package ua.com.welnolor.core.modules.main.insurance

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import retrofit2.HttpException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class MiniKaskoExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: InsuranceViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Unlike checkMiniKaskoRequest, there is no cancellation check here, since coroutines do not
     * pass cancellation exceptions to such a handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        val networkError = model.parseNetworkError(exception)

        if (networkError is HttpException) {
            val errorBody = networkError.response()?.errorBody()
            val errorText = errorBody?.string()
            viewModel.showErrorLiveData.postValue(errorText?:"")
        } else {
            viewModel.showErrorLiveData.postValue("")
        }

        model.onEndProgress.value = Unit
    }
}
