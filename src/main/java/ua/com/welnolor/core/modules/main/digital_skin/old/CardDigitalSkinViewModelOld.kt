/*
 * Defines what the card skin screen's view model must provide. It exposes the selected design, the
 * rows to show, a matching lookup list and the position of a row to refresh. Its operations apply
 * a design, preload skin images, build the rows and clear cached statement data for cards.
 */
package ua.com.welnolor.core.modules.main.digital_skin.old

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.domain.cardDesign.model.NameModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.digital_skin.adapter.CardDigitalSkinViewHolders

abstract class CardDigitalSkinViewModelOld : BaseViewModel() {
    abstract val selectedCardSkinIdLiveData: LiveData<CardDesign>
    /**
     * Rows of mixed types, section titles and design ids, in display order.
     */
    abstract val skinItemsLiveData: LiveData<List<Any>>
    /**
     * Lookup strings kept in step with the rows, so each position refers to the same row.
     */
    abstract val skinItemsTextLiveData: LiveData<List<String>>
    /**
     * Position of a row whose image has just loaded. It is -1 when the URL is not in the list.
     */
    abstract val skinItemItemChangedLiveData: LiveData<Int>

    /**
     * Метод для выполнения запроса на смену скина
     */
    abstract fun setCardDesign(hashPan: String?, designId: String?, isSkip: Boolean)

    /**
     * Метод предназначен для предзагрузки скинов
     */
    abstract fun preloadSkins(cardSkinsModel: CardDesignModelOld?, context: Context)

    /**
     * Метод предназначен для предзагрузки превью скинов
     */
    abstract fun preloadPreviewSkins(cardSkinsModel: CardDesignModelOld?, context: Context)

    /**
     * 1Преобразовываем данные из модели на UI Items
     * 2 Получаем список всех урлов для последующих вызовов
     */
    abstract fun initSkinItems(
        cardSkinsModel: CardDesignModelOld?,
        context: Context,
        listener: CardDigitalSkinViewHolders.OnStateChanged?
    )

    /**
     * Maps a loaded image URL to its row position and publishes that position.
     */
    abstract fun skinLoaded(url: String)
    abstract fun getCurrentLanguageWord(
        categoryName: NameModel?,
        context: Context
    ): String?

    abstract fun deleteCachedItemsSince(cards: MutableList<Card>)
}
