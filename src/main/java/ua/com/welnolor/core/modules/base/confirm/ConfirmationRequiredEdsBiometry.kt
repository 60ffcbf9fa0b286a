/*
 * Runs the biometric confirmation step for a pending confirmation. It optionally shows progress
 * and asks the confirm use case to check the hash against the confirmation reference. It then
 * passes the resulting state and message to the confirm view model's handler. Any thrown error
 * instead hides progress and goes through the model's network-error handling.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun confirmationRequiredEdsBiometry(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    confirmViewModel: BaseConfirmViewModel,
    hash: String,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    // Any exception from the check lands in onFailure, so the handler below runs only when the
    // call returned normally.
    runCatching {
        // biometry is only checked when an IV has been stored
        val response = confirmViewModel.sharedPreferProvider.getIv()?.let { iv ->
            confirmViewModel.confirmUseCase.checkBiometry(
                confirmViewModel.baseConfirm.confirmRef,
                hash
            )
        }

        // hide progress
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        response
    }.onSuccess {
        // With no stored IV, the value here is null, so the handler receives null for both state
        // and message.
        confirmViewModel.biometryHandlerWithoutTickets(
            response = it?.biometryState,
            message = it?.message
        )
    }.onFailure {
        // hide progress
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(it)

        confirmViewModel.onEndProgress.postValue(Unit)

        model.onEndProgress.value = Unit
    }
}
