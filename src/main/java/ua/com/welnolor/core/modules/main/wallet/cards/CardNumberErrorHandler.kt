/*
 * Coroutine exception handler for the card-number request that ends progress, reports the error
 * through the view model, and then resets the card view model's settings-error and loading flags.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CardNumberErrorHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: CardViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // The settings-error flag is posted rather than set, while the loading flag is set at
        // once, so both end as false after any failure.
        impl.cardSettingsErrorLiveData.postValue(false)
        impl.cardNumberLoadingState.value = false
        model.onEndProgress.value = Unit
    }
}
