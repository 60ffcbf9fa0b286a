/*
 * Defines the state the moneybox form observes: the cards eligible for a given product, currency
 * and term, the chosen source card, and a signal sent when loading fails, plus the picker call
 * that sets the chosen card.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.CardData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class OpenMoneyboxViewModel : BaseViewModel() {

    abstract val selectedFromCardLD: LiveData<Card?>

    abstract val errorCardsLD: LiveData<Unit>

    abstract val cardsForOpenLD: LiveData<List<CardData?>?>

    abstract fun selectFromCard(fragmentManager: FragmentManager)

    abstract fun cardsForOpenDeposit(
        productCode: String,
        currency: Int,
        termMonth: Int
    )
}
