/*
 * Implements the skin view model. `setCardDesign` saves a chosen design through the repository on
 * `viewModelScope` and publishes the result. `initSkinItems` flattens the design categories into
 * one row list and a parallel string list. `skinLoaded` later searches the string list to find
 * which row to refresh. The preload methods warm the SVG cache with full-body or preview images.
 * `deleteCachedItemsSince` turns masked card numbers into numeric PANs for clearing statement
 * caches.
 */
package ua.com.welnolor.core.modules.main.digital_skin.old

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardDesign.model.NameModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.card_statement.usecase.CardStatementUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.model.CardDesignType
import ua.com.welnolor.core.modules.main.digital_skin.adapter.CardDigitalSkinViewHolders
import ua.com.welnolor.core.modules.main.digital_skin.model.CardDesignId
import ua.com.welnolor.core.modules.main.digital_skin.model.CardDesignSectionTitle
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.glide_svg_helper.SvgCacheUtil

class CardDigitalSkinViewModelOldImpl(
    private val cardDesignRepository: CardDesignRepository,
    private val cardStatementUseCase: CardStatementUseCase,
    private val sharedPreferences: SharedPreferencesProvider
) : CardDigitalSkinViewModelOld() {

    /**
     * Receives the design that the repository returns after a successful change.
     */
    override val selectedCardSkinIdLiveData: MutableLiveData<CardDesign> = MutableLiveData()
    override val skinItemsLiveData = MutableLiveData<List<Any>>()
    override val skinItemsTextLiveData = MutableLiveData<List<String>>()
    override val skinItemItemChangedLiveData: MutableLiveData<Int> = MutableLiveData()

    override fun setCardDesign(hashPan: String?, designId: String?, isSkip: Boolean) {
        safeLet(hashPan, designId) { hPan, designID ->
            val handler = CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                // The repository call's exception is turned into a `Result` here, so `onFailure`
                // handles normal request errors without cancelling the scope.
                runCatching {
                    cardDesignRepository.setCardDesign(hPan, designID, isSkip).also {
                        onEndProgress.value = Unit
                    }
                }.onSuccess { design ->
                    sharedPreferences.putCardUpdated(UpdateCardType.LOCAL)
                    selectedCardSkinIdLiveData.postValue(design)
                }.onFailure { error ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(error)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    override fun preloadSkins(cardSkinsModel: CardDesignModelOld?, context: Context) {
        // Every design id in every category is cached at full-body size. A null model or null
        // lists preload nothing.
        cardSkinsModel?.availableCardDesigns?.forEach {
            it.categoryDesigns?.forEach { designUrl ->
                val url = CardDesignType.BODY_FULL.getUrl(designUrl)
                SvgCacheUtil.preloadCardPreviewImage(context, url)
            }
        }
    }

    override fun preloadPreviewSkins(cardSkinsModel: CardDesignModelOld?, context: Context) {
        // This is the same walk as `preloadSkins`, but it builds preview-size URLs.
        cardSkinsModel?.availableCardDesigns?.forEach {
            it.categoryDesigns?.forEach { designUrl ->
                val url = CardDesignType.PREVIEW.getUrl(designUrl)
                SvgCacheUtil.preloadCardPreviewImage(context, url)
            }
        }
    }

    override fun initSkinItems(
        cardSkinsModel: CardDesignModelOld?,
        context: Context,
        listener: CardDigitalSkinViewHolders.OnStateChanged?
    ) {
        // Both lists grow together, one entry per row. This keeps indices aligned: for a category
        // "Sport" with designs a and b, the rows are [Title(Sport), Id(a), Id(b)] and the strings
        // are ["Sport", preview(a), preview(b)].
        val skinList = ArrayList<Any>()
        val urlList = ArrayList<String>()
        // A null model still passes the text "null", because `toString` on a null value yields
        // that string.
        listener?.setCurrentDesignId(cardSkinsModel?.cardDesignId.toString())
        cardSkinsModel?.availableCardDesigns?.forEach {
            var categoryName = getCurrentLanguageWord(it.categoryName, context)
            // A non-empty expiry date appends a localized "to <date>" suffix. Even a null name
            // then becomes a non-null string, so its title row is added.
            if (!it.expiredDate.isNullOrEmpty()) {
                val date = DatesHelper.formatDateFromStringDate(it.expiredDate!!)
                categoryName = "$categoryName (${CoreManager.getString(R.string.depo_to)} $date)"
            }
            // When the name is null and there is no expiry, no title and no string are added, so
            // the two lists stay aligned.
            categoryName?.let { name ->
                skinList.add(CardDesignSectionTitle(name, ""))
                urlList.add(name)
            }
            if (!it.categoryDesigns.isNullOrEmpty()) {
                it.categoryDesigns?.forEach { designId ->
                    skinList.add(CardDesignId(designId))
                    val url = CardDesignType.PREVIEW.getUrl(designId)
                    urlList.add(url)
                }
            }
        }
        // The strings are set first, so observers of the row list can already resolve positions
        // through `skinLoaded`.
        skinItemsTextLiveData.value = urlList
        skinItemsLiveData.value = skinList
    }

    override fun skinLoaded(url: String) {
        // Uses the first matching position. For the example above, preview(b) gives 2, and a URL
        // not in the list gives -1.
        skinItemsTextLiveData.value?.let { urls ->
            skinItemItemChangedLiveData.value = urls.indexOf(url)
        }
    }

    override fun getCurrentLanguageWord(categoryName: NameModel?, context: Context): String? {
        // A Ukrainian app language picks `uk`, and any other language picks `en`. A null model
        // gives null.
        return if (LocaleHelper.getLanguage(context) == Locales.UKRAINIAN.raw) {
            categoryName?.uk
        } else categoryName?.en
    }

    override fun deleteCachedItemsSince(cards: MutableList<Card>) {
        val login = CoreManager.getLogin()
        cards.forEach {
            // Asterisks and whitespace are stripped before parsing: "1234 56** **** 7890" becomes
            // 1234567890. Numbers that still fail to parse are skipped.
            val number = it.number.replace("*", "").replace("\\s+".toRegex(), "")
            number.toLongOrNull()?.let { pan -> deleteCachedItemsSince(login, pan) }
        }
    }

    private fun deleteCachedItemsSince(login: String, pan: Long) {
        // Clears the cached statement items for this login and PAN between the fixed bounds 0 and
        // 11112222.
        makeAction(
            cardStatementUseCase.deleteCachedItemsSince(
                login,
                pan,
                0L,
                11112222L
            )
        )
    }
}
