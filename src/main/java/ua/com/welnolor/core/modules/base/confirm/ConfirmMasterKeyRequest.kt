/*
 * Confirms a master key and then continues the pending confirmation. pKey goes to edsUseCase as
 * device data with baseConfirm.confirmRef. On success any returned keyId is saved through
 * securityManager, and confirmType chooses signTickets or storeSignature, each given urlBlock. A
 * failure ends progress and passes the error to the model.
 */
package ua.com.welnolor.core.modules.base.confirm

import com.example.domain.confirm.model.BaseConfirmType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun BaseConfirmViewModel.confirmMasterKeyRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    pKey: String,
    urlBlock: (String) -> Unit
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        edsUseCase.confirmMasterKey(
            jwsDeviceData = pKey,
            confirmRef = baseConfirm.confirmRef
        ).also {
            // Progress ends as soon as the call returns, before the key is saved and the next
            // request starts.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { result ->
        result.keyId?.let { securityManager.saveKey(it) }

        when (confirmType) {
            BaseConfirmType.SIGN_TICKETS -> signTickets(urlBlock)
            BaseConfirmType.STORE_SIGNATURE -> storeSignature(urlBlock)
        }

    }.onFailure { throwable ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
    }
}
