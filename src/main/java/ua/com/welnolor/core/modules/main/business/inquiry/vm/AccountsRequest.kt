/*
 * Loads the accounts linked to a hashed card number and publishes them to the inquiry view model.
 * `execute` starts progress when asked and runs the fetch and filter inside `runCatching`. On
 * success it posts the list and a default selection; on failure it ends progress and calls the
 * model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction
import ua.com.welnolor.core.modules.main.business.inquiry.model.toUI

internal class AccountsRequest(
    private val showProgress: Boolean,
    val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FopInquiryViewModelImpl,
    private val hashPan: String,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            val result = impl.repository.getAccountForDocuments(hashPan)

            // For close-account inquiries only accounts in state "close" are kept, and for every
            // other type only "open" ones. For example, states open, close, open give one account
            // for CloseAccount and two otherwise.
            val accounts = if (impl.inquiryType == DocumentButtonAction.CloseAccount) {
                result.accounts.filter { it.state == "close" }.map { it.toUI() }
            } else {
                result.accounts.filter { it.state == "open" }.map { it.toUI() }
            }
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            accounts
        }
            .onSuccess { accounts ->
                impl.accountsLD.postValue(accounts)
                // Selects the first account, or posts null when the filter left nothing.
                impl.selectedAccountLD.postValue(accounts.firstOrNull())
            }
            .onFailure { ex ->
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                model.checkNetworkError()
                model.parseNetworkError(ex)
                model.onEndProgress.value = Unit
            }
    }
}
