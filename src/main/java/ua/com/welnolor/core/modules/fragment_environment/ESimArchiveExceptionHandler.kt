/*
 * Coroutine exception handler for the eSim archive flow. It ends progress, runs the base model's
 * network error check and parsing on the thrown exception, then posts to the eSim menu LiveData so
 * the screen falls back to the menu. It is found in the coroutine context through the key passed
 * to the superclass.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ESimArchiveExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: FragmentEnvironmentViewModelImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        viewModel.openESimMenuLiveData.postValue(Unit)
        // Progress is ended here whatever the flags, after the menu has been posted.
        model.onEndProgress.value = Unit
    }

}
