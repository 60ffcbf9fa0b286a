/*
 * Requests an inquiry document link for a single IBAN account, with the given account type and
 * language, and posts the result to the view model's documentLinkLD. Progress start and end
 * signals go through the shared BaseViewModel. Failures other than cancellation go to that model's
 * network-error handling.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import com.example.domain.msbPayments.model.IbanPaymentAccount

import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData

internal class DocumentLinkRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FopInquiryViewModelImpl,
    private val account: IbanPaymentAccount,
    private val accountType: String,
    private val language: LanguageData
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // The use case takes a list of accounts, so a one-element list is sent, and the
            // language is passed as its locale.
            val link = impl.accountDocumentsUseCase.getInquiryAccounts(
                listOf(account.account),
                accountType,
                language.locale
            )
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            link
        }.onSuccess { link ->
            impl.documentLinkLD.postValue(link)
        }.onFailure {
            if (it is CancellationException) throw it
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
}
