/*
 * Declares the contract for a wallet screen's view model; it holds no logic of its own. Subclasses
 * must supply every stream and request. The streams are typed as read-only LiveData, or as
 * SingleLiveEvent, so observers can read them but not post to them. The request methods return
 * Unit, so their results can only come back through those streams, through side effects, or
 * through the callback of getAllDiiaCards.
 */
package ua.com.welnolor.core.modules.main.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.CommunicationCounter
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.debit.model.DebitModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.info.model.InfoModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.spending.model.SpendingCategory
import com.example.domain.tools.models.AtbResultModel
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.models.CardAndAccountModel

import java.util.Date

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * moreUseCase is a plain constructor parameter, not a property. It is only passed on to
 * ButtonViewModel, so this class keeps no reference to it.
 */
abstract class WalletViewModel(
    moreUseCase: MoreUseCase
) : ButtonViewModel(moreUseCase) {

    /**
     * Each value pairs a list of card groups (a list of lists) with an Int that may be null.
     * Observers must handle both the null and non-null cases.
     */
    abstract val cardsLiveData: LiveData<Pair<List<List<AdditionalCard>>, Int?>>

    abstract val walletButtonsLiveData: LiveData<List<WalletButton>>

    /**
     * The Boolean is delivered together with the model in one emission, so observers always
     * receive the two as a matched pair.
     */
    abstract val partPaymentsModelLiveData: LiveData<Pair<MainPagePartPaymentsModel, Boolean>>

    abstract val cashbackCategoryLiveData: LiveData<CashBackInfoModel>

    /**
     * A function rather than a property because it needs a LifecycleOwner. An implementation may
     * therefore build or bind the stream per owner.
     */
    abstract fun getInfoLiveData(owner: LifecycleOwner): LiveData<InfoModel>

    abstract val videoCallObjModelLiveData: LiveData<Triple<Identification, VideoCallTextModel, CardErrorDescriptionButtonsModel>>

    abstract val installmentLiveData: LiveData<InstalmentTransactionModel>

    abstract val fastAccessLiveData: LiveData<List<FastAccessButton>>

    abstract val errorDescriptionModelLiveData: LiveData<Pair<Card, CardErrorDescriptionModel>>

    abstract val updatedBalanceLiveData: LiveData<Card>

    abstract val updatedFundBalanceLiveData: LiveData<PersonalFundCard>

    /**
     * The null default allows a plain getCards() call; implementations must treat null as a valid
     * index value.
     */
    abstract fun getCards(withUpdateByIndex: Int? = null)

    /**
     * Accepts null, so implementations must handle a missing card rather than assume one.
     */
    abstract fun goToCard(card: AdditionalCard?)

    abstract fun removeFastAccess(button: FastAccessButton)

    abstract val getFundsLiveData: LiveData<Pair<GetFundsModel, String>>

    /**
     * Unlike most streams here, this and the next field expose the concrete SingleLiveEvent type
     * instead of LiveData.
     */
    abstract val communicationLiveData: SingleLiveEvent<CommunicationDataModel>

    abstract val communicationCounterLiveData: SingleLiveEvent<CommunicationCounter>

    abstract fun getCommunication(id: String, theme: String)

    abstract val analyticCategories: LiveData<List<SpendingCategory>>

    abstract val cardAccountLiveData: LiveData<CardAndAccountModel>

    abstract fun getAnalyticData(hashPan: String, beginDate: Date, endDate: Date)

    /**
     * fromPush is a nullable Boolean, so it carries three states (true, false, null), and
     * implementations must decide how to handle null.
     */
    abstract fun getFundBalance(hashPan: String, pan: String, fromPush: Boolean?)

    abstract val debtLiveData: LiveData<DebitModel>

    abstract fun getFunds(preselectedSum: String)

    abstract fun availableCardsAndAccounts()

    /**
     * The only request that returns its result through a callback instead of a LiveData field.
     */
    abstract fun getAllDiiaCards(cardsCallback: (List<Card>) -> Unit)

    abstract fun updateInfo(infoModel: InfoModel)

    abstract fun hideAdvBanner()

    abstract fun getBalance(card: Card, fromPush: Boolean?)

    /**
     * Takes a nullable Card, like updateFastAccess below.
     */
    abstract fun getFastAccess(card: Card?)

    abstract fun updateFastAccess(card: Card?)

    abstract fun getAtbResults()

    abstract val atbResultsLD: LiveData<AtbResultModel>

    abstract fun getDataForDebtScreen(card: Card)

    abstract fun getToolsLoginLiveData(owner: LifecycleOwner): LiveData<ToolsLogin>

    abstract fun updateCardList()

    abstract fun sendBannerRemoved(ref: String?, link: String?)

    abstract fun getErrorDescription(errorCode: String, card: Card)

    abstract val userInfoDataDB: LiveData<ToolsLogin>

    abstract fun getUserInfoDB()

    abstract fun setUserInfo(userInfo: ToolsLogin)

    abstract fun getCommunicationsCounter()

    abstract fun getButtons(additionalCard: AdditionalCard?, infoModel: InfoModel?)

    abstract fun getInfoCashback(infoModel: InfoModel)

    abstract val aBusinessLinkLiveData: LiveData<String>

    abstract fun getInfoPartPayment(infoModel: InfoModel)

    /**
     * Emits a nullable button, so observers must handle null emissions.
     */
    abstract val removeFastAccessLiveData: LiveData<FastAccessButton?>

    abstract val independenceDayLiveData: LiveData<IndependenceDayModel>

    abstract fun getChallengesScreen()

    abstract fun getABusinessLink(hashPan: String?)

    abstract fun getChannels()

    abstract val channelsLD: LiveData<ChannelsData>
}
