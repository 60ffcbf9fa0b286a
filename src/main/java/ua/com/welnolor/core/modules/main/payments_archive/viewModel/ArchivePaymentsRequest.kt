package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 *  Даний клас є функціональним об'єктом, що відображає запит на завантаження списку транзакцій.
 * @param [showProgress] - змінна, чи потрібно показувати ProgressBar (погрузку)
 * @param [baseModel] - посилання на [BaseViewModel]
 * @param [forceEndProgress] - змінна, яка вказує на те, чи потрібно завершувати ProgressBar певною умовою
 * @property [impl] - посилання на [PaymentsArchiveViewModelImpl]
 * @property [filters] - посилання на [GetPaymentsFiltersModel]
 * */
internal class ArchivePaymentsRequest (
    private val showProgress: Boolean,
    private val baseModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: PaymentsArchiveViewModelImpl,
    private val filters: GetPaymentsFiltersModel
) : suspend () -> Unit {

    /**
     * Обробник запиту. При виклику такого об'єкту реалізація, виконає все, що закладено в цьому запиті
     */
    override suspend fun invoke() {
        // Progress starts only when showProgress is set, yet both branches below can end it.
        if (showProgress) baseModel.onStartProgress.value = Unit

        // Any throwable from the use case becomes a failure result, handled below instead of
        // leaving invoke.
        val postResult = kotlin.runCatching {
            impl.archiveUseCase.getArchivePayments(filters).also {
                // Runs only when the call returns, so on failure the progress is ended in the
                // failure branch instead.
                if (showProgress || forceEndProgress) baseModel.onEndProgress.value = Unit
            }
        }

        when {
            postResult.isSuccess -> {
                postResult.getOrThrow().run {
                    val archiveTransactions = arrayListOf<ArchiveTransactionsModel>()
                    // A null transaction list gives an empty list. Each entry is copied with
                    // display date and time parsed from the yyyy-MM-dd HH:mm:ss string.
                    this.archiveTransactions?.forEach { model ->
                        val date = DatesHelper.getDataFromString(model.date ?: "", "yyyy-MM-dd HH:mm:ss")

                        archiveTransactions.add(
                            model.copy(
                                date = DatesHelper.DateFormatters.monthAndDateFormatter.format(date),
                                fullDate = DatesHelper.DateFormatters.monthDateAndTimeFormatter.format(date)
                            )
                        )
                    }

                    // Only the first transaction's date is checked. An empty string is passed when
                    // there are none.
                    impl.checkDate(archiveTransactions.firstOrNull()?.date ?: "")

                    this.copy(
                        archiveTransactions = archiveTransactions
                    )
                }.also {
                    impl.loadedArchiveData.postValue(it)
                }
            }
            postResult.isFailure -> {
                postResult.exceptionOrNull()?.let { exception ->
                    if (showProgress || forceEndProgress) {
                        // The flags gate only this first end of progress. The one after error
                        // parsing is always sent.
                        baseModel.onEndProgress.value = Unit
                    }
                    //Проверка на ошибку интернета
                    baseModel.checkNetworkError()
                    //парсинг обычной ошибки
                    baseModel.parseNetworkError(exception)
                    //завершение progressbar
                    baseModel.onEndProgress.value = Unit
                }
            }
        }
    }
}
