/*
 * Requests a loan constructor result from the loans use case, using eleven string fields, and
 * posts it to the view model's constructor LiveData. Invoke signals a progress start only when
 * showProgress is set. It signals the end when either showProgress or forceEndProgress is set, on
 * both the success and failure paths.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ConstructorRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CreditsViewModelImpl,
        private val hashPan: String,
        private val amount: String,
        private val currency: String,
        private val contractRef: String,
        private val contractNum: String,
        private val loanType: String,
        private val accountB: String,
        private val mfoB: String,
        private val okpoB: String,
        private val codeTech: String,
        private val contractDateStart: String
){
    suspend operator fun invoke(){
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            // The fields are passed by position in this order, so adding or reordering a field
            // must keep them aligned with the getConstructor parameter order.
            val result = viewModel.loansUseCase.getConstructor(
                    hashPan,
                    amount,
                    currency,
                    contractRef,
                    contractNum,
                    loanType,
                    accountB,
                    mfoB,
                    okpoB,
                    codeTech,
                    contractDateStart
            )
            if (showProgress || forceEndProgress) { model.onEndProgress.value = Unit }
            result
        }.onSuccess { model ->
            viewModel.getConstructorLiveData.postValue(model)
        }.onFailure {
            if (showProgress || forceEndProgress) { this.model.onEndProgress.value = Unit }
            // runCatching also catches cancellation, so it is rethrown here instead of being
            // treated as a network error.
            if (it is CancellationException) throw it
            this.model.checkNetworkError()
            this.model.parseNetworkError(it)
            // Observers of this LiveData receive only Unit, not the exception, so they learn that
            // the call failed but not why.
            viewModel.getConstructorErrorLiveData.postValue(Unit)
            this.model.onEndProgress.value = Unit
        }
    }
}
