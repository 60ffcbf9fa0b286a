/*
 * Backs the wallet settings screen: it holds Compose state for card pans, CVV, back-layer
 * visibility and a settings state built at construction, and queues its work through
 * executeRequest. Opening the back layer loads the info model, current-month analytics and total
 * balance. Closing the back layer sends the card order only when updateCardsSort is raised.
 * Visibility changes for enemy losses, cars and bank cards all go through
 * executeRequestAndUpdateProducts. The month keys used for analytics are computed once, in init,
 * and are not refreshed later.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.myAuto.repository.MyAutoRepository
import com.example.domain.tools.models.CardPan
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.walletSettings.model.WalletProducts
import com.example.domain.walletSettings.model.WalletTotalBalanceModel
import com.example.domain.walletSettings.repository.WalletSettingsRepository
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsState
import ua.com.welnolor.core.modules.main.walletSettings.model.calculateTotalBalanceByCurrency
import ua.com.welnolor.core.modules.main.walletSettings.model.mapWalletTotalBalanceToSettingsState
import ua.com.welnolor.utils.common.date.DatesHelper

class WalletSettingsViewModelImpl(
    internal val walletSettingsRepository: WalletSettingsRepository,
    internal val commonWalletUseCase: CommonWalletUseCase,
    internal val infoUseCase: InfoUseCase,
    private val myAutoRepository: MyAutoRepository
) : WalletSettingsViewModel() {

    /**
     * Read and cleared by updateCardsSort(), and never set to true in this class, so it has to be
     * raised from outside before closing the layer sends anything.
     */
    internal var updateCardsSort = false

    /**
     * Nullable and starts as null; this class itself neither reads nor assigns it.
     */
    internal var walletTotalBalanceModel: WalletTotalBalanceModel? = null

    /**
     * currentMonth and previousMonth are the formatted keys sent with analytics requests, while
     * the two Label fields hold display names from DatesHelper.getMonthString.
     */
    private val currentMonth: String
    private val previousMonth: String
    internal val currentMonthLabel: String
    internal val previousMonthLabel: String

    override var walletSettingsState: WalletSettingsState

    /**
     * Backing states are exposed as MutableState through getters, so callers can write to them as
     * well as read them.
     */
    private val _cardPansState = mutableStateOf<List<CardPan>>(emptyList())
    override val cardPansState: MutableState<List<CardPan>> get() = _cardPansState

    private val _cardCvvState = mutableStateOf<CardCvvModel?>(null)
    override val cardCvvState: MutableState<CardCvvModel?> get() = _cardCvvState

    private val _isBackLayerVisible = mutableStateOf(false)
    override val isBackLayerVisible: MutableState<Boolean> get() = _isBackLayerVisible


    init {
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // Calendar rolls the year back when needed, so a date in January gives a December of the
        // year before. A day that does not exist is clamped, so March 31 gives the last day of
        // February.
        calendar.add(Calendar.MONTH, -1)
        val previousDate = calendar.time
        currentMonth = DatesHelper.DateFormatters.shortDateFormatter.format(currentDate)
        previousMonth = DatesHelper.DateFormatters.shortDateFormatter.format(previousDate)
        currentMonthLabel = DatesHelper.getMonthString(currentDate)
        previousMonthLabel = DatesHelper.getMonthString(previousDate)
        // The status bar height starts at 0 and is replaced by setStatusBarHeight. The welcome
        // message falls back to an empty string when toolsLoginLiveData holds null.
        walletSettingsState = mapWalletTotalBalanceToSettingsState(
            (toolsLoginLiveData.value as ToolsLogin?)?.walletWelcomeMessage ?: "",
            0,
            sharedPreferProvider,
            true
        )
    }

    override fun setStatusBarHeight(statusBarHeight: Int) {
        // copy is called with positional arguments, so only the first two properties (message and
        // height) change; every other field keeps its value.
        walletSettingsState.walletSettings.value = walletSettingsState.walletSettings.value.copy(
            (toolsLoginLiveData.value as ToolsLogin?)?.walletWelcomeMessage ?: "",
            statusBarHeight
        )
    }

    override fun getAnalytics(page: Int) {
        // Only page 1 maps to the current month; every other page value, including 0 or 2, uses
        // the previous month.
        val month = if (page == 1) currentMonth else previousMonth
        val currency =
            walletSettingsState.analytics.value.selectedCurrencyCode.value.toInt()
        executeRequest(showProgress = false) {
            getAnalyticsRequest(this@WalletSettingsViewModelImpl, false, month = month, currency = currency, page = page)
        }
    }

    override fun onLayerChanged(isBackLayerVisible: Boolean) {
        if (isBackLayerVisible) {
            getTotalBalance()
        } else {
            updateCardsSort()
        }
    }

    override fun calculateTotalBalance(currency: String) {
        // The result is written back into totalBalance from the IO dispatcher. Products and credit
        // limit are read when the coroutine runs, not when this method is called.
        viewModelScope.launch(Dispatchers.IO) {
            walletSettingsState.totalBalance.value = calculateTotalBalanceByCurrency(
                walletSettingsState.totalBalance.value,
                walletSettingsState.products.value,
                walletSettingsState.creditLimit.value,
                currency
            )
        }
    }

    override fun reorderableCards(
        visibleCards: List<WalletProducts>,
        hiddenCards: List<WalletProducts>
    ) {
        executeRequest(showProgress = false) {
            ReorderCardsRequest(false, this@WalletSettingsViewModelImpl, false, visibleCards, hiddenCards, this@WalletSettingsViewModelImpl).run()
        }
    }

    override fun updateTotalBalanceAccountSettings(
        accountId: String,
        accountType: String,
        includeInBalance: Boolean
    ) {
        executeRequest {
            walletSettingsRepository.updateTotalBalanceAccountSettings(accountId, accountType, includeInBalance)
        }
    }

    override fun updateCardSetting(show: Boolean, cards: List<AdditionalCard>) {
        // Only the first element decides the branch. An empty list or any other first type does
        // nothing. For the enemy-losses branch, only the flag is passed on, not the list.
        when (cards.firstOrNull()) {
            is EnemyLossesModel -> {
                setEnemyLosses(show)
            }

            is MyCarModel -> {
                // Keeps only MyCarModel entries, so other types mixed into the list are dropped.
                val listCars = mutableListOf<MyCarModel>()
                cards.forEach {
                    if (it is MyCarModel) {
                        listCars.add(it)
                    }
                }
                changeCarVisibilityInWallet(show, listCars)
            }

            is Card -> {
                // Keeps only Card entries, so a list that starts with a Card still drops its other
                // types.
                val cardList = mutableListOf<Card>()
                cards.forEach {
                    if (it is Card) {
                        cardList.add(it)
                    }
                }
                updateSetting(show, cardList)
            }

            else -> {}
        }
    }

    override fun loadPans(cards: List<AdditionalCard>) {
        // The check looks only at the first element; the whole list, including any non-Card
        // entries, is still handed to LoadPansRequest.
        if (cards.isEmpty() || cards.firstOrNull() !is Card) return
        executeRequest(showProgress = false) {
            LoadPansRequest(false, this@WalletSettingsViewModelImpl, false, this@WalletSettingsViewModelImpl, cards).run()
        }
    }

    override fun getCvvNew(hashPan: String) {
        executeRequest(showProgress = false) {
            getCvvNewRequest(this@WalletSettingsViewModelImpl, false, hashPan = hashPan)
        }
    }

    private fun getTotalBalance() {
        // Info model and page-1 analytics are queued before the total balance request, and the
        // onboarding flag is written again each time the back layer opens.
        loadInfoModel()
        getAnalytics(1)
        sharedPreferProvider.putWalletSwipeOnboarding()
        executeRequest(showProgress = false) {
            GetTotalBalanceRequest(false, this@WalletSettingsViewModelImpl, false, this@WalletSettingsViewModelImpl)()
        }
    }

    private fun updateSetting(show: Boolean, cards: List<Card>) {
        executeRequestAndUpdateProducts {
            walletSettingsRepository.updateCardSetting(show, cards)
            // show carries the sheet's hide action: hidden cards are stored locally as hidden and
            // flagged as a local update. Cards shown again are updated one by one by hashPan.
            if (show) {
                // The database gets copies with hidden = true, so the Card objects passed in keep
                // their own hidden value.
                cardListUseCase.insertCardsDB(cards.map { it.copy(hidden = true) })
                sharedPreferProvider.putCardUpdated(UpdateCardType.LOCAL)
            } else {
                cards.forEach {
                    cardListUseCase.updateCard(it.hashPan)
                }
            }
        }
    }

    private fun changeCarVisibilityInWallet(isChecked: Boolean, cards: List<MyCarModel>) {
        executeRequestAndUpdateProducts {
            // Resolves to the three-argument overload that takes the repository, not a recursive
            // call to this two-argument method.
            changeCarVisibilityInWallet(myAutoRepository, cards, isChecked)
        }
    }

    private fun setEnemyLosses(isChecked: Boolean) {
        executeRequestAndUpdateProducts {
            SetEnemyLossesRequest(isChecked, this@WalletSettingsViewModelImpl).run()
        }
    }

    private fun executeRequestAndUpdateProducts(request: suspend () -> Unit) {
        executeRequest(showProgress = false) {
            // Calls the five-argument overload with this view model as both receiver arguments; it
            // is not a recursive call to the one-argument method.
            executeRequestAndUpdateProducts(true, this@WalletSettingsViewModelImpl, false, request, this@WalletSettingsViewModelImpl)
        }
    }

    private fun loadInfoModel() {
        executeRequest(showProgress = false) {
            LoadInfoModelRequest(false, this@WalletSettingsViewModelImpl, false, this@WalletSettingsViewModelImpl)()
        }
    }

    override fun updateCardsSort() {
        // The flag is cleared before the request is queued, so a failed request is not sent again
        // on the next close unless the flag is raised again.
        if (!updateCardsSort) return
        updateCardsSort = false
        executeRequest(showProgress = false) {
            updateCardsSortRequest(false, this@WalletSettingsViewModelImpl, false)
        }
    }

    // Numbers the cards from 1: visible cards first, then hidden ones
    internal fun reorderCards(visibleCards: List<Card>, hiddenCards: List<Card>): List<Card> {
        // Mutates the passed Card objects in place. For example, visible [A, B] and hidden [C]
        // give A = 1, B = 2, C = 3, and the list is returned as A, B, C.
        val cards = visibleCards + hiddenCards
        var order = 1
        visibleCards.forEach {
            it.order = order
            order++
        }
        hiddenCards.forEach {
            it.order = order
            order++
        }
        return cards
    }

}
