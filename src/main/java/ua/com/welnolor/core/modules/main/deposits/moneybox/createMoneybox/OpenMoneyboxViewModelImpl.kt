/*
 * Loads the cards allowed to fund a new moneybox and lets the user pick one of them.
 * cardsForOpenDeposit asks the use case for eligible card data, publishes it, and rebuilds the
 * private cardsForOpen list from the app's full card list, preselecting its first entry.
 * selectFromCard then shows that list in a bottom sheet. Call cardsForOpenDeposit first, because
 * until it succeeds the sheet gets an empty list.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.CardData
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet

class OpenMoneyboxViewModelImpl(
    private val newDepositUseCase: NewDepositUseCase
) : OpenMoneyboxViewModel() {

    override val selectedFromCardLD = MutableLiveData<Card?>()
    override val errorCardsLD = MutableLiveData<Unit>()
    override val cardsForOpenLD = MutableLiveData<List<CardData?>?>()

    /**
     * Full Card objects that match the last successful load; the loader and the picker share this
     * list.
     */
    private val cardsForOpen = arrayListOf<Card>()

    override fun selectFromCard(fragmentManager: FragmentManager) {
        val arg = bundleOf(
            Pair("TITLE", R.string.from_the_card),
            Pair("ITEMS", cardsForOpen)
        )

        // The sheet's callback posts the picked card, replacing the preselected one in
        // selectedFromCardLD.
        val bt = SelectCardBottomSheet {
            selectedFromCardLD.postValue(it)
        }
        bt.arguments = arg
        bt.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    override fun cardsForOpenDeposit(
        productCode: String,
        currency: Int,
        termMonth: Int
    ) {
        // Any failure ends the progress, is reported as a network error and signals errorCardsLD
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            errorCardsLD.postValue(Unit)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            val result = runCatching {
                val cards = newDepositUseCase.getCardsForOpen(
                    productCode, currency, termMonth
                )
                onEndProgress.value = Unit
                cards
            }
            result.onSuccess { dep ->
                cardsForOpenLD.postValue(dep.openCards)
                cardsForOpen.clear()
                // Keeps the cards whose hashPan equals some cardHex, in getAllCards order. For
                // example, open data A and B against cards B, C and A gives [B, A] and preselects
                // B. Duplicate cardHex values add the same card twice.
                for (card in CardFilterUtilsKt.getAllCards()) {
                    for (data in dep.openCards) {
                        if (card.hashPan == data.cardHex) {
                            cardsForOpen.add(card)
                        }
                    }
                }
                // When nothing matches, first() throws outside runCatching, so the coroutine's
                // handler reports it the same way as a load failure.
                selectedFromCardLD.postValue(cardsForOpen.first())
            }
            result.exceptionOrNull()?.let { error ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(error)
                errorCardsLD.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }
}
