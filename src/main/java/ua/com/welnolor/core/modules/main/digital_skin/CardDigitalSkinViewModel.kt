/*
 * Declares an abstract view model for picking a card skin. Implementations publish the skin list,
 * its labels and the current selection through read-only LiveData. They change that state through
 * the abstract operations, which take cards, design ids, a context and an item-state listener.
 * Screens observe these streams and call the operations, while all state and logic live in
 * subclasses.
 */
package ua.com.welnolor.core.modules.main.digital_skin

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.NameModel
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.digital_skin.adapter.CardDigitalSkinViewHolders

abstract class CardDigitalSkinViewModel  : BaseViewModel(){

    abstract val skinItemsLiveData: LiveData<List<Any>>
    abstract val skinItemsTextLiveData: LiveData<List<String>>
    abstract val skinItemItemChangedLiveData:LiveData<Int>
    abstract val selectedCardSkinIdLiveData: LiveData<CardDesign>
    abstract val selectedIndexLiveData : LiveData<Int>

    /**
     * Both ids are nullable, so implementations must handle a missing card hash or design.
     */
    abstract fun setCardDesign(hashPan: String?, designId: String?, isSkip: Boolean)
    abstract fun deleteCachedItemsSince(cards: List<Card>)
    abstract fun initSkinItems(
        cardSkinsModel: CardDesignModel?,
        context: Context,
        listener: CardDigitalSkinViewHolders.OnStateChanged?
    )
    abstract fun getCurrentLanguageWord(categoryName: NameModel?, context: Context): String
    abstract fun skinLoaded(url: String)
    abstract fun updateCard(card: Card)

}
