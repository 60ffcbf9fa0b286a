/*
 * Contract the fragment uses: initButtons builds the list from a CardOrder, and buttonsLiveData
 * publishes it to the adapter.
 */
package ua.com.welnolor.core.modules.cardOrder.selectGreenType

import androidx.lifecycle.LiveData
import com.example.domain.cardOrder.model.CardOrder
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderSelectGreenTypeViewModel : BaseViewModel() {
    abstract val buttonsLiveData: LiveData<List<Any>>
    abstract fun initButtons(cardOrder: CardOrder)
}
