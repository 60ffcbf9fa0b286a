/*
 * Builds a BaseViewModel exception handler that ends progress, checks the network and parses the
 * exception, with the flags read lazily.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

private inline fun BaseViewModel.DeleteTemplateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    crossinline showProgress: () -> Boolean,
    crossinline forceEndProgress: () -> Boolean,
): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, exception ->
        if (showProgress() || forceEndProgress()) onEndProgress.value = Unit
        this.checkNetworkError()
        parseNetworkError(exception)
        // Runs after parsing, whatever the flags were.
        onEndProgress.value = Unit
    }
