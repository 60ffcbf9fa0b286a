/*
 * Runs the PIN confirmation step. It stores the PIN through the EDS use case under the current
 * session id and stored IV, then checks it for the confirmation reference by the returned
 * operation id. The state and message go to the PIN handler, and any thrown error hides progress
 * and reaches the model's network-error handling.
 */
package ua.com.welnolor.core.modules.base.confirm

import com.example.domain.secret.model.SaveSecretType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.SessionData

suspend fun confirmationRequiredEdsPin(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    confirmViewModel: BaseConfirmViewModel,
    pin: String,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        // the PIN is saved first, then checked by the returned operation id
        val response = confirmViewModel.sharedPreferProvider.getIv()?.let { iv ->
            val saved = confirmViewModel.edsUseCase.saveData(
                SessionData.sid,
                pin,
                SaveSecretType.PIN,
                iv
            )

            // This must follow saveData, because the check is keyed on the operationId that the
            // save produced.
            confirmViewModel.confirmUseCase.checkPin(
                confirmViewModel.baseConfirm.confirmRef,
                saved.operationId
            )
        }

        // hide progress
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        response
    }.onSuccess {
        // A missing IV leaves the value null, so state and message both reach the handler as null.
        confirmViewModel.pinHandlerWithoutTickets(
            response = it?.pinState,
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
