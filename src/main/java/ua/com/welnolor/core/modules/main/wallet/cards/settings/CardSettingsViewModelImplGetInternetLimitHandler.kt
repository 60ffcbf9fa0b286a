/*
 * Handles an uncaught coroutine failure as the other handlers here do, ending progress and parsing
 * the error through the view model, and also signals the card settings view model's internet
 * payment limit error stream.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CardSettingsViewModelImplGetInternetLimitHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val cardSettingsViewModelImpl: CardSettingsViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }

        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        // The signal carries no data, and observers react to the Unit emission alone.
        cardSettingsViewModelImpl.internetPaymentLimitErrorLiveData.postValue(Unit)

        viewModel.onEndProgress.value = Unit
    }
}
