package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Корутина запроса кредитного лимита карты через {[CardViewModelImpl.creditUseCase]}.
 * Результат передаётся в {[CardViewModelImpl.cardLimitMsbLiveData]}, ошибка — вьюмодели {[BaseViewModel]}.
 *
 * @param showProgress       Флаг, определяющий, нужно ли отображать прогресс выполнения таски.
 * @param forceEndProgress   Флаг, определяющий, нужно ли скрыть отображение прогресса выполнения таски.
 * @param model              Вьюмодель {[BaseViewModel]}, управляющая прогрессом и обработкой сетевых ошибок.
 * @param viewModel          Вьюмодель обрабатываемой карты {[CardViewModelImpl]}.
 * @param currentCard        Карта {[Card]}, для которой запрашивается лимит; без неё запрос идёт с пустым хэшем.
 */
suspend fun msbCreditLimitRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: CardViewModelImpl,
    currentCard: Card?
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    // Failures of getCreditLimit are caught here, so the coroutine completes normally instead of
    // reaching a scope exception handler.
    runCatching {
        val hashPan = currentCard?.hashPan ?: ""

        val result = viewModel.creditUseCase.getCreditLimit(hashPan)

        // Ends progress only if this call showed it or the caller forces it.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        result
    }.onSuccess {
        // postValue hands the limit to the main thread asynchronously, after progress has already
        // ended.
        viewModel.cardLimitMsbLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it

        model.checkNetworkError()

        model.parseNetworkError(it)
        model.onEndProgress.value = Unit

    }
}
