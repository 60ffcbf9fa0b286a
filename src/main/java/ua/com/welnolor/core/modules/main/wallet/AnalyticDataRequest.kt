/*
 * Fetches spending-analytic categories for one card hash and date range, then publishes them to
 * analyticCategories. The two flags decide which progress events fire. Failures follow the same
 * steps as AnalyticDataExceptionHandler, except that cancellation is let through.
 */
package ua.com.welnolor.core.modules.main.wallet

import java.util.Date

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun WalletViewModelImpl.requestAnalyticData(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    hashPan: String,
    beginDate: Date,
    endDate: Date
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result = try {
        spendingAnalyticUseCase.getCategories(hashPan, beginDate, endDate).also {
            if (showProgress or forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    } catch (e: Throwable) {
        if (showProgress or forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown so it stops the coroutine instead of being reported as a
        // network error; the end-of-progress event above has already fired by then.
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        return
    }
    // Delivered outside the request's error handling
    analyticCategories.value = result
}
