/*
 * Builds a coroutine exception handler that ends progress and runs the base view model's network
 * error checks, but sends no finishFlyerFlow signal.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

@Suppress("FunctionName")
fun FillMessageNextClickExceptionHandler(
                            showProgress: Boolean,
                            forceEndProgress: Boolean,
                            model: BaseViewModel
): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, exception ->
        if(showProgress || forceEndProgress){
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Progress is ended even when both flags are false.
        model.onEndProgress.value = Unit
    }
}
