/*
 * Defines the contract for the select-document view model: a LiveData of mixed list items and two
 * calls that fill it from a CardOrder.
 */
package ua.com.welnolor.core.modules.cardOrder.selectDocuments

import androidx.lifecycle.LiveData
import com.example.domain.cardOrder.model.CardOrder
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderSelectDocumentViewModel : BaseViewModel() {

    abstract val buttonsLiveData: LiveData<List<Any>?>

    /**
     * Functions
     */
    abstract fun initButtons(cardOrder: CardOrder)

    abstract fun initMoreButtons(cardOrder: CardOrder)
}
