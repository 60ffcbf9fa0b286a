/*
 * Loads templates for the fixed source "requisites" through the payments use case. It publishes
 * the template whose templateId equals the argument into the impl's contentLiveData.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun BaseViewModel.getTemplatesRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    impl: StatementDetailsViewModelImpl,
    templateId: String
) {
    if (showProgress) {
        this.onStartProgress.value = Unit
    }
    runCatching {
        impl.ukrainianPaymentsUseCase.getTemplatesBySource("requisites").also {
            if (showProgress || forceEndProgress) {
                this.onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        // find returns the first match or null, so an empty list or no match sets contentLiveData
        // to null. The value is set directly rather than posted, which LiveData allows only on the
        // main thread.
        impl.contentLiveData.value = it.find {
            it.templateId == templateId
        }
    }.onFailure {
        if (showProgress || forceEndProgress) {
            this.onEndProgress.value = Unit
        }
        this.checkNetworkError()
        this.parseNetworkError(it)
        this.onEndProgress.value = Unit
    }
}
