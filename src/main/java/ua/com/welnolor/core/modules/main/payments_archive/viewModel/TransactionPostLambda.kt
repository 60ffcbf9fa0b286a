/*
 * Posts a transaction to the archive view model's live data only when its flags mark a receipt as
 * available; null flags post nothing.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.card_statement.model.TransactionModel

private class TransactionPostLambda(
    private val transaction: TransactionModel,
    private val archiveViewModel: PaymentsArchiveViewModelImpl
) {
    fun execute() {
        if (transaction.flags?.receiptAvailable == true) {
            archiveViewModel.transactionModelLiveData.postValue(transaction)
        }
    }
}
