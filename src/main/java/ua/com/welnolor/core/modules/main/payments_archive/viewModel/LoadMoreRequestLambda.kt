/*
 * Fetches the next page of archive payments for a filter and appends it to the list already held
 * in the archive view model's live data. Progress end is signalled as soon as the request returns,
 * before any result handling. Failures get the same network check and error parsing as the
 * exception handlers.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.common.date.DatesHelper

private class LoadMoreRequestLambda(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val archiveViewModel: PaymentsArchiveViewModelImpl,
    private val newFilter: GetPaymentsFiltersModel
) {
    suspend fun execute() {
        if (showProgress) viewModel.onStartProgress.value = Unit

        runCatching {
            archiveViewModel.archiveUseCase.getArchivePayments(newFilter).also {
                if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
            }
        }.onSuccess {
            val transactions = arrayListOf<ArchiveTransactionsModel>()
            // Each date is parsed with pattern yyyy-MM-dd HH:mm:ss and reformatted with the
            // month-and-date formatter; a null date is passed on as an empty string.
            it.archiveTransactions?.forEach { trans ->
                transactions.add(
                    trans.copy(date = DatesHelper.DateFormatters.monthAndDateFormatter
                        .format(
                            DatesHelper.getDataFromString(
                                trans.date ?: "",
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )

                    )
                )
            }
            // The new page is appended to the list object already in live data, and the posted
            // copy keeps the other fields of the new response.
            val list = archiveViewModel.loadedArchiveData.value?.archiveTransactions as ArrayList<ArchiveTransactionsModel>
            list.addAll(transactions)
            archiveViewModel.loadedArchiveData.postValue(
                it.copy(
                    archiveTransactions = list
                )
            )
        }.onFailure { e ->
            if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
            // The check and the parsing run in this order, between the conditional and the
            // unconditional end signals.
            viewModel.checkNetworkError()
            viewModel.parseNetworkError(e)
            viewModel.onEndProgress.value = Unit
        }
    }
}
