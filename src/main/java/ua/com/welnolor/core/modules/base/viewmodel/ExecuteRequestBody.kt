/*
 * Runs a suspend request with progress signals around it, then hands the result to onSuccess or
 * the parsed error to doOnError; progress ends before either callback.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun BaseViewModel.executeRequestBody(
    showProgress: Boolean,
    request: suspend () -> Any,
    forceEndProgress: Boolean,
    onSuccess: suspend (Any) -> Unit,
    doOnError: (Throwable) -> Unit
) {
    if (showProgress) {
        onStartProgress.value = Unit
    }
    runCatching {
        request().also {
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        onSuccess(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }
        // Rethrown so coroutine cancellation still propagates; the end-progress signal has already
        // been sent.
        if (it is CancellationException) throw it
        checkNetworkError()
        doOnError(parseNetworkError(it))
        onEndProgress.value = Unit
    }
}
