/*
 * Changes a card's credit limit through the credit use case taken from the settings view model,
 * wrapping the call in start and end progress signals on the shared base model. Failures other
 * than cancellation go to the model's network-error handling, and cancellation is rethrown once
 * progress has ended.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.business.credit.CreditUseCase

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ChangeCreditLimitMsbRequest(private val showProgress: Boolean,
                                  private val model: BaseViewModel,
                                  private val forceEndProgress: Boolean,
                                  private val impl: CardSettingsViewModelImpl,
                                  private val hashPan: String,
                                  private val currentLimit: Int) {

    suspend operator fun invoke() {
        // Only showProgress starts the indicator, while either flag ends it, so showProgress false
        // with forceEndProgress true sends an end signal without a start.
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        try {
            val useCase: CreditUseCase = impl.creditUseCase
            useCase.changeCreditLimit(hashPan, currentLimit)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }

    }
}
