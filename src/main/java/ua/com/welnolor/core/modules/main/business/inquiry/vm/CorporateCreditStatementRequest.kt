/*
 * Fetches a corporate credit statement link for the date range and contract held by
 * FopInquiryViewModelImpl, then emits it to that view model's flow. The caller builds it with
 * progress flags and calls execute from a coroutine. Start and end progress signals go to the
 * shared BaseViewModel, and any failure is routed to that model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.common.date.DatesHelper

internal class CorporateCreditStatementRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FopInquiryViewModelImpl
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // The view model keeps these dates as dd.MM.yyyy, and the use case receives them
            // reformatted to yyyy-MM-dd.
            val dateFrom = DatesHelper.formatToAnotherFormat(
                impl.dateBeginCorporateCredit.orEmpty(),
                "dd.MM.yyyy",
                "yyyy-MM-dd"
            )
            val dateTo = DatesHelper.formatToAnotherFormat(
                impl.dateEndCorporateCredit.orEmpty(),
                "dd.MM.yyyy",
                "yyyy-MM-dd"
            )
            val link = impl.accountDocumentsUseCase.getCorporateCreditStatement(
                dateFrom,
                dateTo,
                impl.corporateCredit?.contractRef.orEmpty()
            )
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            link
        }.onSuccess { link ->
            impl.corporateCreditStatementLinkFlow.emit(link)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
