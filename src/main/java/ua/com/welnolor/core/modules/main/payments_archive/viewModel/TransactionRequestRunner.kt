/*
 * Loads one card transaction by hashPan and transactionId, then passes it to TransactionSelector
 * on the main dispatcher. Any exception is caught. It then ends progress and is handed to the base
 * view model's network check and error parser.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class TransactionRequestRunner (
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: PaymentsArchiveViewModelImpl,
    private val hashPan: String,
    private val transactionId: Long
) {

    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }

        runCatching {
            // If this throws, the progress end below is skipped, and onFailure sends it instead.
            val transaction = impl.cardStatementUseCase.getTransactionById(hashPan, transactionId)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            return@runCatching transaction
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                TransactionSelector(result, impl).invoke()
            }
        }.onFailure { error ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(error)
            model.onEndProgress.value = Unit
        }
    }

}
