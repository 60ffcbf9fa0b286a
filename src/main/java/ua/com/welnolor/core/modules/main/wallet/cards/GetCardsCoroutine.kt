package ua.com.welnolor.core.modules.main.wallet.cards

import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.CardFilter
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getFilteredCardsAsync
import kotlin.coroutines.cancellation.CancellationException

/**
 * Загружает карты пользователя и передаёт в {[CardViewModelImpl.cardsLD]} те из них, чьи хэши есть в списке,
 * в порядке этого списка. При ошибке передаёт пустой список.
 *
 * @param cardHashes    Список хэшей карт {[String]}, по которым выбираются карты.
 * @param viewModel     Вьюмодель {[CardViewModelImpl]}, в которую передаётся результат.
 */
suspend fun getCardsCoroutine(cardHashes: List<String>, viewModel: CardViewModelImpl) {
    try {
        val filter = CardFilter {
            true // фильтр, пропускающий все карты
        }
        val cards = getFilteredCardsAsync(filter)

        // Output keeps the order of cardHashes. Hashes with no matching card are dropped, and a
        // repeated hash yields the same card twice.
        val cardsList = cardHashes.mapNotNull { hashPan ->
            cards.find { it.hashPan == hashPan }
        }

        viewModel.cardsLD.value = cardsList
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Any failure leaves an empty list rather than the previous value.
        viewModel.cardsLD.value = listOf()
    }
}
