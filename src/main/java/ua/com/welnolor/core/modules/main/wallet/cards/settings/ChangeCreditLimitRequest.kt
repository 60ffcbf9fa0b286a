/*
 * Sends a new credit limit for the card identified by hashPan through the common wallet use case,
 * with progress signals on the base model before and after the call.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.commonwallet.usecase.CommonWalletUseCase

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ChangeCreditLimitRequest(private val showProgress: Boolean,
                               private val model: BaseViewModel,
                               private val forceEndProgress: Boolean,
                               private val impl: CardSettingsViewModelImpl,
                               private val hashPan: String,
                               private val newLimit: Int) {

    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        try {
            val useCase: CommonWalletUseCase = impl.commonWalletUseCase
            useCase.changeCreditLimit(hashPan, newLimit)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown after progress ends, so the coroutine stops instead of
            // being reported as a network error. Every other failure is parsed and then followed
            // by an end signal that does not depend on the flags.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit

        }

    }
}
