/*
 * Publishes the transaction and stops fetching, but only once its flags report that a receipt is
 * available.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.card_statement.model.TransactionModel

class TransactionReceiptUpdater(
    private val transactionModel: TransactionModel,
    private val impl: StatementDetailsViewModelImpl
) {
    fun update() {
        // If flags is null, this counts as unavailable, so stopFetchingTransaction is not called.
        if (transactionModel.flags?.receiptAvailable == true) {
            impl.transactionModelLiveData.postValue(transactionModel)
            impl.stopFetchingTransaction()
        }
    }
}
