/*
 * Coroutine exception handler for the loan constructor flow. When installed in a coroutine
 * context, it ends progress and runs the base view model's network error handling. It then posts
 * Unit to the same constructor error LiveData that ConstructorRequest uses.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConstructorErrorHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel,
        private val viewModel: CreditsViewModelImpl
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) { model.onEndProgress.value = Unit }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        viewModel.getConstructorErrorLiveData.postValue(Unit)
        model.onEndProgress.value = Unit
    }
}
