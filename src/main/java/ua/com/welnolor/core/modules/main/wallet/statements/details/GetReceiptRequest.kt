/*
 * Fetches a transaction receipt link for an archive reference through the card statement use case
 * and posts it to the supplied LiveData. The call is bracketed by the view model's start and end
 * progress signals. On failure it ends progress, runs the network check and error parsing, then
 * ends progress again.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import androidx.lifecycle.MutableLiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun BaseViewModel.getReceiptRequest(showProgress: Boolean,
                                            forceEndProgress: Boolean,
                                            impl: StatementDetailsViewModelImpl,
                                            archiveRef: String,
                                            data: MutableLiveData<String>) {
    if (showProgress) {
        this.onStartProgress.value = Unit
    }
    runCatching {
       impl.cardStatementUseCase.getTransactionReceiptLink(archiveRef).also {
           // The end signal sits inside the block, so it fires only when the use case returned; a
           // throw skips it and leaves onFailure to close progress.
           if (showProgress || forceEndProgress) {
               this.onEndProgress.value = Unit
           }
       }
    }.onSuccess {
        // postValue hands the link to the LiveData asynchronously, so observers see it on a later
        // main-thread pass.
        data.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            this.onEndProgress.value = Unit
        }
        this.checkNetworkError()
        this.parseNetworkError(it)
        this.onEndProgress.value = Unit
    }
}
