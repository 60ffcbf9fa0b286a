package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.card_statement.model.TransactionModel

/**
 * Hands a loaded transaction to the screen; call it on the main thread, as it sets the value
 * directly.
 */
class TransactionSelector(
    private val transaction: TransactionModel,
    private val impl: PaymentsArchiveViewModelImpl
) {

    operator fun invoke() {
        impl.transactionModelLiveData.value = transaction
    }
}
