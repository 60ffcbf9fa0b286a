/*
 * Stores each emitted list of transactions in the screen's selectedTransactions state, replacing
 * the previous list; an empty list is stored as it is.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel

import kotlinx.coroutines.flow.FlowCollector

import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates

class TransactionsCollector(
    private val screenStates: PaymentsArchiveStates
) : FlowCollector<List<ArchiveTransactionsModel>> {
    override suspend fun emit(value: List<ArchiveTransactionsModel>) {
        screenStates.selectedTransactions.value = value
    }
}
