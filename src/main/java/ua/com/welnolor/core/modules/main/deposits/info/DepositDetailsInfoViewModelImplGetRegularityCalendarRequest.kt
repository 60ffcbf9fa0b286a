/*
 * Fetches regular payments through impl's use case and posts them to impl's
 * goToCreateRegularRefill, bracketing the call with model's progress signals.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DepositDetailsInfoViewModelImplGetRegularityCalendarRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: DepositDetailsInfoViewModelImpl,
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // On success, progress ends here only when showProgress or forceEndProgress is true,
            // so a caller passing false for both leaves progress running.
            return@runCatching impl.regularPaymentsUseCase.getRegularPayments()
                .also { if (showProgress or forceEndProgress) model.onEndProgress.value = Unit }
        }.onSuccess {
            impl.goToCreateRegularRefill.postValue(it)
        }.onFailure {
            // After the network check and error parsing, onEndProgress is set again whatever the
            // flags are.
            if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
