/*
 * Sends a list of transaction ids, with the current language and the stored sid, through
 * loansUseCase and posts the result to sendTransactionslLiveData. Progress signals wrap the call.
 * Failures other than cancellation end progress and go through the model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/** Отправка транзакций */
internal suspend fun CreditInstallmentViewModelImpl.sendTransactionsRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    transIds: ArrayList<String>
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        loansUseCase.sendTransactions(
            CoreManager.getLanguage(),
            sharedPreferProvider.getSid() ?: "",
            transIds
        )
            .also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
    }.onSuccess {
        sendTransactionslLiveData.postValue(it)
    }.onFailure {
        // Cancellation is rethrown first, so a cancelled call sends no progress-end signal from
        // this function.
        if (it is CancellationException) throw it
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }

}
