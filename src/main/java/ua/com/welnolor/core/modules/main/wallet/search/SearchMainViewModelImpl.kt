/*
 * Backs the wallet search screen. It builds the search button list for the user's mode, filters
 * that list by query text, and turns button clicks into navigation events. It also keeps the order
 * of the fast-access buttons and stores that order in preferences. Every result goes out through
 * the LiveData fields the view observes. filterItems searches whatever buttonsLiveData holds, so
 * it returns nothing until initButtons or initMoreButtons has posted a list. Card calls run
 * through the base helpers executeRequest and subscribeToInfo, and each posts to its own LiveData.
 */
package ua.com.welnolor.core.modules.main.wallet.search

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.virtualCard.models.CardAndAccountModel

import io.reactivex.Single

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.navigator.OnlyNavigation
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * Two SharedPreferencesProvider parameters are taken: sharedPreferences serves user mode and
 * fast-access ordering, while sharedPreferencesProvider is read only for the new-design flag in
 * getCardDesigns.
 */
class SearchMainViewModelImpl(
    moreUseCase: MoreUseCase,
    private val commonWalletUseCase: CommonWalletUseCase,
    private val sharedPreferences: SharedPreferencesProvider,
    private val cardDesignRepository: CardDesignRepository,
    private val coreProvider: CoreProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : SearchMainViewModel(moreUseCase) {

    override val buttonsLiveData = MutableLiveData<List<SearchButton>>()
    override val updateButtonsLiveData = MutableLiveData<List<FastAccessButton>>()
    override val saveButtonsLiveData = MutableLiveData<Unit>()
    override val filteredItemsLiveData = MutableLiveData<List<SearchButton>>()
    override val cardAccountLiveData: MutableLiveData<CardAndAccountModel> = MutableLiveData()
    /**
     * A SingleLiveEvent, unlike most fields here, and getCardSettings fills it with setValue
     * rather than postValue.
     */
    override val cardSettingsLiveData = SingleLiveEvent<CardSettingsModel>()
    override val cardSettingsErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val cardSkinLiveData = MutableLiveData<CardDesignModel>()
    override val smartStatementLiveData = MutableLiveData<SmartStatement>()
    /**
     * Kept apart from the base class's onlyNavigationLiveData; only the five card actions matched
     * first in onClick are emitted here.
     */
    override val onlySomeNavigationLiveData = SingleLiveEvent<OnlyNavigation>()

    /**
     * A search button opens the screen its action names; Credit and Deposits are handled by the
     * fragment before this is called, and actions without a route go to the base dispatch.
     */
    override fun onClick(action: ButtonAction, analytics: ABAnalytics?) {
        // Card actions are checked first and return early, so they are never looked up in the
        // general route table below.
        val someNavigation = when (action) {
            SearchButtonAction.CreditLimit -> OnlyNavigation.GoToCreditLimit
            SearchButtonAction.ReopenCard -> OnlyNavigation.GoToReopenCard
            SearchButtonAction.SettingsCard -> OnlyNavigation.GoToSettingsCard
            SearchButtonAction.DigitalSkins -> OnlyNavigation.GoToDigitalSkins
            SearchButtonAction.NewCard -> OnlyNavigation.GoToWallets
            else -> null
        }
        if (someNavigation != null) {
            onlySomeNavigationLiveData.value = someNavigation
            return
        }
        // Actions not matched here fall through to the Support check and then to the base
        // dispatch.
        val navigation = when (action) {
            SearchButtonAction.TransferToCard -> OnlyNavigation.GoTransferToCard
            SearchButtonAction.OrderCash -> OnlyNavigation.GoToOrderCash
            SearchButtonAction.FopAccounts -> OnlyNavigation.GoToFopAccounts
            SearchButtonAction.ReplenishCard -> OnlyNavigation.GoToRefillCardTemplates
            SearchButtonAction.LimitNbu -> OnlyNavigation.GoToLimitNbu
            SearchButtonAction.ArchiveOfPayments -> OnlyNavigation.GoToArchivePayments
            SearchButtonAction.Tariffs -> OnlyNavigation.GoToTariffs
            SearchButtonAction.ScanQRCode -> OnlyNavigation.GoToQrScanner
            SearchButtonAction.UrgentTranslations -> OnlyNavigation.GoToTransfers
            SearchButtonAction.ReplenishMobile -> OnlyNavigation.GoMobPay
            SearchButtonAction.OtherPayments -> OnlyNavigation.GoToOtherPayments
            SearchButtonAction.Statement -> OnlyNavigation.GoToStatement
            SearchButtonAction.UkrainianPayment -> OnlyNavigation.GoToUkrainianPayment
            SearchButtonAction.PaymentByDetails -> OnlyNavigation.GoToPaymentByDetails
            SearchButtonAction.Map -> OnlyNavigation.GoToMap
            SearchButtonAction.ProfileSettings -> OnlyNavigation.GoToProfileSettings
            SearchButtonAction.Cashback -> OnlyNavigation.GoToCashBack
            SearchButtonAction.Insurance -> OnlyNavigation.GoToInsurance
            SearchButtonAction.CurrencyExchange -> OnlyNavigation.GoToCurrencyExchange
            SearchButtonAction.Invitation -> OnlyNavigation.GoToInvite
            SearchButtonAction.ForConsumers -> OnlyNavigation.GoToForConsumers
            SearchButtonAction.Fines -> OnlyNavigation.GoToFines
            SearchButtonAction.AddService -> OnlyNavigation.GoToFastAccess
            SearchButtonAction.Analytics -> OnlyNavigation.GoToAnalytics
            SearchButtonAction.PersonalData -> OnlyNavigation.GoToPersonalData
            SearchButtonAction.HelpArmy -> OnlyNavigation.GoHelpArmy
            SearchButtonAction.Communal -> OnlyNavigation.GoToAddresses
            else -> null
        }
        when {
            navigation != null -> onlyNavigationLiveData.value = navigation
            // Support has no screen route and calls getChannels with true instead.
            action == SearchButtonAction.Support -> getChannels(true)
            else -> super.onClick(action, analytics)
        }
    }

    /**
     * The use case comes from the base class; its result is posted unchanged for the view to pick
     * a card or account.
     */
    override fun availableCardsAndAccounts() {
        executeRequest(request = {
            virtualCardUseCase.getAvailableCardAndAccounts()
        }, onSuccess = { cardAndAccountModel ->
            cardAccountLiveData.postValue(cardAndAccountModel)
        })
    }

    override fun initButtons(context: Context) {
        // The user mode from preferences selects which buttons are offered; the context argument
        // is unused here.
        val buttons = SearchButtonAction.getAllButtons(sharedPreferences.getUserMode())
        buttonsLiveData.postValue(buttons)
    }

    override fun initMoreButtons(context: Context) {
        // Writes the same buttonsLiveData as initButtons, so whichever call runs last decides the
        // list that filterItems searches.
        val buttons = SearchButtonAction.getMoreButtons(sharedPreferences.getUserMode())
        buttonsLiveData.postValue(buttons)
    }

    override fun saveButtons(buttons: List<FastAccessButton>) {
        // Maps each button's action class simple name to its order; if two buttons share an action
        // class, the later one in the list wins.
        Single.just(buttons)
            .map { btns ->
                val buttonOrders: MutableMap<String, Int> = mutableMapOf()

                btns.forEach { button ->
                    buttonOrders[button.action.javaClass.simpleName] = button.order
                }

                // mutableMapOf creates a LinkedHashMap, which is a subclass of HashMap, so this
                // cast succeeds.
                sharedPreferences.putFastAccessButtons(buttonOrders as HashMap<String, Int>)
                // The updated flag is set only after the orders are stored.
                sharedPreferences.putIsFastAccessButtonsUpdated(true)
            }
            .consumeOn(saveButtonsLiveData)
    }

    override fun updateButton(button: FastAccessButton, buttons: List<FastAccessButton>) {
        // Edits order on the passed button objects in place and emits the same list, with no
        // progress shown.
        Single.just(button to buttons)
            .map {
                val selectedButton = it.first
                val selectedButtons = it.second

                val startOrder = selectedButton.order
                val allOrderItem = selectedButtons.maxByOrNull { button -> button.order }
                // An empty list gives 0, so the first selected button gets order 1.
                val allOrder = allOrderItem?.order ?: 0

                selectedButton.order =
                    if (selectedButton.isSelected) {
                        // A newly selected button goes to the end: with selected orders 1, 2 and 3
                        // it becomes 4.
                        allOrder + 1
                    } else {
                        0
                    }
                // Deselecting closes the gap: if button 2 of 1, 2 and 3 is cleared, it becomes 0
                // and button 3 moves down to 2, leaving 1 and 2.
                if (selectedButton.order == 0) {
                    selectedButtons
                        .filter { selected -> selected.order > startOrder }
                        .forEach { button -> button.order = button.order - 1 }
                }
                selectedButtons
            }
            .consumeOn(updateButtonsLiveData, showProgress = false)
    }

    override fun filterItems(search: String) {
        Single.just(search)
            .flatMap { sReq ->
                val buttons: List<SearchButton> = if (sReq.isNotBlank()) {
                    val found: MutableList<SearchButton> = mutableListOf()
                    // Matching ignores case and keeps the order of buttonsLiveData; if that holds
                    // no value yet, nothing is found.
                    buttonsLiveData.value?.forEach { button ->
                        if (button.seacrchRequest.contains(search, true)) {
                            found.add(button)
                        }
                    }
                    found
                } else {
                    emptyList()
                }
                return@flatMap Single.just(buttons)
            }
            .consumeOn(filteredItemsLiveData, showProgress = false)
    }

    override fun getCardSettings(card: Card) {
        // The request is keyed by the wallet id and the card's hashPan, and compositeDisposable is
        // handed to the use case.
        subscribeToInfo(
            commonWalletUseCase.getCardSettings(
                GoogleApiUtils.getWalletId(),
                card.hashPan, compositeDisposable
            ),
            cardSettingsLiveData::setValue,
            { cardSettingsErrorLiveData.postValue(false) },
        )
    }

    override fun getCardDesigns(hashPan: String?, theme: String) {
        // A null or empty hashPan makes no request and posts nothing, so cardSkinLiveData keeps
        // its previous value.
        hashPan?.takeIf { it.isNotEmpty() }?.let {
            executeRequest(request = {
                val design = coreProvider.getDesign(sharedPreferencesProvider.isNewDesign())
                cardDesignRepository.getCardDesignsNew(it, theme, designId = design)
            }, onSuccess = cardSkinLiveData::postValue)
        }
    }
}
