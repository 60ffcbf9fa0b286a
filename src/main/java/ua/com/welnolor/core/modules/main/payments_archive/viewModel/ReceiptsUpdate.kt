/*
 * Emits a newly loaded receipts model to the view model, then clears the selected transactions so
 * earlier selections don't outlive the new data.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel

internal class ReceiptsUpdate(
    private val impl: PaymentsArchiveViewModelImpl,
    private val model: ArchiveReceiptsModel
) {

    suspend operator fun invoke() {
        impl.loadedReceiptData.emit(model)
        impl.selectedTransactions.emit(emptyList())
    }

}
