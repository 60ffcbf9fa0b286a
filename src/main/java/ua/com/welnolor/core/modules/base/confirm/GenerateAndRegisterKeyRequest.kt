/*
 * Registers a key through edsUseCase and, on success, saves any returned key id, then moves on to
 * signTickets or storeSignature depending on confirmType, passing urlBlock along. Progress signals
 * go to the passed model, and failures go to that model's network error check and parsing.
 */
package ua.com.welnolor.core.modules.base.confirm

import com.example.domain.confirm.model.BaseConfirmType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun BaseConfirmViewModel.generateAndRegisterKeyRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    pKey: String,
    urlBlock: (String) -> Unit
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    kotlin.runCatching {
        val keyResult = edsUseCase.registerKey(pKey)
        // This runs only when registerKey returns, so a throw skips it and onFailure ends the
        // progress instead.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        return@runCatching keyResult
    }.onSuccess {
        it.keyId?.let { securityManager.saveKey(it) }
        when (confirmType) {
            BaseConfirmType.SIGN_TICKETS -> {
                signTickets(urlBlock)
                return
            }
            BaseConfirmType.STORE_SIGNATURE -> {
                storeSignature(urlBlock)
                return
            }
        }
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
