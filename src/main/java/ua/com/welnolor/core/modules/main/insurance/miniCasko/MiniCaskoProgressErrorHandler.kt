/*
 * Routes a progress-check failure: a missing-network error signals showErrorNetLiveData, and any
 * other error is reported through checkStatusResult(null).
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.apcore.access.ErrorType
import ua.com.welnolor.apcore.request.ApiHttpError

internal class MiniCaskoProgressErrorHandler(
    private val impl: MiniCaskoViewModelImpl
) {
    suspend fun handle(e: Throwable) {
        // The parsed error, not the raw exception, is matched against INET_MISSING.
        val error: Throwable = impl.parseNetworkError(e)
        if (error is ApiHttpError && error.responseCode == ErrorType.INET_MISSING()) {
            impl.showErrorNetLiveData.postValue(Unit)
        } else {
            impl.checkStatusResult(null)
        }
    }
}
