/*
 * Defines the contract for the options-form screen: initButtons takes a CardOrder, and
 * buttonsLiveData exposes the resulting button list to observers.
 */
package ua.com.welnolor.core.modules.cardOrder.optionsForm

import androidx.lifecycle.LiveData
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderButton
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class OptionsFormViewModel : BaseViewModel() {
    abstract val buttonsLiveData: LiveData<List<CardOrderButton>>

    abstract fun initButtons(cardOrder: CardOrder)
}
