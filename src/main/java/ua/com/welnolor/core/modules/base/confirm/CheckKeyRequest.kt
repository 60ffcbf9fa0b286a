package ua.com.welnolor.core.modules.base.confirm

import com.example.domain.confirm.model.BaseConfirmType
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Performs the check-key step: verifies the current key with the backend, then
 * routes to either sign-tickets or store-signature depending on the confirmType,
 * or clears the saved key and falls back to key generation when the key is invalid.
 */
internal class CheckKeyRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseConfirmViewModel,
    private val keyId: String,
    private val urlBlock: (String) -> Unit,
) {
    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        runCatching {
            val checkKeyModel = viewModel.edsUseCase.checkKey(keyId)
            // Progress ends before branching, so the follow-up sign, store or generate call starts
            // with progress closed. If checkKey throws, this line is skipped and onFailure ends
            // progress instead.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            checkKeyModel
        }.onSuccess { checkKeyModel ->
            if (checkKeyModel.isValid) {
                when (viewModel.confirmType) {
                    BaseConfirmType.SIGN_TICKETS -> viewModel.signTickets(urlBlock)
                    BaseConfirmType.STORE_SIGNATURE -> viewModel.storeSignature(urlBlock)
                }
            } else {
                // An invalid key is overwritten with an empty string before a new key is generated
                // and registered.
                viewModel.securityManager.saveKey("")
                viewModel.generateAndRegisterKey(urlBlock)
            }
        }.onFailure { e ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            // Emitted even when the conditional end above already ran.
            model.onEndProgress.value = Unit
        }
    }
}
