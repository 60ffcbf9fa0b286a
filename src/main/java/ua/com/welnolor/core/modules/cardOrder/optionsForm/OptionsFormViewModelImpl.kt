/*
 * Builds the options-form button list by sorting the order's buttons by their order field and
 * publishing the result through MutableLiveData.
 */
package ua.com.welnolor.core.modules.cardOrder.optionsForm

import androidx.lifecycle.MutableLiveData
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderButton

class OptionsFormViewModelImpl : OptionsFormViewModel() {
    override val buttonsLiveData = MutableLiveData<List<CardOrderButton>>()

    override fun initButtons(cardOrder: CardOrder) {
        // A null buttons list is published as null. Setting value directly requires a call from
        // the main thread.
        buttonsLiveData.value = cardOrder.buttons?.sortedBy { it.order }
    }

}
