/*
 * Coroutine exception handler for the external-policy request: when an uncaught exception reaches
 * it, it ends progress, runs the model's network check and posts the parsed error's message to the
 * error stream.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * The key passed in becomes this element's key; it must be CoroutineExceptionHandler.Key for the
 * context to find this as its handler.
 */
class AddExternalPolicyExceptionHandler(key: CoroutineExceptionHandler.Key,
                                        private val showProgress: Boolean,
                                        private val forceEndProgress: Boolean,
                                        private val model: BaseViewModel,
                                        private val impl: OsagoNewViewModelImpl) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        if((showProgress || forceEndProgress)){
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        val e = model.parseNetworkError(exception)
        impl.showErrorLiveData.postValue(e.message)
        model.onEndProgress.value = Unit
    }

}
