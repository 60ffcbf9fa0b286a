/*
 * Changes one card's credit limit through the view model's common wallet use case, using the
 * card's hashPan and the new limit. Around the call it sets the shared model's progress signals.
 * On failure it routes the exception to the model's network-error handling. It posts no result.
 */
package ua.com.welnolor.core.modules.main.credits

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ChangeCreditLimitRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: CreditsViewModelImpl,
    private val card: Card,
    private val newLimit: Int
) {

    /**
     * Unlike the other requests, success posts nothing to any LiveData. Exceptions other than
     * cancellation end here and are not rethrown.
     */
    suspend fun execute() {
        if (showProgress)
            model.onStartProgress.value = Unit
        try {
            // Only the card's hashPan is sent. The other Card fields play no part.
            viewModel.commonWalletUseCase.changeCreditLimit(card.hashPan, newLimit)
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit

        } catch (e: Throwable) {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            // Cancellation is rethrown once progress is closed, which keeps coroutine cancellation
            // intact.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
    }
}
