/*
 * Builds the adapter list by putting the "or" string resource id between the order's buttons, so
 * the buttons and separators show as different view types.
 */
package ua.com.welnolor.core.modules.cardOrder.selectGreenType

import androidx.lifecycle.MutableLiveData
import com.example.domain.cardOrder.model.CardOrder
import ua.com.welnolor.R

class CardOrderSelectGreenTypeViewModelImpl : CardOrderSelectGreenTypeViewModel() {

    override val buttonsLiveData = MutableLiveData<List<Any>>()

    override fun initButtons(cardOrder: CardOrder) {
        val items = mutableListOf<Any>()
        val lastIndex = cardOrder.buttons?.lastIndex
        cardOrder.buttons?.forEachIndexed { index, button ->
            items += button
            // Example: three buttons give [b0, or, b1, or, b2]; null or empty buttons publish an
            // empty list.
            if (index != lastIndex) items += R.string.co_or
        }
        buttonsLiveData.value = items
    }
}
