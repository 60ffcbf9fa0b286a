/*
 * Runs the wallet screen: it loads the card carousel as groups of cards, builds the four action
 * buttons for the selected card and the ordered fast-access buttons, refreshes card and fund
 * balances, and passes results to the UI through LiveData. Much of it hangs on the last value of
 * cardsLiveData, which the Diia helpers, getAllDiiaCards and getFundBalance search after getCards
 * or goToCard has filled it. One-shot flags in shared preferences (card update type, local update
 * condition, fast-access and communication-count flags) decide what gets reloaded, and each is
 * reset once it has been handled. Fast-access order lives in a preferences map of action class
 * name to order.
 */
package ua.com.welnolor.core.modules.main.wallet

import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.LocalUpdateCardConditions
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.analytics.repository.AnalyticsRepository
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.OpenNewCard
import com.example.domain.cardList.usecase.GetGroupCardsUseCase
import com.example.domain.card_statement.model.CommunicationCounter
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.clientCabinet.model.FastButtonClientSettings
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.debit.model.DebitModel
import com.example.domain.debit.usecase.DebitUseCase
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.use_case.HelpArmyUseCase
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.independenceDay.repository.IndependenceDayRepository
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.spending.model.SpendingCategory
import com.example.domain.spending.usecase.SpendingAnalyticUseCase
import com.example.domain.tools.models.AtbResultModel
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.models.CardAndAccountModel
import io.reactivex.Single
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.navigator.OnlyNavigation
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.extensions.getMadeInUkraine
import ua.com.welnolor.core.utils.extensions.isBusiness
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.isFop
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed
import ua.com.welnolor.core.utils.extensions.isOldDiiaCard
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Several dependencies are internal rather than private, so code in the same module holding this
 * instance, such as the request objects it passes itself to, can reach them along with
 * getGroupCards and getCardIndex.
 */
class WalletViewModelImpl(
    moreUseCase: MoreUseCase,
    private val infoUseCase: InfoUseCase,
    private val clientCabinetUseCase: ClientCabinetUseCase,
    internal val sharedPreferences: SharedPreferencesProvider,
    internal val cardStatementUseCase: CardStatementUseCase,
    internal val businessRepository: BusinessRepository,
    internal val analyticsRepository: AnalyticsRepository,
    private val helpUseCase: HelpArmyUseCase,
    internal val loansUseCase: LoansUseCase,
    internal val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    internal val commonWalletUseCase: CommonWalletUseCase,
    internal val getGroupCardsUseCase: GetGroupCardsUseCase,
    private val debitUseCase: DebitUseCase,
    internal val independenceDay: IndependenceDayRepository,
    internal val spendingAnalyticUseCase: SpendingAnalyticUseCase,
) : WalletViewModel(moreUseCase) {


    companion object {
        const val HELP_ARMY_VERSION = "3.6.7"
    }

    // LiveData
    override val cardsLiveData = SingleLiveEvent<Pair<List<List<AdditionalCard>>, Int?>>()
    override val fastAccessLiveData = SingleLiveEvent<List<FastAccessButton>>()
    override val walletButtonsLiveData = SingleLiveEvent<List<WalletButton>>()
    override val removeFastAccessLiveData = SingleLiveEvent<FastAccessButton>()
    override val userInfoDataDB = SingleLiveEvent<ToolsLogin>()
    override val updatedBalanceLiveData = SingleLiveEvent<Card>()
    override val updatedFundBalanceLiveData = SingleLiveEvent<PersonalFundCard>()
    override val aBusinessLinkLiveData = SingleLiveEvent<String>()
    override val atbResultsLD = SingleLiveEvent<AtbResultModel>()
    override val getFundsLiveData = SingleLiveEvent<Pair<GetFundsModel, String>>()
    override val partPaymentsModelLiveData =
        SingleLiveEvent<Pair<MainPagePartPaymentsModel, Boolean>>()
    override val cashbackCategoryLiveData = SingleLiveEvent<CashBackInfoModel>()
    override val installmentLiveData = SingleLiveEvent<InstalmentTransactionModel>()
    override val communicationLiveData = SingleLiveEvent<CommunicationDataModel>()
    override val communicationCounterLiveData = SingleLiveEvent<CommunicationCounter>()
    override val errorDescriptionModelLiveData =
        SingleLiveEvent<Pair<Card, CardErrorDescriptionModel>>()
    override val videoCallObjModelLiveData =
        SingleLiveEvent<Triple<Identification, VideoCallTextModel, CardErrorDescriptionButtonsModel>>()
    override val debtLiveData = MutableLiveData<DebitModel>()
    /**
     * Hash pans of cards whose balance request is in flight; getBalance adds a hash before
     * requesting and removes it on success or error, so repeated calls for the same card while one
     * is pending are dropped.
     */
    private val updatedBalanceCardHashLiveData = MutableLiveData<MutableList<String>>(mutableListOf())
    override val channelsLD = MutableLiveData<ChannelsData>()
    override val cardAccountLiveData = SingleLiveEvent<CardAndAccountModel>()
    override val independenceDayLiveData = MutableLiveData<IndependenceDayModel>()
    /**
     * A plain MutableLiveData rather than a SingleLiveEvent, so the last category list stays
     * available to new observers.
     */
    override val analyticCategories: MutableLiveData<List<SpendingCategory>> = MutableLiveData()

    /**
     * The categories for the given card and date range are assigned straight to analyticCategories
     * inside executeRequest; nothing is emitted if the use case throws.
     */
    override fun getAnalyticData(hashPan: String, beginDate: Date, endDate: Date) {
        executeRequest(true) {
            spendingAnalyticUseCase.getCategories(
                dateFrom = beginDate,
                dateTo = endDate,
                hashPan = hashPan
            ).let { categories ->
                analyticCategories.value = categories
            }
        }
    }

    /**
     * Resetting the update type to NOTHING first means a later updateCardList call finds nothing
     * pending. The carousel is then reloaded and the index of the group holding the card is
     * emitted; a null card gives a null hash, getCardIndex returns null, and the elvis turns that
     * into group 0.
     */
    override fun goToCard(card: AdditionalCard?) {
        sharedPreferences.putCardUpdated(UpdateCardType.NOTHING)
        executeRequest(false) {
            val groupCards = getGroupCards()
            cardsLiveData.value = Pair(groupCards, getCardIndex(groupCards, card?.hashPan) ?: 0)
        }
    }

    /** A fast button opens the screen its action names; the others go to the base dispatch. */
    override fun onClick(action: ButtonAction, analytics: ABAnalytics?) {
        // Maps only the wallet fast-button actions to screens; every other action gives null and
        // goes to the base class handler.
        val navigation = when (action) {
            WalletButtonAction.TransferToCard -> OnlyNavigation.GoTransferToCard
            WalletButtonAction.ReplenishMobile -> OnlyNavigation.GoMobPay
            WalletButtonAction.IbanPayments -> OnlyNavigation.GoToPaymentByDetails
            WalletButtonAction.OtherPayments -> OnlyNavigation.GoToOtherPayments
            WalletButtonAction.Fines -> OnlyNavigation.GoToFines
            WalletButtonAction.Parking -> OnlyNavigation.GoToParkingPayment
            WalletButtonAction.Map -> OnlyNavigation.GoToMap
            WalletButtonAction.Insurance -> OnlyNavigation.GoToInsurance
            WalletButtonAction.Business -> OnlyNavigation.GoToFopAccounts
            // The early return hands this action to goToFopIbanPayments and skips the dispatch
            // below.
            WalletButtonAction.FopIbanPayments -> return goToFopIbanPayments()
            is WalletButtonAction.DiiaPrograms, WalletButtonAction.OldDiia -> OnlyNavigation.GoToDiiaPrograms
            else -> null
        }
        // Only one path runs: a mapped screen is pushed to onlyNavigationLiveData, or the action
        // is delegated to super with its analytics.
        if (navigation != null) onlyNavigationLiveData.value = navigation else super.onClick(action, analytics)
    }

    /**
     * A null withUpdateByIndex is passed through unchanged, unlike goToCard, which always supplies
     * an index.
     */
    override fun getCards(withUpdateByIndex: Int?) {
        executeRequest(false) {
            val groupCards = getGroupCards()
            // Without an explicit index the wallet picks the card: a push's card first, else its current one.
            cardsLiveData.value = Pair(groupCards, withUpdateByIndex)
        }
    }

    override fun getToolsLoginLiveData(owner: LifecycleOwner) =
        toolsUseCase.getToolsLogin(owner)

    override fun getUserInfoDB() =
        consumeOn(request = toolsUseCase.getToolsLogin(), liveData = userInfoDataDB)

    override fun setUserInfo(userInfo: ToolsLogin) =
        makeAction(request = toolsUseCase.updateToolsLogin(userInfo))

    override fun getInfoLiveData(owner: LifecycleOwner) = infoUseCase.getInfoLiveData(owner)

    /**
     * The preferences flag is read through Single.just so the check runs inside getInfo. Fast
     * access is rebuilt only when the flag is true, and getFastAccess clears it, so a second call
     * does nothing until the flag is set again.
     */
    override fun updateFastAccess(card: Card?) =
        getInfo(Single.just(sharedPreferences).map { it.isFastAccessButtonsUpdated() }) {
            if (it) getFastAccess(card)
        }

    /**
     * The preselected sum is carried alongside the funds model so the observer receives both in
     * one event.
     */
    override fun getFunds(preselectedSum: String) = getInfo(helpUseCase.getFunds()) {
        getFundsLiveData.value = Pair(it, preselectedSum)
    }

    override fun getInfoPartPayment(infoModel: InfoModel) {
        viewModelScope.launch {
            InfoPartPaymentRequest(true, this@WalletViewModelImpl, false, this@WalletViewModelImpl, infoModel).run()
        }
    }

    override fun getInfoCashback(infoModel: InfoModel) {
        viewModelScope.launch {
            getInfoCashbackRequest(true, false, this@WalletViewModelImpl, this@WalletViewModelImpl, infoModel)
        }
    }

    override fun getCommunication(id: String, theme: String) = consumeOn(
        request = cardStatementUseCase.getCommunication(id, theme),
        liveData = communicationLiveData
    )

    /**
     * Fetches the unread communication counter only when preferences mark it as stale.
     */
    override fun getCommunicationsCounter() {
        if (!sharedPreferences.needToUpdateCommunicationCount()) {
            communicationCounterLiveData.isNotEmpty()
            return
        }

        // The stale flag is cleared before the request starts, so a second call made while the
        // first is running does not fetch again, even if the first request fails.
        sharedPreferences.setUpdateCommunicationCount(false)

        executeRequest(false) {
            communicationCounterLiveData.value = cardStatementUseCase.getCommunicationsCounter()
        }
    }

    override fun getErrorDescription(errorCode: String, card: Card) {
        viewModelScope.launch {
            errorDescriptionRequest(true, this@WalletViewModelImpl, false, errorCode, card, card)
        }
    }

    override fun getDataForDebtScreen(card: Card) = consumeOn(
        request = debitUseCase.getDebit(hashPan = card.hashPan),
        liveData = debtLiveData)

    /**
     * Reads the pending card update type from preferences and acts on it. SERVER types run
     * UpdateCardListRequest, LOCAL reloads without an index, and LOCAL_WITH_CONDITION follows the
     * stored condition. Any other type does nothing. Whatever branch ran, the type is then set
     * back to NOTHING, which happens before the launched coroutines finish.
     */
    override fun updateCardList() = getInfo(
        Single.just(sharedPreferences).map { it.getUpdateCardType() },
        onSuccess = { updateCardType ->

            when (updateCardType) {
                // Both server types compare the stored cards with the fetched ones (for
                // SERVER_ADDITIONAL_CARDS only the additional cards are fetched) and rebuild the
                // carousel when they differ.
                UpdateCardType.SERVER, UpdateCardType.SERVER_ADDITIONAL_CARDS -> viewModelScope.launch {
                    UpdateCardListRequest(false, this@WalletViewModelImpl, false, updateCardType, this@WalletViewModelImpl).execute()
                }

                // Passing null leaves the choice of card to the wallet, as noted in getCards.
                UpdateCardType.LOCAL -> getCards(null)

                UpdateCardType.LOCAL_WITH_CONDITION -> {
                    val condition = sharedPreferences.getCardLocalUpdateWithCondition()
                    when (condition) {
                        // The index stored with the condition is forwarded, e.g. a stored index of
                        // 2 emits the groups paired with 2.
                        LocalUpdateCardConditions.UPDATE_BY_INDEX -> {
                            getCards(sharedPreferences.getUpdateCardTypeIndex())
                        }

                        LocalUpdateCardConditions.GO_TO_ADDED_CAR_CARD -> {
                            updateCardListAndGoToAddedCard()
                        }

                        else -> {
                            // do nothing
                        }
                    }
                    // The condition is cleared after every LOCAL_WITH_CONDITION pass, including
                    // the branch that does nothing, so it is acted on at most once.
                    sharedPreferences.putCardLocalUpdateWithCondition(LocalUpdateCardConditions.NOTHING)
                }

                else -> Unit
            }
            sharedPreferences.putCardUpdated(UpdateCardType.NOTHING)
        }
    )

    /**
     * Builds exactly four buttons for the selected carousel item, except OpenNewCard, which gets
     * an empty list. In each slot the type checks for EnemyLossesModel, MyCarModel and
     * PersonalFundCard come before the card predicates, so those items never reach the card-based
     * branches. Only the first button can carry the new label.
     */
    override fun getButtons(additionalCard: AdditionalCard?, infoModel: InfoModel?) {
        val newList = mutableListOf<WalletButton>()
        if (additionalCard is OpenNewCard) {
            walletButtonsLiveData.postValue(newList)
            return
        } // no buttons for the "open new card" item
        // For any item that is not a Card this is null, and the predicate helpers below receive
        // null.
        val card = additionalCard as? Card

        newList.add(
            WalletButton.getButton(
                action = when {
                    additionalCard is EnemyLossesModel -> WalletButtonAction.TheVictory
                    additionalCard is MyCarModel -> WalletButtonAction.MoneyForCar(additionalCard)
                    additionalCard is PersonalFundCard -> WalletButtonAction.RefillPersonalFund(
                        additionalCard.hashPan
                    )

                    // Checked in this order, a card matching both the Made in Ukraine and Diia
                    // programs checks gets TheVictory.
                    getMadeInUkraine(card) -> WalletButtonAction.TheVictory
                    isDiiaPrograms(card) -> getDiiaBtnAction(card)
                    isOldDiiaCard(card) -> WalletButtonAction.OldDiia
                    else -> WalletButtonAction.TransferToCard
                },
                isNewLabel = showFirstFastBtnNewLabel(additionalCard)
            )
        )

        newList.add(
            WalletButton.getButton(
                action = when {
                    additionalCard is MyCarModel -> WalletButtonAction.Insurance
                    additionalCard is PersonalFundCard -> WalletButtonAction.SharePersonalFund(
                        additionalCard
                    )

                    // MSB cards that are not red get Business in the second slot; all others get
                    // ReplenishMobile.
                    isMsbAndNotRed(card) -> WalletButtonAction.Business
                    else -> WalletButtonAction.ReplenishMobile
                }
            )
        )

        newList.add(
            WalletButton.getButton(
                when {
                    additionalCard is MyCarModel -> WalletButtonAction.SellCar(additionalCard)
                    additionalCard is PersonalFundCard -> WalletButtonAction.ClosePersonalFund(
                        additionalCard.hashPan
                    )

                    // FOP cards get FopIbanPayments, which onClick routes through
                    // goToFopIbanPayments instead of the plain IBAN screen.
                    isFop(card) -> WalletButtonAction.FopIbanPayments
                    else -> WalletButtonAction.IbanPayments
                }
            )
        )

        newList.add(
            WalletButton.getButton(
                action = when {
                    // A Card with the KID partner product gets Map in the fourth slot; every other
                    // Card gets OtherPayments.
                    additionalCard is Card -> {
                        if (additionalCard.partnerProduct == Card.PartnerProduct.KID) WalletButtonAction.Map
                        else WalletButtonAction.OtherPayments
                    }

                    additionalCard is MyCarModel -> WalletButtonAction.Parking
                    additionalCard is PersonalFundCard -> WalletButtonAction.TheVictory
                    else -> WalletButtonAction.OtherPayments
                }
            )
        )


        walletButtonsLiveData.postValue(newList)
    }

    /**
     * Reads the stored info, merges up to three fixed business buttons with the buttons built from
     * the preferences order map, and emits the list sorted by order. It also clears the
     * fast-access update flag, so a later updateFastAccess call skips the rebuild until the flag
     * is set again.
     */
    override fun getFastAccess(card: Card?) {
        val request = infoUseCase.getInfoDB()
            .map { info ->
                sharedPreferences.putIsFastAccessButtonsUpdated(false)

                val prefsBtnOrdersMap = sharedPreferences.getFastAccessButtons()

                // An empty stored map means no order was ever saved, so the defaults for the
                // current user mode are used; the map is not written back here.
                if (prefsBtnOrdersMap.isEmpty()) {
                    prefsBtnOrdersMap.putAll(FastAccessButtonAction.getDefault(sharedPreferences.getUserMode()))
                }
                // AddService is pinned to order 999 so it sorts after every other button.
                prefsBtnOrdersMap[FastAccessButtonAction.AddService::class.java.simpleName] = 999

                val apiButtons =
                    FastAccessButtonAction.toButton(prefsBtnOrdersMap, info)

                // Whether this button is added at all depends on
                // info.fop.aBusinessEntry.underTheCard below; the new label depends on the card.
                val firstBtn = FastAccessButton(title = CoreManager.getString(R.string.btn_a_business_title),
                    image = R.drawable.ic_a_business,
                    background = R.drawable.shape_drawable_green_a_business_fast_access_ripple,
                    titleColor = R.color.color_base_variant17,
                    action = FastAccessButtonAction.ABusiness,
                    isSelected = true,
                    order = 1,
                    newLabel = isMsbAndNotRed(card)
                )

                val secondBtn = FastAccessButton(
                    title = CoreManager.getString(R.string.business),
                    image = R.drawable.ic_new_case,
                    titleColor = R.color.color_base_variant9,
                    background = R.drawable.shape_blue_corner_8_ripple,
                    action = FastAccessButtonAction.Business,
                    isSelected = true,
                    order = 2,
                    newLabel = isMsbAndNotRed(card)
                )

                // Its new label needs an MSB card that is not red and is not a business card.
                val thirdBtn = FastAccessButton(
                    title = CoreManager.getString(R.string.payment_by_iban),
                    image = R.drawable.ic_new_document_white,
                    titleColor = R.color.color_base_variant9,
                    background = R.drawable.shape_blue_corner_8_ripple,
                    action = FastAccessButtonAction.FopIbanPayments,
                    isSelected = true,
                    order = 3,
                    newLabel = isMsbAndNotRed(card) && !isBusiness(card)
                )

                val defaultButtons = ArrayList<FastAccessButton>()
                // With the flag off, only the orders 2 and 3 are used, and the list still sorts
                // correctly because api buttons start after 3.
                if (info.fop?.aBusinessEntry?.underTheCard == true) defaultButtons.add(firstBtn)
                defaultButtons.add(secondBtn)
                defaultButtons.add(thirdBtn)

                // Shifts api orders past the fixed ones: an api button stored with order 1 becomes
                // 4 and AddService becomes 1002.
                apiButtons.forEach { it.order += 3 }

                // The combined list is only sorted in the next map, so the concatenation order
                // does not matter.
                defaultButtons + apiButtons
            }
            .map { buttons ->
                buttons.sortedBy { it.order }
            }

        consumeOn(request = request, liveData = fastAccessLiveData)
    }

    /**
     * Marks the removed button's action with order 0, closes the gap by moving every button with a
     * higher order down one place, saves the map, syncs it to the client cabinet and emits the
     * removed button.
     */
    override fun removeFastAccess(button: FastAccessButton) = consumeOn(
        request = Single.just(button).map { item ->

            val btnOrdersMap = sharedPreferences.getFastAccessButtons()
            // put returns the previous order, or null when the action had no entry, in which case
            // no order is shifted.
            val removedOrder = btnOrdersMap.put(item.action::class.java.simpleName, 0)
            val ordersWithDisabledBlocksMap = HashMap<String, Int>()
            btnOrdersMap.entries.forEach {
                // Example: orders {A=1, B=2, C=3} and B removed gives removedOrder 2; only C
                // qualifies and becomes 2, and B stays at 0 because 0 is not greater than 2.
                if (removedOrder != null && removedOrder < it.value) ordersWithDisabledBlocksMap[it.key] = it.value
            }
            ordersWithDisabledBlocksMap.entries.forEach {
                btnOrdersMap[it.key] = it.value - 1
            }

            // The map is saved before setFastButtons, which rebuilds buttons from the same map, so
            // both views of the order agree.
            sharedPreferences.putFastAccessButtons(btnOrdersMap)

            setFastButtons(btnOrdersMap)

            item
        },
        liveData = removeFastAccessLiveData
    )

    /**
     * Refreshes one card's balance and emits the updated card, ignoring the call while a request
     * for the same hash pan is pending.
     */
    override fun getBalance(card: Card, fromPush: Boolean?) {
        if (updatedBalanceCardHashLiveData.value?.contains(card.hashPan) == true) {
            return
        }
        updatedBalanceCardHashLiveData.value?.add(card.hashPan)

        // zipWith pairs the given card with the balance response, and the card object itself is
        // updated in place, so the same instance held in the carousel and elsewhere sees the new
        // values.
        val request = Single.just(card).zipWith(
            cardStatementUseCase.getBalance(card.hashPan, null, fromPush),
            { innerCard, updatedBalance ->
                innerCard.oldBalance = innerCard.balance

                // oldBalance has just been set to the previous balance, so observers can compare
                // the two.
                innerCard.balance = updatedBalance.balanceAvailable
                innerCard.limit = updatedBalance.creditLimit

                // Debt is taken from the ledger balance only when it is zero or negative; a
                // positive ledger leaves the existing debt unchanged.
                if (updatedBalance.balanceLedger <= 0.0) {
                    innerCard.debt = updatedBalance.balanceLedger
                }

                // If the refreshed card is the app's current card, the shared reference is
                // replaced so it carries the new balance.
                if (innerCard.hashPan == CurrentCardInApp.card?.hashPan) CurrentCardInApp.card =
                    innerCard

                innerCard
            })

        // The success path frees the hash first and then emits inside executeRequest; the error
        // path only frees the hash, so a failed card can be requested again.
        getInfo(request, { updatedCard ->
            updatedBalanceCardHashLiveData.value?.remove(updatedCard.hashPan)
            executeRequest(false) {
                updatedBalanceLiveData.value = updatedCard
            }
        },
            {
                updatedBalanceCardHashLiveData.value?.remove(card.hashPan)
            })
    }

    override fun getABusinessLink(hashPan: String?) {
        executeRequest(true) {
            aBusinessLinkLiveData.value = businessRepository.getABusinessLink(hashPan, null, null)
        }
    }

    override fun updateInfo(infoModel: InfoModel) =
        makeAction(request = infoUseCase.update(infoModel))

    override fun sendBannerRemoved(ref: String?, link: String?) {
        executeRequest(true) {
            analyticsRepository.sendBannerRemoved(ref, link)
        }
    }

    /**
     * The hide flag is saved locally before the analytics call, so the banner stays hidden even if
     * that call fails.
     */
    override fun hideAdvBanner() {
        executeRequest(true) {
            sharedPreferences.putPushHide()
            analyticsRepository.hideAdvBanner()
        }
    }

    override fun getAtbResults() {
        viewModelScope.launch {
            requestAtbResults(true, this@WalletViewModelImpl, false)
        }
    }

    override fun getChannels() {
        viewModelScope.launch {
            GetChannelsRequest(true, this@WalletViewModelImpl, false, this@WalletViewModelImpl).execute()
        }
    }

    /**
     * Searches only the carousel already held in cardsLiveData, flattening all groups; before the
     * first load, or with no Diia cards, the callback receives an empty list.
     */
    override fun getAllDiiaCards(cardsCallback: (List<Card>) -> Unit) {
        executeRequest(false) {
            val result = cardsLiveData.value?.first?.flatten()?.filterIsInstance<Card>()
                ?.filter { isDiiaPrograms(it) } ?: emptyList()
            cardsCallback.invoke(result)
        }
    }

    /**
     * Fetches the balance by hash pan and pan, then applies the available balance to the matching
     * personal fund card in the current carousel.
     */
    override fun getFundBalance(hashPan: String, pan: String, fromPush: Boolean?) {
        getInfo(cardStatementUseCase.getBalance(hashPan, pan, fromPush), { balanceModel ->
            executeRequest(false) {
                val fundCard = cardsLiveData.value?.first?.flatten()
                    ?.filterIsInstance<PersonalFundCard>()
                    ?.find {
                        // A card matches on either field, and the first match across all groups
                        // wins; with no match, null is emitted.
                        it.hashPan == hashPan ||
                                it.pan == pan
                    }
                fundCard?.balance = balanceModel.balanceAvailable
                updatedFundBalanceLiveData.value = fundCard
            }
        })
    }

    override fun availableCardsAndAccounts() {
        viewModelScope.launch {
            AvailableCardsAndAccountsRequest(true, false, this@WalletViewModelImpl, this@WalletViewModelImpl).execute()
        }
    }

    override fun getChallengesScreen() {
        viewModelScope.launch {
            ChallengesScreenRequest(true, this@WalletViewModelImpl, false, this@WalletViewModelImpl).execute()
        }
    }

    // --------------------------------------------------------------------------------------------
    // PRIVATE METHODS
    private fun setFastButtons(hashMap: HashMap<String, Int>) {
        // Rebuilds the buttons from the given order map and stored info and keeps only the
        // selected ones. It then sends their action ids and orders, in ascending order, to the
        // client cabinet as a completable action, with no LiveData result.
        val request = Single.just(hashMap)
            .zipWith(infoUseCase.getInfoDB(), { prefs, info ->
                FastAccessButtonAction.toButton(prefs, info)
            })
            .map { btns ->
                btns.filter { it.isSelected }.sortedBy { it.order }.map {
                    // Each entry carries the action id and the order value from the map, e.g. an
                    // action with order 3 is sent with sort 3.
                    FastButtonClientSettings(
                        id = it.action.id,
                        sort = it.order
                    )
                }.toList()
            }
            .flatMapCompletable {
                clientCabinetUseCase.setFastButtons(it)
            }

        makeAction(request = request)
    }

    private fun updateCardListAndGoToAddedCard() {
        viewModelScope.launch {
            UpdateCardListAndGoToAddedCardRequest(true, this@WalletViewModelImpl, false, this@WalletViewModelImpl).execute()
        }
    }

    /**
     * Uses the current card's Diia program type when it has one. Otherwise it takes the first card
     * across the carousel groups that passes isDiiaPrograms with a non-empty type, and if none
     * exists it passes an empty string.
     */
    private fun getDiiaBtnAction(currentCard: Card?): WalletButtonAction {
        if (currentCard?.diiaPrograms?.type != null) {
            return WalletButtonAction.DiiaPrograms(currentCard.diiaPrograms?.type!!)
        } else {
            val firstDiiaProgramCard = cardsLiveData.value?.first
                ?.flatten()?.run {
                    filter { it is Card && isDiiaPrograms(it) && !it.diiaPrograms?.type.isNullOrEmpty() }
                }?.firstOrNull() as? Card

            return WalletButtonAction.DiiaPrograms(firstDiiaProgramCard?.diiaPrograms?.type ?: "")
        }
    }

    /**
     * Only a Diia programs Card can show the label. The check then looks at the first card in the
     * whole carousel with a new program, not necessarily the given card, so every Diia card shows
     * the label while that onboarding is pending.
     */
    private fun showFirstFastBtnNewLabel(additionalCard: AdditionalCard?): Boolean {

        if (additionalCard !is Card) return false

        if (!isDiiaPrograms(additionalCard)) return false

        val newDiiaProgramsCard = cardsLiveData.value?.first?.flatten()?.run {
            firstOrNull { it is Card && isDiiaPrograms(it) && it.diiaPrograms?.newProgram == true }
        } as? Card
        return checkDiiaProgramsOnboarding(newDiiaProgramsCard)
    }

    private fun checkDiiaProgramsOnboarding(currentCard: Card?): Boolean {
        val isNewDiiaProgram = currentCard?.diiaPrograms?.newProgram == true
        // Compares the program type saved in preferences with this card's type; a match means the
        // onboarding for this program was already shown.
        val isOnboardingShown = sharedPreferences.showDiiaProgramType() == currentCard?.diiaPrograms?.type
        // True only when a card exists, its program is marked new, and the saved type differs,
        // e.g. a new program of type X with X already saved returns false.
        return currentCard?.diiaPrograms != null && isNewDiiaProgram && !isOnboardingShown
    }

    /**
     * Loads the card groups through the use case and appends a one-card group holding OpenNewCard,
     * labelled for the current light or dark mode, as the last group.
     */
    internal suspend fun getGroupCards(): List<List<AdditionalCard>> {
        val groupCards: List<List<AdditionalCard>> =
            getGroupCardsUseCase.invoke(true)
        // An empty result is returned as is, so an empty wallet gets no open-new-card group.
        if (groupCards.isEmpty()) return groupCards

        // the "open new card" label follows the current night mode
        val isLightUiMode = (CoreManager.activity.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES

        val openNewCardLabel = CoreManager.activity.getString(
            if (isLightUiMode) R.string.design_carusel_open_card_light
            else R.string.design_carusel_open_card_dark
        )

        val groupCardsWithOpenNewCard = groupCards.toMutableList()

        // Users in KID mode never get the open-new-card group.
        if (sharedPreferences.getUserMode() != UserMode.KID) {
            groupCardsWithOpenNewCard.add(
                listOf(
                    OpenNewCard.card(openNewCardLabel)
                )
            )
        }

        return groupCardsWithOpenNewCard
    }

    // index of the group holding the card, 0 if it is not found, null without a hash
    internal fun getCardIndex(cards: List<List<AdditionalCard>>, hash: String?): Int? {
        // A card matches on hashPan or hashPanAcc, and the first matching group wins, e.g. groups
        // [[a], [b, c]] with c's hash give 1.
        if (hash != null) {
            cards.forEachIndexed { index, outerItems ->
                val foundCard = outerItems.find { it.hashPan == hash || it.hashPanAcc == hash }
                if (foundCard != null) return index
            }
            return 0
        } else return null
    }
}
