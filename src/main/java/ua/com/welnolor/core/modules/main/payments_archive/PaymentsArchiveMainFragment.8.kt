package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates

private fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

private fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun onTransactionClick(
    onTransactionSelectionChanged: (ArchiveTransactionsModel, Boolean) -> Unit,
    transaction: ArchiveTransactionsModel,
    onTransactionSelected: (ArchiveTransactionsModel) -> Unit,
    isExpanded: MutableState<Boolean>
) {
    // While this item is expanded, a click only deselects it and collapses it. The transaction is
    // opened only when the item is collapsed.
    if (isExpanded(isExpanded)) {
        onTransactionSelectionChanged(transaction, false)
        setExpanded(isExpanded, false)
    } else {
        onTransactionSelected(transaction)
    }
}

private fun handleSelectionToggle(
    states: PaymentsArchiveStates,
    onTransactionSelectionChanged: (ArchiveTransactionsModel, Boolean) -> Unit,
    transaction: ArchiveTransactionsModel,
    isExpanded: MutableState<Boolean>
) {
    // The toggle only works while fewer than 10 transactions are selected.
    if (states.selectedTransactions.value.size < 10) {
        // The new selection value is read before the flip below, so the callback receives the same
        // value that is then stored.
        onTransactionSelectionChanged(transaction, !isExpanded(isExpanded))
        setExpanded(isExpanded, !isExpanded(isExpanded))
    }
}


@Composable
private fun TransactionItem() {

    PaymentsArchiveMainContent(
        null,
        PaymentsArchiveStates(),
        null,
    )
}

private fun setSearchText(state: MutableState<String>, value: String) {
    state.value = value
}
