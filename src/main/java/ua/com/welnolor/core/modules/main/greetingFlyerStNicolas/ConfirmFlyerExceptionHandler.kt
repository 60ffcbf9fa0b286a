/*
 * Builds the coroutine exception handler for confirming a flyer: it ends progress, passes the
 * exception to the base view model's network error checks, then posts to finishFlyerFlow so
 * observers close the flow.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

@Suppress("FunctionName")
fun ConfirmFlyerExceptionHandler(
                        showProgress: Boolean,
                        forceEndProgress: Boolean,
                        model: BaseViewModel,
                        impl: StNicholasViewModelImpl
):CoroutineExceptionHandler{
    return CoroutineExceptionHandler { _, exception ->
        if(showProgress || forceEndProgress){
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        impl.finishFlyerFlow.postValue(Unit)
        // Progress is ended here even when showProgress and forceEndProgress are both false.
        model.onEndProgress.value = Unit
    }
}
