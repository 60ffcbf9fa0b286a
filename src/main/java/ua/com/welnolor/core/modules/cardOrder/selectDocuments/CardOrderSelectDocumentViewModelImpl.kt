/*
 * Builds the mixed item lists for the select-document screen from a CardOrder's buttons and
 * publishes them through buttonsLiveData on the calling thread.
 */
package ua.com.welnolor.core.modules.cardOrder.selectDocuments

import androidx.lifecycle.MutableLiveData
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderButton
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderDiaButton
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderTextButton

class CardOrderSelectDocumentViewModelImpl : CardOrderSelectDocumentViewModel() {

    /**
     * LiveData
     */
    override val buttonsLiveData = MutableLiveData<List<Any>?>()

    /**
     * Functions
     */
    override fun initButtons(cardOrder: CardOrder) {
        // Only the first isDiya button is used. For example, [A, D1, D2] with D1 and D2 isDiya
        // gives [Dia(D1), problem text button]. With no such button, or null buttons, the raw list
        // is posted, and that list may be empty.
        cardOrder.buttons?.firstOrNull { button -> button.isDiya }?.let {
            buttonsLiveData.value = listOf(
                CardOrderDiaButton(it, true),
                CardOrderTextButton(R.string.co_diya_problem)
            )
        } ?: kotlin.run {
            buttonsLiveData.value = cardOrder.buttons.orEmpty()
        }
    }

    override fun initMoreButtons(cardOrder: CardOrder) {
        val newList = mutableListOf<Any>()
        // Each isDiya button becomes a Dia item followed by a string resource id, and other
        // buttons keep their place in the list.
        cardOrder.buttons.orEmpty().forEach { button: CardOrderButton ->
            if (button.isDiya) {
                newList.add(CardOrderDiaButton(button, true))
                newList.add(R.string.co_other_documents_description)
            } else newList.add(button)
        }
        buttonsLiveData.value = newList
    }
}
