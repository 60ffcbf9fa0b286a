/*
 * Wallet card screens are backed by this view model. Each public method starts one request, in one
 * of two ways. Most launch a coroutine in viewModelScope that calls a request function and pass
 * this view model as its target. The others hand a use case's stream to consumeOn or
 * subscribeToInfo. Results reach the UI only through the LiveData fields declared here. Several
 * use cases are internal rather than private, so code outside this class can reach them through
 * the view model.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.business.credit.CreditUseCase
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.debit.model.DebitModel
import com.example.domain.debit.usecase.DebitUseCase
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.vip.model.AirportServicesModel
import com.example.domain.vip.usecase.VipUseCase
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty

/**
 * Constructor dependencies are supplied from outside; abAnalytics is used only for events sent
 * before a request starts.
 */
class CardViewModelImpl(
    internal val commonWalletUseCase: CommonWalletUseCase,
    internal val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    private val debitUseCase: DebitUseCase,
    internal val virtualCardUseCase: VirtualCardUseCase,
    internal val creditUseCase: CreditUseCase,
    internal val vipUseCase: VipUseCase,
    internal val businessRepository: BusinessRepository,
    private val abAnalytics: ABAnalytics
): CardViewModel() {

    override val debtLiveData = MutableLiveData<DebitModel>()
    override val cardSettingsErrorLiveData = MutableLiveData<Boolean>()
    override val cardSettingsLiveData = SingleLiveEvent<CardSettingsModel>()
    override val cardNumberLiveData: MutableLiveData<String> = MutableLiveData()
    override val cardNumberLoadingState = MutableLiveData<Boolean>()
    override val cardCreditLimitLiveData = MutableLiveData<List<CardLimitModel>>()
    override val updateCreditLimitLiveData = MutableLiveData<List<CardLimitModel>>()
    override val vygodaCardLiveData = MutableLiveData<OpenVygodaModel>()
    override val checkVygodaLiveData = MutableLiveData<LoyaltyProgramVygodaPoints>()
    override val cardLimitMsbLiveData = MutableLiveData<MsbCreditLimit>()
    override val airportServicesLD = SingleLiveEvent<AirportServicesModel>()
    override val cardsLD = MutableLiveData<List<Card>>()
    override val aBusinessLinkLiveData: MutableLiveData<String> = MutableLiveData()
    override val diiaCardInfoLinkLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Refreshes a single card without showing progress and without forcing progress to end.
     */
    override fun updateCard(card: Card) {
        viewModelScope.launch {
            updateCardRequest(showProgress = false, model = this@CardViewModelImpl, forceEndProgress = false, card = card)
        }
    }

    /**
     * hashPans is passed through unchanged, so the request function decides how to treat an empty
     * list.
     */
    override fun getCards(hashPans: List<String>) {
        viewModelScope.launch {
            getCardsCoroutine(hashPans, this@CardViewModelImpl)
        }
    }

    /**
     * The analytics event with the card's name is sent before the debit stream is subscribed, so
     * it fires even if loading fails.
     */
    override fun getDebt(card: Card) {
        abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitOnCard, card.name)
        consumeOn(debitUseCase.getDebit(card.hashPan), debtLiveData)
    }

    override fun getCardNumber(card: Card) {
        // This is set before the launch so observers see loading at once. The request sets it back
        // to false whether it succeeds or fails.
        cardNumberLoadingState.setValue(true)
        viewModelScope.launch {
            requestCardNumberImpl(false, this@CardViewModelImpl, false, this@CardViewModelImpl, card)
        }
    }

    override fun getCardSettings(card: Card) {
        // On success the settings go to cardSettingsLiveData via setValue. On error, false is
        // posted to cardSettingsErrorLiveData, so observers get false when loading fails.
        subscribeToInfo(
            commonWalletUseCase.getCardSettings(GoogleApiUtils.getWalletId(), card.hashPan, compositeDisposable),
            { cardSettingsLiveData.setValue(it) },
            { cardSettingsErrorLiveData.postValue(false) }
        )
    }

    /**
     * Unlike updateCard, this request asks for progress to be shown (showProgress = true).
     */
    override fun changeCreditLimit(hashPan: String, newLimit: Int) {
        viewModelScope.launch {
            changeCreditLimitRequest(showProgress = true, model = this@CardViewModelImpl, hashPan = hashPan, newLimit = newLimit)
        }
    }

    /**
     * A null hashPan is turned into an empty string before the request, and the link is delivered
     * through aBusinessLinkLiveData.
     */
    override fun getABusinessLink(hashPan: String?) {
        viewModelScope.launch {
            requestABusinessLinkImpl(true, this@CardViewModelImpl, false, this@CardViewModelImpl, hashPan.orEmpty(), aBusinessLinkLiveData)
        }
    }

    override fun getDiiaCardInfoLink(isDarkModel: Boolean) {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.DiiaInfo)
        consumeOn(
            toolsUseCase.getInfo(ToolsInfoType.DIIA_CARD).map {
                if (isDarkModel) it.darkUrl else it.lightUrl
            },
            diiaCardInfoLinkLiveData
        )
    }

    override fun checkVygoda() {
        // If the LiveData already holds a value, the request is skipped, so points load only once
        // per view model.
        if (checkVygodaLiveData.isNotEmpty()) return
        viewModelScope.launch {
            checkVygodaRequest(showProgress = false, model = this@CardViewModelImpl)
        }
    }

    override fun openVygoda() {
        viewModelScope.launch {
            openVygodaRequest(true, this@CardViewModelImpl, false, this@CardViewModelImpl)
        }
    }

    override fun getMsbCardCreditLimit(currentCard: Card?) {
        viewModelScope.launch {
            msbCreditLimitRequest(false, this@CardViewModelImpl, false, this@CardViewModelImpl, currentCard)
        }
    }

    override fun changeCreditLimitMsb(currentLimit: Int, cardHashPan: String?) {
        // When cardHashPan is null, no coroutine is launched and the change is silently dropped.
        cardHashPan?.let {
            viewModelScope.launch {
                changeCreditLimitMsbRequest(model = this@CardViewModelImpl, cardHashPan = it, currentLimit = currentLimit)
            }
        }
    }

    override fun getAirportServices(hashPan: String) {
        // As in checkVygoda, a value already present skips the request, even if hashPan differs
        // from the earlier call.
        if (airportServicesLD.isNotEmpty()) return

        viewModelScope.launch {
            requestAirportServicesImpl(true, this@CardViewModelImpl, false, this@CardViewModelImpl, hashPan)
        }
    }
}
