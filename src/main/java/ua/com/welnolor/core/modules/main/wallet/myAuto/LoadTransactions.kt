/*
 * Suspending extension on MyCarViewModelImpl that fetches auto transactions from the repository
 * inside runCatching and routes the outcome. On success it stores the returned cardsExist and
 * posts the parsed statements. On failure it ends progress and posts a parsed network error.
 * cardsExist is shared state: each call sends the current value and a successful response replaces
 * it.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import com.example.domain.card_statement.model.CardStatementFilterModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MyCarViewModelImpl.loadTransactions(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    dateTo: Long?,
    maxCount: Int,
    filter: CardStatementFilterModel?,
    isInitialDataLoaded: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        (repository.getAutoTransactions("my_auto_v2", dateTo, maxCount, cardsExist, filter)).let {
            // The !! turns a null response into a NullPointerException, which runCatching routes
            // to onFailure like any other error.
            parseDataLoaded(it!!.transactions) to it.cardsExist
        }.also {
            // Progress ends here only after parsing succeeds; onFailure repeats the same check for
            // the error path.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess {
        // isInitialDataLoaded picks the target: true posts to initialStatementsLiveData, false to
        // moreStatementsLiveData.
        cardsExist = it.second
        it.first.let { statementModel ->
            if (isInitialDataLoaded){
                initialStatementsLiveData.postValue(statementModel)
            } else {
                moreStatementsLiveData.postValue(statementModel)
            }
        }
    }.onFailure { throwable ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // runCatching also catches CancellationException; rethrowing it keeps coroutine
        // cancellation working instead of reporting it as a network error.
        if (throwable is CancellationException) throw throwable
        model.checkNetworkError()
        val e = model.parseNetworkError(throwable)
        getTransactionsErrorLiveData.postValue(e)
        model.onEndProgress.value = Unit
    }
}
