/*
 * Declares the card screen's ViewModel contract on top of BaseViewModel. It has abstract request
 * methods that take a card, a hash pan, a limit or a flag, and read-only LiveData streams a view
 * can observe. Only the types of the streams are fixed here; which request feeds which stream is
 * up to the subclass.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import androidx.lifecycle.LiveData
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.debit.model.DebitModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.vip.model.AirportServicesModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel

/**
 * Exposing plain LiveData means observers can only read values; the subclass chooses the mutable
 * holders behind them.
 */
abstract class CardViewModel : BaseViewModel() {
    abstract val airportServicesLD: LiveData<AirportServicesModel>
    abstract fun getCardSettings(card: Card)
    abstract val cardSettingsLiveData: LiveData<CardSettingsModel>
    abstract val cardSettingsErrorLiveData: LiveData<Boolean>
    abstract fun getCards(hashPans: List<String>)
    abstract val cardsLD: LiveData<List<Card>>
    abstract fun updateCard(card: Card)
    abstract fun getDiiaCardInfoLink(isDarkModel: Boolean)
    abstract fun getABusinessLink(hashPan: String?)
    abstract val aBusinessLinkLiveData: LiveData<String>
    abstract fun checkVygoda()
    abstract fun getCardNumber(card: Card)
    abstract val cardNumberLiveData: LiveData<String>
    abstract val cardNumberLoadingState: LiveData<Boolean>
    abstract val diiaCardInfoLinkLiveData: LiveData<String>
    abstract val checkVygodaLiveData: LiveData<LoyaltyProgramVygodaPoints>
    abstract fun getAirportServices(hashPan: String)
    abstract fun getDebt(card: Card)
    /**
     * This stream and updateCreditLimitLiveData share the type List<CardLimitModel>, so an
     * observer has to choose between them by name, not by type.
     */
    abstract val cardCreditLimitLiveData: LiveData<List<CardLimitModel>>
    abstract val debtLiveData: LiveData<DebitModel>
    /**
     * The new limit is a whole Int, so fractional amounts cannot be passed.
     */
    abstract fun changeCreditLimit(hashPan: String, newLimit: Int)
    abstract fun openVygoda()
    abstract val vygodaCardLiveData: LiveData<OpenVygodaModel>
    /**
     * Unlike changeCreditLimit, the limit comes first here and the card hash pan may be null.
     */
    abstract fun changeCreditLimitMsb(currentLimit: Int, cardHashPan: String?)
    abstract val updateCreditLimitLiveData: LiveData<List<CardLimitModel>>
    /**
     * Accepts a null card, just as getABusinessLink accepts a null hash pan.
     */
    abstract fun getMsbCardCreditLimit(currentCard: Card?)
    abstract val cardLimitMsbLiveData: LiveData<MsbCreditLimit>
}
