/*
 * Calls the green card application use case with the one-time code and hashed card number,
 * starting progress first when asked. It posts the result to the in-progress model on success, or
 * routes the failure to network-error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun greenCardViewModelImpl_applyGreenCardRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    impl: GreenCardViewModelImpl,
    otp: String,
    hashPan: String
) {
    if (showProgress) model.onStartProgress.value = Unit

    // The end signal inside the block fires only after the call returns, so on success progress
    // ends before the result is posted.
    runCatching {
        impl
            .greenCardUseCase
            .applyGreenCard(
                otp,
                hashPan
            )
            .also { if (showProgress || forceEndProgress) model.onEndProgress.value = Unit }
    }.onSuccess {
        impl.inProgressModel.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // check network error
        model.checkNetworkError()

        // call parse network error
        model.parseNetworkError(it)

        // end show progress
        model.onEndProgress.value = Unit
    }
}
