/*
 * Loads one card transaction by hashPan, transitionId and typePeriod through the card statement
 * use case, wrapped in progress signals. It posts the result to transactionModel, or sends a
 * failure that is not cancellation to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun transactionByIdRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: FragmentEnvironmentViewModelImpl,
    hashPan: String?,
    transitionId: Long?,
    typePeriod: String?
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        impl.cardStatementUseCase.getTransactionById(hashPan, transitionId, typePeriod).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { data ->
        impl.transactionModel.postValue(data)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Progress ends before this rethrow, so a cancelled request still closes the indicator
        // whenever either flag is set.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }

}
