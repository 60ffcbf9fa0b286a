/*
 * Declares the abstract contract that card-settings screens program against, on top of
 * BaseCardSettingsViewModelImpl. Most operations come in pairs: a Unit-returning command such as
 * getCvv, getRequisites or getPartners starts the work, and its result is delivered later through
 * a matching LiveData getter. Screens therefore observe that getter instead of reading a return
 * value. Some flows report errors on separate streams, either a nullable String or a payload-free
 * Unit. The class has no fields or method bodies, so all behavior comes from subclasses.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.cardRequsits.model.CardRequisitesContent
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.model.CardSpendingControl
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.NewCardLimitState
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tapandpay.TapAndPay
import java.io.File
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton

abstract class CardSettingsViewModel : BaseCardSettingsViewModelImpl() {

    abstract fun getChildSecuritySettings(hashPan: String)
    abstract fun getCvv(hashPan: String)
    /**
     * Takes no card argument. CardSettingsSuccessFragment calls it from a button click and opens
     * support when getChannelsLiveData emits.
     */
    abstract fun getChannels()
    abstract fun getCvvNew(hashPan: String)
    /**
     * hashPan is nullable here and in several calls below, so each implementation decides what a
     * null card hash means.
     */
    abstract fun getRequisites(hashPan: String?)
    abstract fun getRequisitesToEmail(hashPan: String?, email: String)
    abstract fun getCheckCardReissueLiveData(): LiveData<Pair<CardReissueCheck, Boolean>>
    abstract fun getCreateVirtualLiveData(): LiveData<List<CardCreate>>
    abstract fun getCreateRealLiveData(): LiveData<List<SuccessModel>>
    abstract fun getJsonForWallet()
    abstract fun getPartners()
    /**
     * The element type is a nullable String, so observers must handle null as well as error text.
     */
    abstract fun getSettingsErrorLiveData(): LiveData<String?>
    abstract fun getCardStatementPreViewLiveData(): LiveData<Pair<DatePickerModel, File>>
    abstract fun getCardSkinLiveData(): LiveData<CardDesignModel>
    /**
     * Virtual and real creation share one signature but expose different result types: CardCreate
     * items on getCreateVirtualLiveData and SuccessModel items on getCreateRealLiveData.
     */
    abstract fun cardCreateVirtual(cardId: String, virtualCardSys: String, cardTypeMsb: String?)
    abstract fun cardCreateReal(cardId: String, virtualCardSys: String, cardTypeMsb: String?)
    abstract fun lockCard(card: Card)
    abstract fun unlockCard(card: Card)
    /**
     * Unlike lockCard and unlockCard, this takes a hash string and a confirmRef instead of a Card,
     * so callers must already hold both values.
     */
    abstract fun unlockCardWithOtp(hashPah: String, confirmRef: String)
    /**
     * Returns MutableLiveData rather than LiveData, so callers can also write into this stream.
     */
    abstract fun getChildSecuritySettingButtons(): MutableLiveData<ChildSettingsModel>
    abstract fun getCardCvvLiveData() : LiveData<CardCvvModel>
    /**
     * A LiveData<Unit> signals only that an event happened and carries no data.
     */
    abstract fun getUnlockCardLiveData(): LiveData<Unit>
    abstract fun getTopUpCardLink(hashPan: String?)
    abstract fun getRequisitesToEmailLiveData(): LiveData<String>

    abstract fun getPartnersLiveData(): LiveData<PartnersModel>
    abstract fun getTopUpCardByLinkLiveData(): LiveData<String>
    abstract fun getRequisitesLiveData(): LiveData<List<CardRequisitesContent>>
    abstract fun getConfirmLiveData(): LiveData<BaseConfirm>
    abstract fun getChannelsLiveData(): LiveData<ChannelsData>
    abstract fun getCardsCreditLimit(currentCard: Card?)
    /**
     * newLimit is an Int here, while changeNewInternetLimit below takes its amount as a String, so
     * turning that text into a number falls to the implementation.
     */
    abstract fun changeCreditLimit(hashPan: String, newLimit: Int)

    abstract fun getCardDesigns(hashPan : String?,theme: String)
    abstract fun sendCardStatements(dateModel: DatePickerModel, cardId : String,email: String)
    abstract fun checkDateAndSendStatements(hashPan : String,email: String)

    /**
     * Returns a LiveData directly instead of starting work from arguments like most commands
     * above.
     */
    abstract fun getVygodaToWallet() : LiveData<String>
    abstract fun getCardSettings(card: Card)
    abstract fun checkAvailabilityPlatinum()

    abstract fun cardTariffs()
    abstract fun changeCreditLimitMsb(currentLimit: Int, hashPan: String?)
    abstract fun changeInternetPaymentLimitState(hashPan: String, state: NewCardLimitState)
    abstract fun changeNewInternetLimit(amount: String, hashPan: String)
    abstract fun checkCardReissue(card: Card, isPlastic: Boolean)
    /**
     * Needs a FragmentActivity, so callers must have a non-null activity at hand. The statement
     * preview getter pairs a DatePickerModel with a File.
     */
    abstract fun checkDateAndGetStatements(dateModel: DatePickerModel, hashPan: String, activity: FragmentActivity)
    abstract fun getCardLimitLiveData(): LiveData<List<CardLimitModel>>
    abstract fun getCardLimitMsbLiveData(): LiveData<MsbCreditLimit>
    abstract fun getCardSettingsLiveData(): LiveData<CardSettingsModel>
    /**
     * Unlike the no-argument overload above, this overload also takes a LifecycleOwner and the
     * card's hashPan.
     */
    abstract fun getCardSettingsLiveData(owner: LifecycleOwner, hashPan: String): LiveData<CardSettingsModel>
    abstract fun getCardsLiveData(): LiveData<List<PlainInnerButton.CardButton>>
    /**
     * These error streams carry Unit only, so observers get no error detail.
     */
    abstract fun getChangedInternetPaymentLimitErrorLiveData(): LiveData<Unit>
    abstract fun getChangedInternetPaymentLimitLiveData(): LiveData<NewCardLimitModel>
    abstract fun getDatePickerModelLiveData(): LiveData<DatePickerModel>
    /**
     * The button type is nullable, so observers must handle a null value.
     */
    abstract fun getGPayButtonLiveData(): LiveData<CardSettingsButton?>
    abstract fun getInternetLimit(card: Card)
    abstract fun getInternetPaymentLimitErrorLiveData(): LiveData<Unit>
    abstract fun getInternetPaymentLimitLiveData(): LiveData<NewCardLimitModel>
    abstract fun getPlatinumNotAvailable(): LiveData<Unit>
    abstract fun getSpendingControlSettings(hashPan: String?)
    abstract fun getSpendingControlSettingsLiveData(): LiveData<CardSpendingControl>
    abstract fun getVirtualCardInfo(productType: String, currency: Int?, product: String?)
    abstract fun getVirtualCardInfoLiveData(): LiveData<VirtualCardInfo>
    /**
     * cardSettings may be null here and in initSwitchButtons, but initGPayButton requires a
     * non-null one along with a GoogleApiClient and a TapAndPay instance.
     */
    abstract fun initButtons(currentCard: Card?, cardSettings: CardSettingsModel?, context: Context, isNewDesign: Boolean)
    abstract fun initGPayButton(
        currentCard: Card?,
        googleApiClient: GoogleApiClient,
        tapAndPay: TapAndPay,
        cardSettings: CardSettingsModel
    )
    abstract fun initSwitchButtons(currentCard: Card?, cardSettings: CardSettingsModel?)
    /**
     * These three toggles share the same shape of nullable hashPan plus isChecked, and none
     * declares its own result stream.
     */
    abstract fun sendDepositProperty(hashPan: String?, isChecked: Boolean)
    abstract fun sendDoubleConversation(hashPan: String?, isChecked: Boolean)
    abstract fun sendTransferOutsideProperty(hashPan: String?, isChecked: Boolean)
    abstract fun setInternetLimit(newCardLimit: NewCardLimitModel)
    /**
     * Takes a whole Card rather than a hash, as do lockCard and getCardSettings.
     */
    abstract fun updateCards(card: Card)

}
