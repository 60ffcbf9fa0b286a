/*
 * Fetches the transaction dictionary for the categories action through the card statement use case
 * and posts it to getTransactionDictionaryLiveData. Any failure except cancellation ends progress
 * and goes to the model's network-error check and parser.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersViewModelImpl
import kotlin.coroutines.cancellation.CancellationException

class GetTransactionDictionaryRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CreditInstallmentViewModelImpl
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // The action argument is the value of the CATEGORIES entry of
            // FiltersViewModelImpl.TransactionAction.
            val result = viewModel.cardStatementUseCase.getTransactionDictionary(FiltersViewModelImpl.TransactionAction.CATEGORIES.value)
            // On success, progress ends here, before the result is posted.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        }.onSuccess {
            viewModel.getTransactionDictionaryLiveData.postValue(it)
        }.onFailure {
            // Cancellation is rethrown at once, without touching progress or error state.
            if (it is CancellationException) throw it
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
