/*
 * Declares, without bodies, the contract for a search screen's view model built on
 * ButtonViewModel. Every function returns Unit, so each result can only come back through the
 * read-only LiveData members, which a subclass fills and the screen observes. Because LiveData
 * keeps only its latest value, an observer that subscribes late sees the last result, not every
 * one.
 */
package ua.com.welnolor.core.modules.main.wallet.search

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.virtualCard.models.CardAndAccountModel
import ua.com.welnolor.core.modules.base.navigator.OnlyNavigation
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement

abstract class SearchMainViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase){

    abstract fun availableCardsAndAccounts()
    abstract fun filterItems(search: String)
    abstract val cardAccountLiveData: LiveData<CardAndAccountModel>
    abstract val filteredItemsLiveData: LiveData<List<SearchButton>>
    abstract val buttonsLiveData: LiveData<List<SearchButton>>

    /**
     * Typed as nullable, so observers must handle a null value as well as a statement.
     */
    abstract val smartStatementLiveData: LiveData<SmartStatement?>

    /**
     * Routes the screen opens itself, because they need its cards (credit limit, reopen, settings,
     * skins) or a request first (wallets); the other routes go to onlyNavigationLiveData.
     */
    abstract val onlySomeNavigationLiveData: LiveData<OnlyNavigation>


    abstract fun getCardSettings(card: Card)
    /**
     * hashPan may be null, so an implementation has to cope with a design request that names no
     * card.
     */
    abstract fun getCardDesigns(hashPan: String?, theme: String)
    abstract val cardSkinLiveData: LiveData<CardDesignModel>
    abstract val cardSettingsLiveData: LiveData<CardSettingsModel>
    abstract val cardSettingsErrorLiveData: LiveData<Boolean>
    abstract val saveButtonsLiveData: LiveData<Unit>
    abstract val updateButtonsLiveData: LiveData<List<FastAccessButton>>

    abstract fun initButtons(context: Context)
    abstract fun initMoreButtons(context: Context)
    abstract fun saveButtons(buttons: List<FastAccessButton>)
    /**
     * Takes the full button list along with the one button, so callers must pass the current list
     * and not just the changed entry.
     */
    abstract fun updateButton(button: FastAccessButton, buttons: List<FastAccessButton>)
}
