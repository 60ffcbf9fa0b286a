/*
 * Decides whether a failed call should be repeated. It keeps its attempt count in a Ref.IntRef
 * passed in by the caller, so the count carries across calls that share that ref.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlinx.coroutines.delay
import ua.com.welnolor.apcore.access.ErrorType
import ua.com.welnolor.apcore.request.ApiHttpError
import kotlin.jvm.internal.Ref

internal class MiniCaskoNetworkRetry(
    private val impl: MiniCaskoViewModelImpl,
    private val retryCount: Ref.IntRef
) {
    // Retries at most twice, and only when the network is missing.
    suspend fun shouldRetry(e: Throwable): Boolean {
        val error = impl.parseNetworkError(e)
        if (error is ApiHttpError && error.responseCode == ErrorType.INET_MISSING()) {
            // Only missing-network errors raise the count: the first makes it 1 and the second 2,
            // and both retry after 2000 ms; the third makes it 3 and returns false.
            retryCount.element++
            if (retryCount.element <= 2) {
                delay(2000)
                return true
            }
        }
        return false
    }
}
