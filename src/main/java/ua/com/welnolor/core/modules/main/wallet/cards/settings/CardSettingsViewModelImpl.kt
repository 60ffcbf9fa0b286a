/*
 * Backs the card settings screen: it asks use cases and repositories for a card's settings,
 * limits, requisites, designs, statements, reissue checks and partners, and puts each result into
 * its own LiveData for the UI to observe. From a CardSettingsModel it builds three things: the
 * list of action buttons (initButtons), the list of switch buttons (initSwitchButtons) and the
 * Google Pay button (initGPayButton), which depends on an asynchronous Tap and Pay token status.
 * Many requests are handed to helper functions or request classes that receive this view model,
 * often twice, together with boolean flags. Those calls run in viewModelScope, so they are
 * cancelled when the view model is cleared. The statement flow has a required order:
 * checkDateAndGetStatements stores the chosen dates, and checkDateAndSendStatements later reads
 * them back.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.business.credit.CreditUseCase
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.usecase.GetGroupCardsUseCase
import com.example.domain.cardRequsits.model.CardRequisitesContent
import com.example.domain.cardRequsits.repository.ChangeCardSettingRepository
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.usecase.CardServiceUseCase
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.model.CardSpendingControl
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.NewCardLimitState
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.more.model.TariffKey
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tapandpay.TapAndPay
import java.io.File
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.card_reissue.ReopenCardButtonState
import ua.com.welnolor.core.modules.main.gpay.domain.enums.GPayStatus
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButtonAction
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButtonAction
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.isKidCard
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.isNotEmpty

/**
 * Dependencies marked internal can be reached from anywhere in the same module, and private ones
 * only inside this class. The abstract CardSettingsViewModel parent supplies compositeDisposable,
 * buttonsLiveData, buttonsSwitchLiveData, cardsLD and the request helpers used below.
 */
class CardSettingsViewModelImpl(internal val commonWalletUseCase: CommonWalletUseCase,
                                internal val changeCardSettingRepository: ChangeCardSettingRepository,
                                private val reissueUseCase: CardReissueUseCase,
                                private val moreUseCase: MoreUseCase,
                                internal val creditUseCase: CreditUseCase,
                                internal val partnersUseCase: CardServiceUseCase,
                                internal val cardStatementUseCase: CardStatementUseCase,
                                internal val cardDesignRepository: CardDesignRepository,
                                internal val virtualCardUseCase: VirtualCardUseCase,
                                internal val coreProvider: CoreProvider,
                                internal val sharedPreferencesProvider: SharedPreferencesProvider,
                                private val getGroupCardsUseCase: GetGroupCardsUseCase) :
    CardSettingsViewModel() {

    /**
     * The wallet id from GoogleApiUtils and the card's hashPan key the request, and
     * compositeDisposable owns the subscription. The result is written with value, not postValue,
     * and setValue only works on the main thread, so this relies on subscribeToInfo calling back
     * there.
     */
    override fun getCardSettings(card: Card) {
        subscribeToInfo(commonWalletUseCase.getCardSettings(GoogleApiUtils.getWalletId(),
                card.hashPan, compositeDisposable),
                { cardSettingsLiveData.value = it })
    }

    /**
     * Holds the last settings fetched by getCardSettings. initButtons, initSwitchButtons and
     * initGPayButton take a CardSettingsModel as a parameter instead of reading this field, so the
     * caller has to pass the model in.
     */
    private val cardSettingsLiveData = MutableLiveData<CardSettingsModel>()
    /**
     * Like every getter below, this returns the mutable instance itself, so any caller can also
     * write to it.
     */
    override fun getCardSettingsLiveData(): MutableLiveData<CardSettingsModel> = cardSettingsLiveData

    private val cardsLiveData = MutableLiveData<List<PlainInnerButton.CardButton>>()
    override fun getCardsLiveData(): MutableLiveData<List<PlainInnerButton.CardButton>> = cardsLiveData

    /**
     * A null value tells the UI to show no Google Pay button. Both initGPayButton and
     * addGPayButton post null in their hide cases.
     */
    private val gPayButtonLiveData = MutableLiveData<CardSettingsButton?>()
    override fun getGPayButtonLiveData(): MutableLiveData<CardSettingsButton?> = gPayButtonLiveData

    private val cardLimitLiveData = MutableLiveData<List<CardLimitModel>>()
    override fun getCardLimitLiveData(): MutableLiveData<List<CardLimitModel>> = cardLimitLiveData

    private val settingsErrorLiveData = MutableLiveData<String>()
    override fun getSettingsErrorLiveData(): MutableLiveData<String> = settingsErrorLiveData

    /**
     * Pairs the reissue check result with the isPlastic flag given to checkCardReissue, so the
     * observer knows which reissue kind was checked.
     */
    private val checkCardReissueLiveData = MutableLiveData<Pair<CardReissueCheck, Boolean>>()
    override fun getCheckCardReissueLiveData(): MutableLiveData<Pair<CardReissueCheck, Boolean>> =
            checkCardReissueLiveData

    private val cardSkinLiveData = MutableLiveData<CardDesignModel>()
    override fun getCardSkinLiveData(): MutableLiveData<CardDesignModel> = cardSkinLiveData

    internal val channelsLiveData = MutableLiveData<ChannelsData>()
    override fun getChannelsLiveData(): MutableLiveData<ChannelsData> = channelsLiveData

    private val requisitesLiveData = MutableLiveData<List<CardRequisitesContent>>()
    override fun getRequisitesLiveData(): MutableLiveData<List<CardRequisitesContent>> = requisitesLiveData

    private val topUpCardByLinkLiveData = MutableLiveData<String>()
    override fun getTopUpCardByLinkLiveData(): MutableLiveData<String> = topUpCardByLinkLiveData

    private val createVirtualLiveData = MutableLiveData<List<CardCreate>>()
    override fun getCreateVirtualLiveData(): MutableLiveData<List<CardCreate>> = createVirtualLiveData

    /**
     * Two flows post to this field: getRequisitesToEmail posts "" and sendCardStatements posts the
     * server message or "". An observer therefore gets no signal of which of the two finished.
     */
    private val requisitesToEmailLiveData = MutableLiveData<String>()
    override fun getRequisitesToEmailLiveData(): MutableLiveData<String> = requisitesToEmailLiveData

    /**
     * Filled only after a statement file has been downloaded, pairing the chosen dates with the
     * local file for preview.
     */
    private val cardStatementPreViewLiveData = MutableLiveData<Pair<DatePickerModel, File>>()
    override fun getCardStatementPreViewLiveData(): MutableLiveData<Pair<DatePickerModel,
            File>> = cardStatementPreViewLiveData

    /**
     * Fields typed Unit carry no data: a posted value is only a signal.
     */
    internal val unlockCardLiveData = MutableLiveData<Unit>()
    override fun getUnlockCardLiveData(): MutableLiveData<Unit> = unlockCardLiveData

    internal val cardLimitMsbLiveData = MutableLiveData<MsbCreditLimit>()
    override fun getCardLimitMsbLiveData(): MutableLiveData<MsbCreditLimit> = cardLimitMsbLiveData

    internal val partnersLiveData = MutableLiveData<PartnersModel>()
    override fun getPartnersLiveData(): MutableLiveData<PartnersModel> = partnersLiveData

    private val createRealLiveData = MutableLiveData<List<SuccessModel>>()
    override fun getCreateRealLiveData(): MutableLiveData<List<SuccessModel>> = createRealLiveData

    internal val confirmLiveData = MutableLiveData<BaseConfirm>()
    override fun getConfirmLiveData(): MutableLiveData<BaseConfirm> = confirmLiveData
    internal val internetPaymentLimitLiveData = MutableLiveData<NewCardLimitModel>()
    override fun getInternetPaymentLimitLiveData(): MutableLiveData<NewCardLimitModel> = internetPaymentLimitLiveData

    /**
     * The only field here of type SingleLiveEvent; every other field in this class is a plain
     * MutableLiveData.
     */
    internal val changedInternetPaymentLimitLiveData = SingleLiveEvent<NewCardLimitModel>()
    override fun getChangedInternetPaymentLimitLiveData(): SingleLiveEvent<NewCardLimitModel> = changedInternetPaymentLimitLiveData
    internal val internetPaymentLimitErrorLiveData = MutableLiveData<Unit>()
    override fun getInternetPaymentLimitErrorLiveData(): MutableLiveData<Unit> = internetPaymentLimitErrorLiveData
    internal val changedInternetPaymentLimitErrorLiveData = MutableLiveData<Unit>()
    override fun getChangedInternetPaymentLimitErrorLiveData(): MutableLiveData<Unit> = changedInternetPaymentLimitErrorLiveData

    internal val cardCvvLiveData = MutableLiveData<CardCvvModel>()
    override fun getCardCvvLiveData(): MutableLiveData<CardCvvModel> = cardCvvLiveData

    internal val childSecuritySettingButtons = MutableLiveData<ChildSettingsModel>()
    override fun getChildSecuritySettingButtons(): MutableLiveData<ChildSettingsModel> = childSecuritySettingButtons

    /**
     * Written by checkDateAndGetStatements after a successful download, and read by
     * checkDateAndSendStatements to send the same period by email.
     */
    private val datePickerModelLiveData = MutableLiveData<DatePickerModel>()
    override fun getDatePickerModelLiveData(): MutableLiveData<DatePickerModel> = datePickerModelLiveData

    internal val vygodaToWallet = MutableLiveData<String>()
    override fun getVygodaToWallet(): MutableLiveData<String> = vygodaToWallet

    internal val virtualCardInfoLiveData = MutableLiveData<VirtualCardInfo>()
    override fun getVirtualCardInfoLiveData(): MutableLiveData<VirtualCardInfo> = virtualCardInfoLiveData

    internal val platinumNotAvailable = MutableLiveData<Unit>()
    override fun getPlatinumNotAvailable(): MutableLiveData<Unit> = platinumNotAvailable

    internal val spendingControlSettingsLiveData = MutableLiveData<CardSpendingControl>()
    /**
     * The return type is inferred as MutableLiveData<CardSpendingControl> from the field.
     */
    override fun getSpendingControlSettingsLiveData() = spendingControlSettingsLiveData

    /**
     * Fetches the CVV at most once per view model. When cardCvvLiveData already holds a value, the
     * early return skips the request, so a second call shows the cached CVV and makes no new
     * request.
     */
    override fun getCvv(hashPan: String) {
        if (cardCvvLiveData.isNotEmpty())
            return

        // Runs without a progress indicator. postValue can be called from any thread and hands the
        // value over to the main thread.
        executeRequest(showProgress = false) {
            cardCvvLiveData.postValue(commonWalletUseCase.getCvv(hashPan))
        }
    }

    /**
     * Unlike getCvv, there is no cached-value check here, so every call starts a new
     * getCvvNewRequest.
     */
    override fun getCvvNew(hashPan: String) {
        viewModelScope.launch {
            getCvvNewRequest(false, this@CardSettingsViewModelImpl, false, hashPan)
        }
    }

    /**
     * A null or empty hashPan returns without a request and without posting anything, so observers
     * see no change.
     */
    override fun getRequisites(hashPan: String?) {
        hashPan ?: return
        if (hashPan.isEmpty())
            return

        executeRequest {
            requisitesLiveData.postValue(changeCardSettingRepository.getRequisites(hashPan))
        }
    }

    /**
     * The call's result is discarded and nothing is posted from here. Progress and error handling
     * are whatever executeRequest provides.
     */
    override fun changeCreditLimit(hashPan: String, newLimit: Int) {
        executeRequest {
            commonWalletUseCase.changeCreditLimit(hashPan, newLimit)
        }
    }

    /**
     * The link is fetched once: the cache check comes before the hashPan checks, so a filled
     * topUpCardByLinkLiveData stops the call even when a different hashPan is passed.
     */
    override fun getTopUpCardLink(hashPan: String?) {
        if (topUpCardByLinkLiveData.isNotEmpty())
            return
        hashPan ?: return
        if (hashPan.isEmpty())
            return

        viewModelScope.launch {
            // The request object receives the target LiveData directly and fills it itself.
            TopUpCardLinkRequest(true, this@CardSettingsViewModelImpl, false, this@CardSettingsViewModelImpl, hashPan, topUpCardByLinkLiveData).run()
        }
    }

    /**
     * The card type is fixed to "physical" here, while cardCreateVirtual passes no type argument.
     */
    override fun cardCreateReal(cardId: String, virtualCardSys: String, cardTypeMsb: String?) {
        getInfo(reissueUseCase.createReal(cardId, virtualCardSys, cardTypeMsb, "physical"), {
            createRealLiveData.postValue(it)
        })
    }

    override fun getRequisitesToEmail(hashPan: String?, email: String) {
        hashPan ?: return
        if (hashPan.isEmpty())
            return
        executeRequest {
            // The call returns nothing, so "" is posted once it succeeds; observers still get a
            // value and can close the flow.
            changeCardSettingRepository.sendRequisitesToEmail(hashPan, email)
            requisitesToEmailLiveData.postValue("")
        }
    }

    /**
     * A missing start or end date becomes "" instead of null. For example, with only startDate
     * set, endDate is sent as "" and startDate in the yearMonthDayFormatter format.
     */
    override fun sendCardStatements(dateModel: DatePickerModel, hashPan: String, email: String) {
        val startDate = dateModel.startDate?.let { DatesHelper.DateFormatters.yearMonthDayFormatter.format(it) } ?: ""
        val endDate = dateModel.endDate?.let { DatesHelper.DateFormatters.yearMonthDayFormatter.format(it) } ?: ""
        getInfo(commonWalletUseCase.sendCardStatements(startDate, endDate,
                hashPan, email), onSuccess = {
            requisitesToEmailLiveData.postValue(it?.message ?: "")
        })
    }

    override fun cardCreateVirtual(cardId: String, virtualCardSys: String, cardTypeMsb: String?) {
        getInfo(reissueUseCase.createVirtual(cardId, virtualCardSys, cardTypeMsb),
                onSuccess = { createVirtualLiveData.postValue(it) })
    }

    /**
     * partnerProduct is a nullable function-typed property: it is invoked only when present, and
     * null is passed otherwise.
     */
    override fun checkCardReissue(card: Card, isPlastic: Boolean) {
        getInfo(reissueUseCase.checkCardNewReissue(card.id, card.branch,
                card.cardTypeMsb, card.partnerProduct?.invoke()),
                onSuccess = { checkCardReissueLiveData.postValue(Pair(it, isPlastic)) })
    }

    /**
     * Null or empty hashPan stops the request. The theme string goes to GetCardDesignsRequest as
     * is, and the result goes to cardSkinLiveData.
     */
    override fun getCardDesigns(hashPan: String?, theme: String) {
        hashPan ?: return
        if (hashPan.isEmpty())
            return
        viewModelScope.launch {
            GetCardDesignsRequest(true, this@CardSettingsViewModelImpl, false, this@CardSettingsViewModelImpl, hashPan, theme, cardSkinLiveData).execute()
        }
    }

    /**
     * Makes no request: the given model is only posted, which lets the UI update the displayed
     * limit locally.
     */
    override fun setInternetLimit(newCardLimit: NewCardLimitModel) {
        internetPaymentLimitLiveData.postValue(newCardLimit)
    }

    /**
     * No guard on the card: every call starts a new request.
     */
    override fun getInternetLimit(card: Card) {

        viewModelScope.launch {
            getInternetLimitRequest(true, this@CardSettingsViewModelImpl, false, card)
        }
    }

    /**
     * Only cards with a non-empty cardTypeMsb get a credit limit request. After the elvis return
     * currentCard is known non-null, so currentCard.hashPan needs no safe call.
     */
    override fun getCardsCreditLimit(currentCard: Card?) {
        val types = currentCard?.cardTypeMsb ?: return
        if (types.isEmpty())
            return
        executeRequest(showProgress = false) {
            cardLimitMsbLiveData.postValue(creditUseCase.getCreditLimit(currentCard.hashPan))
        }
    }

    /**
     * Each of the three toggles below only chooses the action key sent through sendSettings. The
     * key goes to the server unchanged, so it must match what the backend expects.
     */
    override fun sendDoubleConversation(hashPan: String?, isChecked: Boolean) {
        sendSettings(hashPan, "set_dcc", isChecked)
    }

    override fun sendDepositProperty(hashPan: String?, isChecked: Boolean) {
        sendSettings(hashPan, "set_deposit_property", isChecked)
    }

    override fun sendTransferOutsideProperty(hashPan: String?, isChecked: Boolean) {
        sendSettings(hashPan, "set_p2p_outside", isChecked)
    }

    /**
     * LockCardExecutor receives the card. Unlocking uses separate requests that can end in an OTP
     * step (see unlockCardWithOtp).
     */
    override fun lockCard(card: Card) {
        viewModelScope.launch {
            LockCardExecutor(true, this@CardSettingsViewModelImpl, false, this@CardSettingsViewModelImpl, card).execute()
        }
    }

    /**
     * The argument order of unlockCardRequest differs from the other helpers: the two booleans
     * come first and the view model third. Keep the positions when editing.
     */
    override fun unlockCard(card: Card) {
        viewModelScope.launch {
            unlockCardRequest(true, false, this@CardSettingsViewModelImpl, card)
        }
    }

    /**
     * Completes an unlock that needs confirmation: confirmRef refers to the confirmation step and
     * is sent along with hashPah.
     */
    override fun unlockCardWithOtp(hashPah: String, confirmRef: String) {
        viewModelScope.launch {
            unlockCardWithOtpRequest(true, false, this@CardSettingsViewModelImpl, hashPah, confirmRef)
        }
    }

    /**
     * Shows a Google Pay button only when the wallet allows tokenization; otherwise it posts null
     * at once. The card network is Visa only when isCardVisa is true, and Mastercard for every
     * other case, including a null card. Only exceptions thrown while starting getTokenStatus
     * reach the catch block. The result callback runs later, outside the try.
     */
    override fun initGPayButton(currentCard: Card?,
                                googleApiClient: GoogleApiClient,
                                tapAndPay: TapAndPay,
                                cardSettings: CardSettingsModel) {
        if (cardSettings.wallet?.canTokenized == true) {
            try {
                tapAndPay.getTokenStatus(googleApiClient, if (currentCard?.isCardVisa == true)
                    TapAndPay.CARD_NETWORK_VISA
                else
                    TapAndPay.CARD_NETWORK_MASTERCARD, cardSettings.wallet?.tokenRef)
                        .setResultCallback { result ->
                            val status = if (result.status.isSuccess) {
                                // Traced: a successful status with a selected token gives
                                // ADDED_DEFAULT, success without selection gives
                                // ADDED_NOT_DEFAULT, and a failed status gives NO_ADDED.
                                if (result.tokenStatus.isSelected) {
                                    GPayStatus.ADDED_DEFAULT
                                } else {
                                    GPayStatus.ADDED_NOT_DEFAULT
                                }
                            } else {
                                GPayStatus.NO_ADDED
                            }
                            addGPayButton(status, currentCard)
                        }
            } catch (e: Exception) {
                // Any exception while starting the status request is treated as "not added", so
                // the user is offered to add the card.
                addGPayButton(GPayStatus.NO_ADDED, currentCard)
            }

        } else {
            gPayButtonLiveData.postValue(null)
        }
    }

    /**
     * The title offers adding the card when the status is NO_ADDED, and settings otherwise. The
     * button is hidden for any card with a non-empty cardTypeMsb other than blue_card_fop or
     * red_card_legal. For example, cardTypeMsb null or "" shows it, "blue_card_fop" shows it, and
     * any other non-empty value posts null.
     */
    private fun addGPayButton(status: GPayStatus, currentCard: Card?) {
        val title = if (status == GPayStatus.NO_ADDED)
            CoreManager.getString(R.string.gp_add_card)
        else
            CoreManager.getString(R.string.gp_settings)
        if (currentCard?.cardTypeMsb?.isNotEmpty() == true &&
                (currentCard.cardTypeMsb != BLUE_CARD_FOP && currentCard.cardTypeMsb != RED_CARD)) {
            gPayButtonLiveData.postValue(null)
        } else {
            val cardButton = CardSettingsButton(title, R.drawable.ic_gpay_white, CardSettingsButtonAction.GPay)
            cardButton.gPayStatus = status
            // Only the NO_ADDED button gets its own text color and black background. Other
            // statuses pass 0 instead of a resource for both.
            cardButton.titleColor = if (status == GPayStatus.NO_ADDED)
                R.color.color_on_surface_variant5 else 0
            cardButton.background = if (status == GPayStatus.NO_ADDED)
                R.drawable.background_all_black else 0
            gPayButtonLiveData.postValue(cardButton)
        }
    }

    /**
     * Maps the reopen state string to a single status button; every case uses the
     * PremiumCardPrintProgress action. NP cases use the post icon, and BR cases use the bank icon.
     * Only PRINTCARD_BR gets the accent subtitle color. The DELIVERED and ACTIVATE cases have no
     * subtitle. Null settings, a null state or any other string fall into else and return null.
     */
    private fun handlePlatinumStatus(cardSettings: CardSettingsModel?): CardSettingsButton? =
            when (cardSettings?.buttonReopenCard) {
                ReopenCardButtonState.PRINTCARD_NP.type -> {
                    val title = CoreManager.getString(R.string.printcard_np)
                    CardSettingsButton(title, R.drawable.ic_new_post, CardSettingsButtonAction.PremiumCardPrintProgress, subtitleColor = R.attr.color_text_default_subtitle).apply {
                        subtitle = CoreManager.getString(R.string.printcard_np_sub)
                    }
                }
                ReopenCardButtonState.PRINTCARD_BR.type -> {
                    val title = CoreManager.getString(R.string.printcard_br)
                    CardSettingsButton(title, R.drawable.ic_green_bank_light2, CardSettingsButtonAction.PremiumCardPrintProgress, subtitleColor = R.attr.color_text_accent_small_master).apply {
                        subtitle = CoreManager.getString(R.string.printcard_br_sub)
                    }
                }
                ReopenCardButtonState.RIDE_NP.type -> {
                    val title = CoreManager.getString(R.string.ride_np)
                    CardSettingsButton(title, R.drawable.ic_new_post, CardSettingsButtonAction.PremiumCardPrintProgress, subtitleColor = R.attr.color_text_default_subtitle).apply {
                        subtitle = CoreManager.getString(R.string.ride_np_sub)
                    }
                }
                ReopenCardButtonState.RIDE_BR.type -> {
                    val title = CoreManager.getString(R.string.ride_br)
                    CardSettingsButton(title, R.drawable.ic_green_bank_light2, CardSettingsButtonAction.PremiumCardPrintProgress, subtitleColor = R.attr.color_text_default_subtitle).apply {
                        subtitle = CoreManager.getString(R.string.ride_br_sub)
                    }
                }
                ReopenCardButtonState.DELIVERED_NP.type -> {
                    val title: String = CoreManager.getString(R.string.delivered_np)
                    CardSettingsButton(title, R.drawable.ic_new_post, CardSettingsButtonAction.PremiumCardPrintProgress)
                }
                ReopenCardButtonState.DELIVERED_BR.type -> {
                    val title: String = CoreManager.getString(R.string.delivered_br)
                    CardSettingsButton(title, R.drawable.ic_green_bank_light2, CardSettingsButtonAction.PremiumCardPrintProgress)
                }
                ReopenCardButtonState.ACTIVATE.type -> {
                    val title: String = CoreManager.getString(R.string.activate)
                    CardSettingsButton(title, R.drawable.ic_card_green_transparent_back, CardSettingsButtonAction.PremiumCardPrintProgress)
                }
                else -> {
                    null
                }
            }

    /**
     * The order of the if blocks is the order of the buttons on screen, so moving a block moves
     * its button. A card of type "SHARE" returns before buttonsLiveData is touched, so the list
     * built for a previous card stays in place. initSwitchButtons instead clears its list in that
     * case.
     */
    override fun initButtons(currentCard: Card?,
                             cardSettings: CardSettingsModel?,
                             context: Context,
                             isNewDesign: Boolean) {
        if (currentCard?.type == "SHARE") {
            return
        }

        val buttons = ArrayList<ButtonData>()

        if (cardSettings?.buttonPhysicalATB?.state == true) {
            // The ATB button's title falls back to "" when the server sends no text.
            val buttonText = if (cardSettings.buttonPhysicalATB?.texts != null)
                cardSettings.buttonPhysicalATB?.texts else ""

            buttons.add(CardSettingsButton(buttonText ?: "", R.drawable.ic_atb_minicard,
                    CardSettingsButtonAction.AtbActivation))
        }

        // Plain activation shows only for state CARD_NO_ACTIVE ("19") with no cardTypeMsb and no
        // reopen state. This check is independent of the MSB activation below, so when both
        // conditions hold, two activation buttons appear.
        if (currentCard?.state == CARD_NO_ACTIVE && currentCard?.cardTypeMsb.isNullOrEmpty() && cardSettings?.buttonReopenCard.isNullOrEmpty()) {
            buttons.add(CardSettingsButton(CoreManager.getString(R.string.activation_card),
                    R.drawable.ic_new_power, CardSettingsButtonAction.ActivationCard))
        }

        if (cardSettings?.activationMsbCard == true) {
            buttons.add(CardSettingsButton(CoreManager.getString(R.string.activation_card),
                    R.drawable.ic_new_power, CardSettingsButtonAction.MsbActivationCard))
        }

        // The ACTIVATION state puts a reissue button near the top with the act_cards title. The
        // REOPEN_CARD state, checked further down, adds the same action with another title, lower
        // in the list.
        if (cardSettings?.buttonReopenCard?.takeIf { it == ReopenCardButtonState.ACTIVATION.type } != null) {
            buttons.add(CardSettingsButton(CoreManager.getString(R.string.act_cards), R.drawable.ic_new_reissue, CardSettingsButtonAction.ReissueCard))
        }

        if (cardSettings?.reopenPhysical?.state == true) {
            // Joins the issue and delivery texts with a newline. For example, "A" and "B" give
            // "A\nB". A missing issue text makes the whole chain null, and the subtitle falls back
            // to "".
            val subtitleText = cardSettings.reopenPhysical?.texts?.buttonPhysicalIssue?.plus("\n")
                    ?.plus(cardSettings.reopenPhysical?.texts?.buttonPhysicalDelivery)

            val buttonText = if (cardSettings.reopenPhysical?.texts?.buttonPhysicalName != null)
                cardSettings.reopenPhysical?.texts?.buttonPhysicalName else ""

            val cardSettingsButton = CardSettingsButton(buttonText ?: "",
                    R.drawable.ic_new_post, CardSettingsButtonAction.ReissuePlasticCard, subtitleColor = R.attr.color_text_accent_small_master)
            cardSettingsButton.subtitle = subtitleText ?: ""
            buttons.add(cardSettingsButton)
        }

        // The button is active only for cards with a non-empty cardTypeMsb. The subtitle is the
        // card limit formatted in its currency, or "" when there is no card or the formatter
        // returns null.
        if (cardSettings?.creditLimit == true) {
            val cardSettingsButton = CardSettingsButton(CoreManager.getString(R.string.cards_menagement_credit_limit),
                    R.drawable.ic_credit_cash, CardSettingsButtonAction.CreditLimit,
                    subtitleColor = R.attr.color_text_accent_small_master,
                    isActive = currentCard?.cardTypeMsb?.isNotEmpty() == true)
            val value = currentCard?.let {
                AmountFormatter.format(it.limit, it.currency)?.toString()
            }
            cardSettingsButton.subtitle = value ?: ""
            buttons.add(cardSettingsButton)
        }

        // The title comes from the server text, with "" when it is absent. The button is created
        // inactive.
        if (cardSettings?.discountWallet?.state == true) {
            buttons.add(CardSettingsButton(cardSettings.discountWallet?.text
                    ?: "", R.drawable.ic_cardsalediscaynt_blue,
                    CardSettingsButtonAction.AddVygodaToWallet, subtitleColor = R.attr.color_text_accent_small_master,
                    isActive = false, iconColor = R.color.color_on_surface))
        }

        // The comission flag controls two things: true gives the danger color and the "paid"
        // subtitle, and false or missing gives the master accent color and the "free" subtitle.
        if (cardSettings?.vipCardService?.state == true) {
            val commission = cardSettings.vipCardService?.resultCurrent?.comission == true
            val commissionColor = if (commission) R.attr.color_text_accent_small_danger_2 else R.attr.color_text_accent_small_master

            val subtitle = CoreManager.getString(if (commission)
                R.string.paid_service
            else
                R.string.free_service)

            // getDimension returns pixels as a float, and toInt truncates it for the icon's top
            // margin.
            val cardServiceButton = CardSettingsButton(CoreManager.getString(R.string.card_service),
                    R.drawable.ic_vip_bg_fixed_v4, CardSettingsButtonAction.CardService,
                    subtitleColor = commissionColor,
                    iconMarginTop = context.resources.getDimension(R.dimen._8sdp).toInt())
            cardServiceButton.subtitle = subtitle
            buttons.add(cardServiceButton)
        }

        // The title and subtitle are both fixed strings; no amount is shown for the cash limit.
        if (cardSettings?.withDrawCash?.state == true) {
            CardSettingsButton(CoreManager.getString(R.string.cards_management_cash_limit_title),
                    R.drawable.ic_credit_cash, CardSettingsButtonAction.CashLimit,
                    subtitleColor = R.attr.color_text_accent_small_master, isActive = false).run {
                subtitle = CoreManager.getString(R.string.cards_management_cash_limit_subtitle)
                buttons.add(this)
            }
        }

        // Only the flag decides; unlike subscriptions, there is no kid-card check here.
        if (cardSettings?.parentalSettings == true) {
            val parentalButton = CardSettingsButton(
                context.getString(R.string.kid_card_parental_control),
                R.drawable.ic_kid_card_parental_control,
                CardSettingsButtonAction.ParentalControl,
                iconColor = R.color.color_on_surface
            )
            buttons.add(parentalButton)

        }

        // The design button gets a fixed white icon on its own background, independent of the
        // theme.
        if (cardSettings?.availableDesigns == true) {
            CardSettingsButton(
                CoreManager.getString(R.string.card_design),
                R.drawable.ic_digital_skins,
                CardSettingsButtonAction.CardDesign,
                background = R.drawable.bg_sun_flower,
                iconColor = R.color.white,
            ).run {
                buttons.add(this)
            }
        }

        if (cardSettings?.upgradeToPlatinum?.state == true) {
            CardSettingsButton(
                title = cardSettings.upgradeToPlatinum?.text ?: "",
                image = R.drawable.ic_vip_bg_fixed_v4,
                action = CardSettingsButtonAction.PremiumCardUpStatusToPremium
            ).run {
                buttons.add(this)
            }
        }

        // Placed after the platinum upgrade button. A null result from handlePlatinumStatus adds
        // nothing.
        handlePlatinumStatus(cardSettings)?.let { buttons.add(it) }

        // No clickToPay object means no button. An active one leads to its settings, and an
        // inactive one offers adding it, with a blue background.
        cardSettings?.clickToPay?.let { clickToPay ->
            if (clickToPay.isActive) {
                CardSettingsButton(
                    title = context.getString(R.string.cs_click_to_pay_settings),
                    image = R.drawable.ic_click_to_pay_default,
                    action = CardSettingsButtonAction.ClickToPaySettings,
                    iconColor = R.color.color_on_surface
                ).run { buttons.add(this) }
            } else {
                CardSettingsButton(
                    title = context.getString(R.string.cs_add_click_to_pay),
                    image = R.drawable.ic_click_to_pay_light,
                    action = CardSettingsButtonAction.AddClickToPay,
                    background = R.drawable.shape_drawable_blue_click_to_pay_ripple,
                    iconColor = R.color.color_c0ffffff
                ).run { buttons.add(this) }
            }
        }

        if (cardSettings?.changePin == true) {
            CardSettingsButton(CoreManager.getString(R.string.cards_management_pin),
                    R.drawable.ic_new_change_pin, CardSettingsButtonAction.ChangePin).run {
                buttons.add(this)
            }
        }

        if (cardSettings?.cardSecuritySettings == true) {
            CardSettingsButton(CoreManager.getString(R.string.card_security_settings),
                    R.drawable.ic_new_security_settings, CardSettingsButtonAction.SecuritySettings).run {
                buttons.add(this)
            }
        }

        if (cardSettings?.cardSharing == true) {
            CardSettingsButton(CoreManager.getString(R.string.str_share_card),
                    R.drawable.ic_new_card_share, CardSettingsButtonAction.ShareCard).run {
                buttons.add(this)
            }
        }

        if (cardSettings?.topUpCardByLink == true) {
            CardSettingsButton(CoreManager.getString(R.string.cs_top_up_the_card_btn),
                    R.drawable.ic_new_card_share, CardSettingsButtonAction.TopUpCardByLink).run {
                buttons.add(this)
            }
        }

        // Requisites appear here only in the old design; with isNewDesign true this button is left
        // out.
        if (cardSettings?.requisites == true && isNewDesign.not()) {
            CardSettingsButton(CoreManager.getString(R.string.card_requisit_short),
                    R.drawable.ic_new_requisites, CardSettingsButtonAction.Requisites).run {
                buttons.add(this)
            }
        }

        if (cardSettings?.statements == true) {
            CardSettingsButton(CoreManager.getString(R.string.card_statement),
                    R.drawable.ic_new_card_statement, CardSettingsButtonAction.CardStatement).run {
                buttons.add(this)
            }
        }

        if (cardSettings?.partners == true) {
            CardSettingsButton(CoreManager.getString(R.string.cs_partners),
                    R.drawable.ic_partners_green, CardSettingsButtonAction.Partners).run {
                buttons.add(this)
            }
        }

        // Same action as the ACTIVATION case above, but only for the REOPEN_CARD state and with
        // the reissue title.
        if (cardSettings?.buttonReopenCard?.takeIf {
                    it == ReopenCardButtonState.REOPEN_CARD.type
                } != null) {
            CardSettingsButton(CoreManager.getString(R.string.card_riiis), R.drawable.ic_new_reissue,
                    CardSettingsButtonAction.ReissueCard).run {
                buttons.add(this)
            }
        }

        // The cash order title comes from the server text, and the button is created inactive.
        if (cardSettings?.cashOrder?.state == true) {
            CardSettingsButton(cardSettings.cashOrder?.text ?: "", R.drawable.ic_cashorder_green,
                    CardSettingsButtonAction.CashOrder, subtitleColor = R.attr.color_text_accent_small_master,
                    isActive = false, iconColor = R.color.color_on_surface).run {
                buttons.add(this)
            }
        }

        // Subscriptions are hidden for kid cards. The icon resource is 0 because the icon comes
        // from the IconLocal passed as icon.
        if ((cardSettings?.subscriptions == true) && currentCard.isKidCard().not()) {
            CardSettingsButton(CoreManager.getString(R.string.manage_subsc_title), 0,
                CardSettingsButtonAction.HrivnaArrowsCurrency, icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_hrivnaArrowsCurrency.getIconUrl())).run {
                    buttons.add(this)
                }
        }

        // setValue needs the main thread, so initButtons must be called there.
        buttonsLiveData.value = buttons
    }

    /**
     * Takes the first tariff button whose key is CARDS_TARIFFS_KEY and keeps only the CardButton
     * entries among its inner buttons. When no button matches or it has no inner buttons, null is
     * posted.
     */
    override fun cardTariffs() {
        getInfo(moreUseCase.getTariffs(), {
            cardsLiveData.postValue(it.buttons?.firstOrNull { button ->
                button.key == TariffKey.CARDS_TARIFFS_KEY
            }?.innerButtons?.filterIsInstance<PlainInnerButton.CardButton>())
        })
    }

    /**
     * A shared or inactive card clears the switches. Null settings or a null lock flag return
     * without setting anything, so the previous list stays.
     */
    override fun initSwitchButtons(currentCard: Card?, cardSettings: CardSettingsModel?) {
        if (currentCard?.type == "SHARE" || currentCard?.state == CARD_NO_ACTIVE) {
            buttonsSwitchLiveData.value = emptyList()
            return
        }

        val cardLock = cardSettings?.lock ?: return

        // A card in state "6" is shown as unlocked even when lock is true. For example, lock=true
        // and state "6" give lock=false: the unlock title and icon, the locked subtitle, and true
        // passed as the fourth argument.
        val lock = cardLock && (currentCard?.state != "6")

        val buttons = ArrayList<ButtonData>()

        CardSettingsSwitchButton(if (lock) CoreManager.getString(R.string.cards_management_lock)
        else CoreManager.getString(R.string.cards_management_unlock),
                if (lock) R.drawable.ic_new_lock else R.drawable.ic_new_unlock,
                CardSettingsSwitchButtonAction.LockCard, !lock).apply {
            subtitle = if (lock) "" else CoreManager.getString(R.string.card_is_locked)
            buttons.add(this)
        }

        // Each optional switch appears only when its state is true. Its checked value comes from
        // switch, with false when that is missing.
        if (cardSettings.doubleConversionSettings?.state == true) {
            CardSettingsSwitchButton(CoreManager.getString(R.string.double_conversion),
                    R.drawable.ic_new_double_conversion, CardSettingsSwitchButtonAction.DoubleConversation,
                    cardSettings.doubleConversionSettings?.switch == true, true).apply {
                buttons.add(this)
            }
        }

        if (cardSettings.depositProperty?.state == true) {
            CardSettingsSwitchButton(CoreManager.getString(R.string.less_percent_one),
                    R.drawable.ic_deposite_property, CardSettingsSwitchButtonAction.DepositProperty,
                    cardSettings.depositProperty?.switch == true, true).apply {
                buttons.add(this)
            }
        }

        if (cardSettings.p2pOutside?.state == true) {
            CardSettingsSwitchButton(CoreManager.getString(R.string.transfer_value_outside_title),
                    R.drawable.icon_currencyuah_color_bg_fixed_v3, CardSettingsSwitchButtonAction.TransferOutside,
                    cardSettings.p2pOutside?.switch == true, true).apply {
                buttons.add(this)
            }
        }
        buttonsSwitchLiveData.value = buttons
    }

    /**
     * The two booleans sit around the view model in this call, a different order from
     * unlockCardRequest.
     */
    override fun getChannels() {
        viewModelScope.launch {
            executeChannels(true, this@CardSettingsViewModelImpl, false)
        }
    }

    /**
     * Needs both dates: if either is missing, nothing is requested and nothing is posted. The file
     * is downloaded through the activity, and a null file ends the flow silently.
     */
    override fun checkDateAndGetStatements(dateModel: DatePickerModel, hashPan: String, activity: FragmentActivity) {
        val startDate = dateModel.startDate?.let {
            DatesHelper.DateFormatters.yearMonthDayFormatter.format(it) }
        val endDate = dateModel.endDate?.let {
            DatesHelper.DateFormatters.yearMonthDayFormatter.format(it) }
        if (startDate != null || endDate != null) {
            if (startDate?.isNotEmpty() == true && endDate?.isNotEmpty() == true) {
                getInfo(commonWalletUseCase.getStatementsByCard(startDate, endDate, hashPan), {
                    activity.downloadFile(it.document) { file: File? ->
                        file ?: return@downloadFile
                        // The date model goes out with postValue and the preview with value.
                        // postValue is delivered later, so an observer of the preview that reads
                        // datePickerModelLiveData at once may still see the earlier model.
                        datePickerModelLiveData.postValue(dateModel)
                        cardStatementPreViewLiveData.value = Pair(dateModel, file)
                    }
                })
            }
        }
    }

    /**
     * Reuses the dates stored by a successful checkDateAndGetStatements. Without one, both dates
     * are sent as "". No success callback is given, so nothing is posted here.
     */
    override fun checkDateAndSendStatements(hashPan: String, email: String) {
        val startDate = datePickerModelLiveData.value?.startDate?.let {
            DatesHelper.DateFormatters.yearMonthDayFormatter.format(it) }
        val endDate = datePickerModelLiveData.value?.endDate?.let {
            DatesHelper.DateFormatters.yearMonthDayFormatter.format(it) }
        getInfo(commonWalletUseCase.sendCardStatements(startDate
                ?: "", endDate ?: "", hashPan, email))
    }

    /**
     * The parameters arrive as (limit, hashPan) but are passed to the use case as (hashPan,
     * limit). A null hashPan skips the request.
     */
    override fun changeCreditLimitMsb(currentLimit: Int, hashPan: String?) {
        hashPan?.let {
            executeRequest {
                creditUseCase.changeCreditLimit(hashPan, currentLimit)
            }
        }
    }

    /**
     * Returns the use case's LiveData for this owner and hashPan directly; the result is not
     * stored in cardSettingsLiveData.
     */
    override fun getCardSettingsLiveData(owner: LifecycleOwner,
                                         hashPan: String): LiveData<CardSettingsModel> {
        return commonWalletUseCase.getCardSettingsLiveData(owner, hashPan)
    }

    /**
     * This call has five arguments, so it resolves to the helper of the same name and not back to
     * this method.
     */
    override fun changeInternetPaymentLimitState(hashPan: String, state: NewCardLimitState) {

        viewModelScope.launch {
            changeInternetPaymentLimitState(true, this@CardSettingsViewModelImpl, false, state, hashPan)
        }
    }

    /**
     * Like above, the five-argument call resolves to the helper, not to this method; the amount
     * stays a String.
     */
    override fun changeNewInternetLimit(amount: String, hashPan: String) {
        viewModelScope.launch {
            changeNewInternetLimit(true, this@CardSettingsViewModelImpl, false, amount, hashPan)
        }
    }

    /**
     * No parameters and no guard: every call requests the partner list again.
     */
    override fun getPartners() {
        executeRequest {
            partnersLiveData.postValue(partnersUseCase.getPartners())
        }
    }

    /**
     * CARD_NO_ACTIVE is compared with Card.state in both init methods. BLUE_CARD_FOP and RED_CARD
     * are the only non-empty types that still get the Google Pay button.
     */
    companion object {
        const val CARD_NO_ACTIVE = "19"
        const val UNLOCK_CARD = "unlockCard"
        const val UNLOCK_CARD_CONFIRM = "unlockCardConfirm"

        private const val lockCard = "lockCard"
        /**
         * The public LOCK_CARD exposes the value of the private lockCard constant.
         */
        const val LOCK_CARD = lockCard
        private const val BLUE_CARD_FOP = "blue_card_fop"
        private const val RED_CARD = "red_card_legal"
        private const val BLUE_CARD_LEGAL = "blue_card_legal"
    }

    /**
     * Every call fetches again; the result is posted to childSecuritySettingButtons.
     */
    override fun getChildSecuritySettings(hashPan: String) {
        executeRequest {
            childSecuritySettingButtons.postValue(commonWalletUseCase.getChildSecuritySettings(hashPan))
        }
    }

    /**
     * isNullOrEmpty lets the compiler treat hashPan as non-null String below, so it can be passed
     * without !!.
     */
    override fun getSpendingControlSettings(hashPan: String?) {
        if (hashPan.isNullOrEmpty())
            return

        viewModelScope.launch {
            SpendingControlRequest(true, this@CardSettingsViewModelImpl, false, this@CardSettingsViewModelImpl, hashPan).run()
        }
    }

    override fun getJsonForWallet() {
        viewModelScope.launch {
            // Here the view model is passed twice first and the booleans come last, another
            // argument order to keep when editing.
            loadJsonForWallet(this@CardSettingsViewModelImpl, this@CardSettingsViewModelImpl, true, false)
        }
    }

    override fun getVirtualCardInfo(productType: String, currency: Int?, product: String?) {
        // consumeOn fills virtualCardInfoLiveData, the same field that checkAvailabilityPlatinum
        // reports into when platinum is available.
        consumeOn(virtualCardUseCase.getVirtualCardInfo(productType, currency, product), virtualCardInfoLiveData)
    }

    /**
     * An available platinum card posts its virtual card info; otherwise platinumNotAvailable is
     * posted.
     */
    override fun checkAvailabilityPlatinum() {
        viewModelScope.launch {
            // The launched coroutine's scope is passed to execute.
            CheckAvailabilityPlatinumExecuteRequest(true, this@CardSettingsViewModelImpl, false, this@CardSettingsViewModelImpl).execute(this)
        }
    }

    /**
     * getCards from the parent fetches the cards for this card. The result is wrapped with false
     * as the second argument and posted to the parent's cardsLD.
     */
    override fun updateCards(card: Card) {
        getCards(card) { cards ->
            cardsLD.postValue(BaseCardSettingsViewModel.UpdateCardsWrapper(cards, false))
        }
    }

    /**
     * The null and empty hashPan checks guard all three toggles. The action key and checked state
     * are passed unchanged to SendSettingsExecutor.
     */
    private fun sendSettings(hashPan: String?, action: String, isChecked: Boolean) {
        hashPan ?: return
        if (hashPan.isEmpty())
            return
        viewModelScope.launch {
            SendSettingsExecutor(true, this@CardSettingsViewModelImpl, false, this@CardSettingsViewModelImpl, hashPan, action, isChecked).execute()
        }
    }
}
