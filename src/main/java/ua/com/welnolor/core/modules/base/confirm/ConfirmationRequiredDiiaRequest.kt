/*
 * Polls the Diia confirmation state for confirmData.confirmRef and reports the outcome through
 * live data. A "success" reply posts baseConfirm to diiaConfirmationLiveData. A "recheck" reply
 * schedules another attempt after the delay the server returns. Any other reply, or a failed call,
 * posts a DiiaConfirmationError. confirmationRecheckCount counts consecutive rechecks and is reset
 * by every outcome that stops polling.
 */
package ua.com.welnolor.core.modules.base.confirm

import com.example.domain.confirm.model.BaseConfirm
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.confirm.model.DiiaConfirmationError
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun BaseConfirmViewModel.confirmationRequiredDiiaRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    action: String,
    confirmData: BaseConfirm,
    retryConfirmData: BaseConfirm
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        confirmUseCase.confirmationRequiredDiia(
            action = action,
            confirmRef = confirmData.confirmRef
        ).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { response ->
        when (response.confirmation) {
            "success" -> {
                confirmationRecheckCount = 0
                diiaConfirmationLiveData.postValue(baseConfirm)
            }

            "recheck" -> {
                confirmationRecheckCount++
                confirmationRecheckCount = confirmationRecheckCount

                // Twenty rechecks in a row stop polling. If the count was 19 before this reply, it
                // becomes 20, resets to 0 and the warning is posted. If it was 5, it becomes 6 and
                // the timer runs.
                if (confirmationRecheckCount == 20) {
                    confirmationRecheckCount = 0
                    diiaConfirmationErrorLiveData.postValue(
                        DiiaConfirmationError(
                            R.string.ds_diia_warning_title,
                            R.string.ds_diia_warning_subtitle,
                            baseConfirm
                        )
                    )
                } else {
                    // recheckStartTimer gets response.seconds as the wait, and its block retries
                    // with action "recheck" and retryConfirmData rather than confirmData.
                    recheckStartTimer(response.seconds) {
                        confirmationRequiredDiia("recheck", retryConfirmData)
                    }
                }
            }

            else -> {
                confirmationRecheckCount = 0

                // Any other confirmation value shows the callback warning instead of the general
                // one.
                diiaConfirmationErrorLiveData.postValue(
                    DiiaConfirmationError(
                        R.string.ds_diia_warning_callback_title,
                        R.string.ds_diia_warning_callback_subtitle,
                        baseConfirm
                    )
                )
            }
        }
    }.onFailure { throwable ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(throwable)
        confirmationRecheckCount = 0

        diiaConfirmationErrorLiveData.postValue(
            DiiaConfirmationError(
                R.string.ds_diia_warning_title,
                R.string.ds_diia_warning_subtitle,
                baseConfirm
            )
        )
        model.onEndProgress.value = Unit
    }
}
