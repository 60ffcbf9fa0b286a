/*
 * Loads the logged-in user's bank cards from the card DAO on the IO dispatcher and converts each
 * stored entity to a domain Card. Callers get the list either through the suspend getCardsAsync or
 * through the blocking cards property, which wraps it. Any failure during the query gives an empty
 * list instead of an exception. A static helper in the companion sets a card's small design image
 * on an ImageView.
 */
package ua.com.welnolor.apcore.cards

import android.widget.ImageView

import com.example.data.cardList.dao.CardsDao
import com.example.data.convertions.toDomain
import com.example.domain.cardList.model.Card

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.model.CardDesignType
import ua.com.welnolor.apcore.model.SmallImage
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.loadCardDesign

/**
 * Provides access to job methods related to bank cards.
 * Singleton implementation using Double Check Locking technique.
 */
class CardManagerKt private constructor() {
    companion object {
        val instance: CardManagerKt by lazy { CardManagerKt() }
        /**
         * For SmallImage.TYPE_10 the URL is empty; any other type, with null read as an empty
         * string, gets its CARD_MINI URL, and getByImageType picks the matching second argument.
         */
        fun setCardSmallIcon(imageType: String?, imageView: ImageView) {
            imageView.loadCardDesign(
                if (SmallImage.TYPE_10() == imageType) ""
                else CardDesignType.CARD_MINI.getUrl(imageType ?: ""),
                SmallImage.getByImageType(imageType)
            )
        }
    }

    /**
     * Resolved through Koin on every read, so nothing is cached in this object.
     */
    private val cardsDao: CardsDao
        get() = KoinProvider.getCardsDao(
            ApplicationA24.instance
        )

    /**
     * runBlocking holds the calling thread until the database read finishes, so reading this on
     * the main thread stalls the UI; the result is copied into a new ArrayList.
     */
    val cards: ArrayList<Card>
        get() = runBlocking {
            val res = getCardsAsync()
            val arrayListRes = ArrayList<Card>(res)
            arrayListRes
        }

    suspend fun getCardsAsync(): List<Card> {
        return withContext(Dispatchers.IO) {
            // Any exception, whether from getLogin or the DAO, falls back to an empty list.
            return@withContext runCatching {
                // A null list becomes empty and null entries are dropped by mapNotNull.
                cardsDao.getAllCardsListLd(CoreManager.getLogin())?.mapNotNull {
                    it?.toDomain()
                } ?: emptyList()
            }.getOrDefault(emptyList())
        }
    }

}
