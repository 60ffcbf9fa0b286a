/*
 * Fetches the confirm text through impl.loyaltyProgramsUseCase and sends start and end progress
 * events on the shared model as the flags allow. Success posts to impl.madeUaConfirmTextLiveData.
 * Failure goes through the model's network-error handling and, unlike LockedTransactionRequest,
 * does not navigate back.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class MadeUaConfirmTextRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl,
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }

        runCatching {
            val response = impl.loyaltyProgramsUseCase.getMadeUaConfirmText()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.setValue(Unit)
            }
            return@runCatching response
        }
            .onSuccess {
                impl.madeUaConfirmTextLiveData.postValue(it)
            }
            .onFailure {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
                model.checkNetworkError()
                model.parseNetworkError(it)
                model.onEndProgress.setValue(Unit)
                // Because onFailure is inline, this returns from run itself; it is the last step
                // either way.
                return
            }
    }
}
