/*
 * Abstract base view model that keeps the current filter selection in public, mutable fields.
 * Subclasses must expose their hashtag and transaction-dictionary results as StateFlows with
 * nullable values.
 */
package ua.com.welnolor.core.modules.main.wallet.filters

import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.model.HashTagItem

abstract class FiltersViewModel: BaseViewModel() {

    /**
     * These references are fixed, but their contents can change, so callers update the lists in
     * place instead of reassigning them.
     */
    val hashtags = ArrayList<String>()
    val categories = ArrayList<String>()

    /**
     * Defaults to States.None, while searchableText and period default to null.
     */
    var state: FiltersFragment.States = FiltersFragment.States.None
    var searchableText: String? = null
    var period: DatePickerModel? = null

    var isCategory: Boolean = false

    var titleString = "";
    abstract val getHashtagsFlow: StateFlow<List<HashTagItem>?>

    /**
     * Returns nothing, so any result has to be observed through a flow such as
     * getTransactionDictionaryFlow.
     */
    abstract fun getTransactionDictionary(additionalCard: AdditionalCard?)
    abstract val getTransactionDictionaryFlow:  StateFlow<GetTransactionDictionaryModel?>

    abstract fun getTransactionDictionaryTags()
}
