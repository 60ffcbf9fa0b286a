/*
 * Fetches the cards on which longation can be rejected for a deposit, keeps those that match the
 * locally receivable cards and posts them to cardsRejectLongationLD; failures are caught and sent
 * to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositDetails
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun DepositDetailsInfoViewModelImpl.rejectLongationRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    deposit: DepositDetails,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val result = runCatching {
        newDepositUseCase.getRejectLongationCards(
            deposit.contractRef,
            deposit.linkedClient?.grantDocId,
        ).also {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }

    result
        .onSuccess { cities ->
            val receiveAvailableCards = CardFilterUtilsKt.getReceiveAvailableCards()
            val cityCardWithAvail = arrayListOf<Card>()
            // Keep only receivable cards that match an annulment entry, carrying its message over
            for (annulment in cities) {
                for (card in receiveAvailableCards) {
                    if (annulment.cardHex == card.hashPan) {
                        // This writes into the card object that getReceiveAvailableCards returned.
                        card.message = annulment.message
                        cityCardWithAvail.add(card)
                    }
                }
            }
            cardsRejectLongationLD.postValue(cityCardWithAvail)
        }
        .onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
