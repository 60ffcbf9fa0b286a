/*
 * Loads the receipt link for one transfer and card hash from the view model's business repository
 * and publishes it to acquiringReceiptLinkLiveData. runCatching keeps any failure inside execute,
 * where the base model ends progress and runs its network-error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class AcquiringTransactionsReceiptRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: StatementDetailsViewModelImpl,
    private val transferId: String,
    private val hashPan: String
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            viewModel.businessRepository.getAcquiringTransactionsReceiptLink(transferId, hashPan).also {
                // Runs only after the repository returns, so on failure progress is ended in
                // onFailure instead.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            // Unlike setting value, postValue may be called from a background thread.
            viewModel.acquiringReceiptLinkLiveData.postValue(it)
        }.onFailure {
            model.apply {
                if (showProgress || forceEndProgress) onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
