/*
 * Defines the card settings view model contract: LiveData for cards, card PANs and two button
 * lists, plus loadCards and a callback-based getCards, all left to subclasses.
 */
package ua.com.welnolor.core.modules.main.wallet.base

import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.tools.models.CardPans

import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class BaseCardSettingsViewModel : BaseViewModel() {

    abstract val cardsLD: LiveData<UpdateCardsWrapper>
    abstract val cardPansLD: LiveData<CardPans>
    abstract val buttonsLiveData: LiveData<List<ButtonData>>
    abstract fun loadCards(updatedCard: AdditionalCard?)
    abstract fun getCards(mainCard: Card, callback: (List<Card>) -> Unit)
    abstract val buttonsSwitchLiveData: LiveData<List<ButtonData>>

    /**
     * Pairs the card list with the needToUpdateApi flag for cardsLD observers.
     */
    class UpdateCardsWrapper(
        val cards: List<AdditionalCard>,
        val needToUpdateApi: Boolean
    )
}
