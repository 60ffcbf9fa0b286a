/*
 * View model for picking a card design. initSkinItems flattens a CardDesignModel into a display
 * list of section titles and designs, plus an index-aligned list of texts, and records where the
 * current design sits. skinLoaded maps a loaded preview URL back to its position through that text
 * list, so it finds nothing until initSkinItems has run. setCardDesign sends the choice to the
 * repository and publishes the returned design. deleteCachedItemsSince clears cached statement
 * items for each card whose number parses.
 */
package ua.com.welnolor.core.modules.main.digital_skin

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.NameModel
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.card_statement.usecase.CardStatementUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.digital_skin.adapter.CardDigitalSkinViewHolders
import ua.com.welnolor.core.modules.main.digital_skin.model.CardDesignSectionTitle
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.safeLet

open class CardDigitalSkinViewModelImpl(
    private val cardDesignRepository: CardDesignRepository,
    private val cardStatementUseCase: CardStatementUseCase,
    private val sharedPreferences: SharedPreferencesProvider
) : CardDigitalSkinViewModel() {

    override val selectedCardSkinIdLiveData = MutableLiveData<CardDesign>()
    /**
     * Entry i here matches entry i of skinItemsTextLiveData, so an index found in the text list
     * also addresses this list.
     */
    override val skinItemsLiveData = MutableLiveData<List<Any>>()
    override val skinItemsTextLiveData = MutableLiveData<List<String>>()
    override val skinItemItemChangedLiveData = MutableLiveData<Int>()
    override val selectedIndexLiveData = MutableLiveData<Int>()

    override fun setCardDesign(hashPan: String?, designId: String?, isSkip: Boolean) {
        safeLet(hashPan, designId) { pan, id ->
            val handler = CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                // runCatching catches failures of the repository call, so they reach onFailure;
                // the coroutine handler only sees exceptions thrown outside it, such as from the
                // onSuccess block.
                runCatching {
                    cardDesignRepository.setCardDesign(pan, id, isSkip).also {
                        // Progress ends here only when the call returns; on failure the onFailure
                        // branch ends it.
                        onEndProgress.value = Unit
                    }
                }.onSuccess { design ->
                    sharedPreferences.putCardUpdated(UpdateCardType.LOCAL)
                    selectedCardSkinIdLiveData.postValue(design)
                }.onFailure { exception ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    override fun initSkinItems(
        cardSkinsModel: CardDesignModel?,
        context: Context,
        listener: CardDigitalSkinViewHolders.OnStateChanged?
    ) {
        // Stays 0 when no design matches the model's current design id.
        var selectedIndex = 0

        val newSkinItems = mutableListOf<Any>()
        val newSkinItemsTexts = mutableListOf<String>()

        cardSkinsModel?.availableCardDesigns?.forEach { availableCardDesignsModel ->
            val languageWord = getCurrentLanguageWord(availableCardDesignsModel.categoryName, context)
            // A non-empty expiry date becomes a suffix on the section title; a null or empty date
            // gives no suffix.
            val depoDate =
                availableCardDesignsModel.expiredDate?.takeIf { it.isNotEmpty() }
                    ?.run {
                        DatesHelper.formatDateFromStringDate(this).run {
                            " (${CoreManager.getString(R.string.depo_to)} $this)"
                        }
                    }

            // A category whose localized name is empty gets no header row, but its designs are
            // still added.
            languageWord?.takeIf { it.isNotEmpty() }?.also {
                newSkinItems.add(CardDesignSectionTitle(it, depoDate))
                newSkinItemsTexts.add(it)
            }

            if (!availableCardDesignsModel.categoryDesigns.isNullOrEmpty()) {
                availableCardDesignsModel.categoryDesignsData?.forEach {
                    newSkinItems.add(it)
                    if (it.id == cardSkinsModel.design?.id) {
                        // The size is read before this design's text is appended, so it equals the
                        // design's own position; after a title and one design, a match on the next
                        // design gives 2.
                        selectedIndex = newSkinItemsTexts.size
                    }
                    // A missing preview is stored as an empty string so both lists stay the same
                    // length.
                    newSkinItemsTexts.add(it.preview ?: "")
                }
            }
        }

        skinItemsTextLiveData.value = newSkinItemsTexts
        skinItemsLiveData.value = newSkinItems
        selectedIndexLiveData.postValue(selectedIndex)
    }

    override fun skinLoaded(url: String) {
        // indexOf returns the first matching position, or -1 when the URL is absent, and that
        // value is still published.
        skinItemsTextLiveData.value?.indexOf(url)?.let {
            skinItemItemChangedLiveData.value = it
        }
    }

    override fun getCurrentLanguageWord(
        categoryName: NameModel?,
        context: Context
    ) = when (LocaleHelper.getLanguage(context)) {
        // A null categoryName yields an empty string, which initSkinItems then skips as a title.
        Locales.UKRAINIAN.raw -> categoryName?.uk.orEmpty()
        else -> categoryName?.en.orEmpty()
    }

    override fun deleteCachedItemsSince(cards: List<Card>) {
        val userPhone = CoreManager.getLogin()

        // Asterisks and whitespace are removed before parsing, so "4441 **** 1111" becomes
        // 44411111; a number that still fails to parse is skipped.
        cards.forEach { card ->
            val number = card.number.replace("*", "")
                .replace(Regex("\\s+"), "")
                .toLongOrNull()

            number?.let { num ->
                deleteCachedItemsSince(userPhone, num)
            }
        }
    }

    private fun deleteCachedItemsSince(userPhone: String, cardNumber: Long) {
        makeAction(
            cardStatementUseCase.deleteCachedItemsSince(
                userPhone,
                cardNumber,
                0L,
                11112222L
            )
        )
    }

    override fun updateCard(card: Card) {
    }
}
