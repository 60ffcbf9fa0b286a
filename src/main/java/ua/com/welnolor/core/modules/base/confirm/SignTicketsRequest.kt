/*
 * Signs baseConfirm through confirmUseCase.sign2Ksa with the same progress handling as the other
 * requests here, then reports through callbacks. Success goes to urlBlock, and a failure sends the
 * parsed error message, or an empty string, to errorBlock.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun BaseConfirmViewModel.signTicketsRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    urlBlock: (String) -> Unit,
    errorBlock: (String) -> Unit
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    kotlin.runCatching {
        val signResult = confirmUseCase.sign2Ksa(baseConfirm)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        return@runCatching signResult
    }.onSuccess {
        // A bad_jws error code arrives as a normal result, not a failure, so urlBlock goes to
        // generateAndRegisterKey instead of receiving all_documents_signed.
        if ("bad_jws" == it.errorCode) {
            generateAndRegisterKey(urlBlock)
        } else {
            urlBlock("all_documents_signed")
        }
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        val error = model.parseNetworkError(it)
        errorBlock(error.message ?: "")
        model.onEndProgress.value = Unit
    }
}
