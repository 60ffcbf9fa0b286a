/*
 * Handles an exception from a card-loading coroutine: it ends progress, passes the exception to
 * the view model's network-error checks, then gives the listener a Single of an empty card list in
 * place of the failed result.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.domain.cardList.model.Card
import io.reactivex.Single
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadCardsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val listener: (single: Single<*>) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Skipped when both flags are false, but the last step still ends progress in every case.
        if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        val single = Single.just(emptyList<Card>())
        listener(single)
        viewModel.onEndProgress.value = Unit
    }
}
