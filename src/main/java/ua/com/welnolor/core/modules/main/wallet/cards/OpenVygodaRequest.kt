package ua.com.welnolor.core.modules.main.wallet.cards

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.extensions.findCardOrGroup
import kotlin.coroutines.cancellation.CancellationException

/**
 * Корутина открытия продукта "Выгода": загружает доступные карты {[loadAvailableCards]}, ищет среди них карту "Выгода"
 * и запрашивает по ней данные виртуальной карты.
 *
 * @param showProgress       Флаг, определяющий, нужно ли отображать прогресс выполнения таски.
 * @param forceEndProgress   Флаг, определяющий, нужно ли скрыть отображение прогресса выполнения таски.
 * @param model              Вьюмодель {[BaseViewModel]}, управляющая прогрессом и обработкой сетевых ошибок.
 * @param viewModel          Вьюмодель обрабатываемой карты {[CardViewModelImpl]}.
 */
suspend fun openVygodaRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: CardViewModelImpl
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        // Awaited immediately, so loading runs before the search. An exception from it is rethrown
        // at await into runCatching.
        val cards = viewModel.viewModelScope.async {
            viewModel.loadAvailableCards()
        }.await()
            .cards

        // If the list is null or holds no Vygoda card, nothing is requested and the flow ends
        // quietly with progress hidden.
        cards?.let { list ->
            list.findCardOrGroup(isProductVygoda)?.let { atb ->
                viewModel.getInfo(
                    viewModel.virtualCardUseCase.getVirtualCardInfo(
                        atb.cardType ?: "",
                        atb.currencyCode,
                        atb.product
                    ),
                    OpenVygodaInfoCallback(
                        viewModel,
                        atb
                    ),
                    errorHandler
                )
            }
        }

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it

        // Same order as OpenVygodaExceptionHandler: network check, then parsing, then an
        // unconditional end of progress.
        model.checkNetworkError()

        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
