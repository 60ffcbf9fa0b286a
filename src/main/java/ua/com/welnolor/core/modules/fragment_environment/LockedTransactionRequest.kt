/*
 * Loads locked transactions through impl.actualizationUseCase in a suspend call, with start and
 * end progress events on the shared view model around it. A result is posted to
 * impl.lockedTransactionLiveData. A failure goes through the model's network-error methods and
 * triggers impl.goBack, the same steps LockedTransactionExceptionHandler takes.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class LockedTransactionRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl,
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }

        runCatching {
            val response = impl.actualizationUseCase.getLockedTransactions()
            // This runs inside runCatching, so if setValue throws here, the fetched response is
            // dropped and the failure branch runs instead.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.setValue(Unit)
            }
            return@runCatching response
        }
            .onSuccess {
                impl.lockedTransactionLiveData.postValue(it)
            }
            .onFailure {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
                model.checkNetworkError()
                model.parseNetworkError(it)
                impl.goBack.postValue(Unit)
                model.onEndProgress.setValue(Unit)
                // onFailure is inline, so this returns from run itself; nothing follows, so it
                // only ends the call.
                return
            }
    }
}
