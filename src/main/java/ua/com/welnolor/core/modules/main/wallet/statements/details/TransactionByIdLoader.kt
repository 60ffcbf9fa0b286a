/*
 * Loads one card transaction by hash PAN and id, managing the shared progress LiveData. On success
 * it hands the transaction to TransactionReceiptUpdater on the main dispatcher. Failures other
 * than cancellation go to TransactionByIdExceptionHandler, which is called directly.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class TransactionByIdLoader(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: StatementDetailsViewModelImpl,
    private val hashPan: String,
    private val transitionId: Long?
) {
    suspend fun load() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        val result = runCatching {
            // transitionId may be null and is passed on unchanged. If the call throws, the
            // end-progress step is skipped and the handler covers it.
            val transaction = impl.cardStatementUseCase.getTransactionById(hashPan, transitionId)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            transaction
        }

        result
            .onSuccess { transaction ->
                withContext(Dispatchers.Main) {
                    TransactionReceiptUpdater(transaction, impl)
                        .update()
                }
            }
            .onFailure { error ->
                if (error is CancellationException) throw error
                // Cancellation is rethrown above, so a cancelled job never reaches this error
                // handling.
                TransactionByIdExceptionHandler(
                    CoroutineExceptionHandler,
                    showProgress = showProgress,
                    forceEndProgress = forceEndProgress,
                    model = model
                ).handleException(EmptyCoroutineContext, error)
            }
    }
}
