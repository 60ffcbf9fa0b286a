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
 * Requests launched with RequestExceptionHandler publish only Success results to their LiveData.
 * Anything thrown goes to that handler, which ends progress and parses the error.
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

    override fun updateCard(card: Card) {
        // A non-Success result leaves the current list in cardsLD unchanged.
        viewModelScope.launch(RequestExceptionHandler(showProgress = false, model = this@CardViewModelImpl)) {
            commonWalletUseCase.updateCard(GoogleApiUtils.getWalletId(), card.hashPan).run {
                if (this is RequestState.Success) {
                    cardsLD.value = this.value
                }
            }
        }
    }

    override fun getCards(hashPans: List<String>) {
        viewModelScope.launch {
            commonWalletUseCase.getCards(GoogleApiUtils.getWalletId(), hashPans).run {
                if (this is RequestState.Success) {
                    cardsLD.setValue(this.value)
                }
            }
        }
    }

    override fun getDebt(card: Card) {
        abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitOnCard, card.name)
        consumeOn(debitUseCase.getDebit(card.hashPan), debtLiveData)
    }

    override fun getCardNumber(card: Card) {
        // This is set before the launch so observers see loading at once. Only a Success result
        // sets it back to false.
        cardNumberLoadingState.setValue(true)
        viewModelScope.launch(RequestExceptionHandler(showProgress = false, model = this@CardViewModelImpl)) {
            commonWalletUseCase.getCardNumber(card.hashPan, compositeDisposable).run {
                if (this is RequestState.Success) {
                    cardNumberLiveData.setValue(value)
                    cardNumberLoadingState.setValue(false)
                }
            }
        }
    }

    override fun getCardSettings(card: Card) {
        // Settings are delivered as a single event. On error, cardSettingsErrorLiveData receives
        // false.
        subscribeToInfo(
            commonWalletUseCase.getCardSettings(GoogleApiUtils.getWalletId(), card.hashPan, compositeDisposable),
            { cardSettingsLiveData.setValue(it) },
            { cardSettingsErrorLiveData.postValue(false) }
        )
    }

    override fun changeCreditLimit(hashPan: String, newLimit: Int) {
        // With showProgress = true, the handler ends the spinner started below if the request
        // throws. On Success, endProgress is called here instead.
        viewModelScope.launch(RequestExceptionHandler(showProgress = true, model = this@CardViewModelImpl)) {
            showProgress()
            commonWalletUseCase.changeCreditLimit(GoogleApiUtils.getWalletId(), hashPan, newLimit).run {
                if (this is RequestState.Success) {
                    // When the returned limit list is empty, the card is reloaded through getCards
                    // so cardsLD is refreshed instead. For example, an empty response leads to
                    // getCards(listOf(hashPan)).
                    if (this.value.isNotEmpty()) updateCreditLimitLiveData.value = this.value
                    else getCards(listOf(hashPan))
                    endProgress()
                }
            }
        }
    }

    override fun getABusinessLink(hashPan: String?) {
        viewModelScope.launch(RequestExceptionHandler(showProgress = true, model = this@CardViewModelImpl)) {
            showProgress()
            // A null hashPan is passed through unchanged.
            businessRepository.createNewApplication(hashPan).run {
                if (this is RequestState.Success) {
                    aBusinessLinkLiveData.value = this.value

                    endProgress()
                }
            }
        }
    }

    override fun getDiiaCardInfoLink(isDarkModel: Boolean) {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.DiiaInfo)
        consumeOn(
            toolsUseCase.getInfo(ToolsInfoType.DIIA_CARD).map {
                // The theme flag picks which of the two URLs is published. true gives darkUrl and
                // false gives lightUrl.
                if (isDarkModel) it.darkUrl else it.lightUrl
            },
            diiaCardInfoLinkLiveData
        )
    }

    override fun checkVygoda() {
        // Once a value is present, later calls make no request, so availability is fetched at most
        // once per view model.
        if (checkVygodaLiveData.isNotEmpty()) return
        viewModelScope.launch(RequestExceptionHandler(model = this@CardViewModelImpl)) {
            loyaltyProgramsUseCase.checkVygodaProgramAvailability(GoogleApiUtils.getWalletId()).run {
                if (this is RequestState.Success) {
                    // A Success with isVygodaAvailable false is routed to onErrorAction and leaves
                    // checkVygodaLiveData empty, so a later call asks again.
                    if (this.value.isVygodaAvailable) checkVygodaLiveData.value = this.value
                    else onErrorAction.call()
                }
            }
        }
    }

    override fun openVygoda() {
        viewModelScope.launch(RequestExceptionHandler(showProgress = true, model = this@CardViewModelImpl)) {
            showProgress()
            loyaltyProgramsUseCase.openVygodaCard(GoogleApiUtils.getWalletId()).run {
                if (this is RequestState.Success) {
                    vygodaCardLiveData.value = this.value
                    endProgress()
                }
            }
        }
    }

    override fun getMsbCardCreditLimit(currentCard: Card?) {
        viewModelScope.launch(RequestExceptionHandler(model = this@CardViewModelImpl)) {
            // A null card sends a null hashPan to the use case.
            commonWalletUseCase.getMsbCardCreditLimit(GoogleApiUtils.getWalletId(), currentCard?.hashPan).run {
                if (this is RequestState.Success) cardLimitMsbLiveData.value = this.value
            }
        }
    }

    override fun changeCreditLimitMsb(currentLimit: Int, cardHashPan: String?) {
        // With a null hashPan, nothing is launched and no progress is shown.
        cardHashPan?.let {
            viewModelScope.launch(RequestExceptionHandler(showProgress = true, model = this@CardViewModelImpl)) {
                showProgress()
                commonWalletUseCase.changeMsbCreditLimit(GoogleApiUtils.getWalletId(), cardHashPan, currentLimit).run {
                    if (this is RequestState.Success) {
                        cardLimitMsbLiveData.value = this.value
                        endProgress()
                    }
                }
            }
        }
    }

    override fun getAirportServices(hashPan: String) {
        // If the event already holds a value, the request and its spinner are skipped.
        if (airportServicesLD.isNotEmpty()) return

        viewModelScope.launch(
            RequestExceptionHandler(showProgress = true, model = this@CardViewModelImpl)
        ) {
            showProgress()
            vipUseCase.getAirportServices(hashPan = hashPan).run {
                if (this is RequestState.Success) {
                    airportServicesLD.setValue(this.value)
                    endProgress()
                }
            }
        }
    }
}
