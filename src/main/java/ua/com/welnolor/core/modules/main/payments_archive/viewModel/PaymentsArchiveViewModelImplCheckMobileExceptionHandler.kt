/*
 * Coroutine exception handler for the check-mobile call: on failure it ends progress on both the
 * base model and the archive view model, has the model check and parse the network error, and logs
 * the parsed message, the same steps as the failure branch of checkMobileRequest.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.core.utils.LogUtils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class PaymentsArchiveViewModelImplCheckMobileExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: PaymentsArchiveViewModelImpl
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.setValue(Unit)
        }
        model.checkNetworkError()
        val errorMsg = model.parseNetworkError(exception)
        viewModel.onEndProgress.postValue(Unit)
        LogUtils.log(errorMsg)
        // Runs whatever the flags are, so the model's end-progress fires once with both flags off
        // and twice when either flag is on.
        model.onEndProgress.setValue(Unit)
    }
}
