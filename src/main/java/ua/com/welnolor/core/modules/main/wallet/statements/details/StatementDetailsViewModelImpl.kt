/*
 * Backs a screen that shows the details of one card transaction. It builds the list of action
 * buttons from the transaction's flags, its hint attributes and the server's button list, starts
 * the requests behind each action, and hands results to the screen through LiveData fields. Work
 * runs in three ways: request objects and helper functions launched in viewModelScope, Rx Singles
 * passed to consumeOn or getInfo, and one direct Rx subscription in getAddresses whose disposable
 * is added to compositeDisposable. Repeat and regular-payment flows branch on the repeat type:
 * mobile payments go through checkMobile, and communal ones go through getAddresses and
 * onWantToGoPatterns.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.regularPayments.usecase.RegularPaymentsUseCase
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.core.utils.LogUtils
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.CheckCancelPaymentModel
import com.example.domain.card_statement.model.DenialButtonModel
import com.example.domain.card_statement.model.GetCheckModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.PaymentRepeatType
import com.example.domain.commonwallet.model.PercentEmailData
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.usecase.CommunalUseCase
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.LoanModelType
import com.example.domain.loans.usecase.InstallmentUseCase
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobPayUseCase
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payment.usecase.PaymentUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.core.modules.main.wallet.statements.model.AnimatedStatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.DenialButtonState
import ua.com.welnolor.core.modules.main.wallet.statements.model.SDUIStatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButtonAction
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.StatementAnalytics
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

import java.util.Locale

/**
 * Implements StatementDetailsViewModel using the injected use cases. The fields marked internal
 * can also be reached by code in the same module, for example by the request and loader objects,
 * which get this instance passed to them.
 */
class StatementDetailsViewModelImpl(
    private val reissueUseCase: CardReissueUseCase,
    private val communalUseCase: CommunalUseCase,
    internal val commonWalletUseCase: CommonWalletUseCase,
    private val installmentUseCase: InstallmentUseCase,
    internal val mobPayUseCase: MobPayUseCase,
    internal val ukrainianPaymentsUseCase: UkrainianPaymentsUseCase,
    internal val cardStatementUseCase: CardStatementUseCase,
    internal val loansUseCase: LoansUseCase,
    internal val businessRepository: BusinessRepository,
    internal val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    internal val infoUseCase: InfoUseCase,
    internal val paymentUseCase: PaymentUseCase,
    private val abAnalytics: ABAnalytics,
    internal val regularPaymentsUseCase: RegularPaymentsUseCase
) : StatementDetailsViewModel() {

    companion object {
        /**
         * The two hint event codes, REPLENISH_HINT_EVENT and REPLENISH_HINT_EVENT1, are compared
         * verbatim with TransactionModel.hintEvent. When either one matches on a successful CREDIT
         * transaction, initSuccessButtons adds the replenish button.
         */
        private const val REPLENISH_HINT_EVENT = "075625"
        private const val REPLENISH_HINT_EVENT1 = "074014"
        /**
         * Value of TransactionModel.response that counts as success, both in getChannels and in
         * the replenish button check.
         */
        private const val SUCCESS = "1"
        /**
         * Day part written into the date that sendPercentToEmail builds, so the request always
         * names the first day of the month.
         */
        private const val FIRST_DAY = "01"
        /**
         * MOUNTH and YEAR are positions in the parts of dateTime split on "-". Index 0 is the year
         * and index 1 is the month.
         */
        private const val MOUNTH = 1
        private const val YEAR = 0
    }

    /**
     * Holds the running polling coroutine from getTransactionById. It lets a new poll or
     * stopFetchingTransaction cancel the old one, and it is null when no poll has been started or
     * after it was stopped.
     */
    private var fetchJob: Job? = null

    /**
     * Elements are of mixed types (StatementButton, AnimatedStatementButton and
     * SDUIStatementButton), which is why the list is typed List<Any>.
     */
    override val buttonsLiveData = MutableLiveData<List<Any>>()

    override val receiptLiveData = MutableLiveData<String>()

    override val createNewRMLiveData = MutableLiveData<InstallmentLimitModel>()

    /**
     * The second value is the isRegularCommunal flag given to paymentRepeat, passed on unchanged
     * with the repeat model.
     */
    override val paymentRepeatLiveData = MutableLiveData<Pair<RepeatPaymentModel, Boolean>>()
    override val mobileRepeatLiveData = MutableLiveData<Triple<String, CheckPhoneModel, String>>()

    override val infoModelLD = SingleLiveEvent<InfoModel>()
    override fun getInstallmentLimit() {
        // The view model is passed twice, once for each role the request's constructor takes, and
        // the booleans are passed through as they stand.
        viewModelScope.launch { InstallmentLimitRequest(true, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl).run() }
    }

    override val goToFindCompanyLiveData = SingleLiveEvent<AddressContent>()
    override val channelsLiveData = MutableLiveData<ChannelsData>()
    override val onGoTemplatesLiveData = MutableLiveData<AddressContent>()
    override val getHouseHoldInfoServices = MutableLiveData<AddressContent>()
    override val onGoAddressLiveData = MutableLiveData<List<AddressContent>>()
    /**
     * Carries the full address list together with the calendar model, which may be null. Both
     * getAddresses and onWantToGoPatterns post to it when no template screen can be opened
     * directly.
     */
    override val onGoAddressRegularLiveData = MutableLiveData<Pair<List<AddressContent>, RegularPaymentsCalendarModel?>>()
    override val reissueCheckLiveData: MutableLiveData<CardReissueCheck> = MutableLiveData()
    override val successLiveData: MutableLiveData<PercentEmailData> = MutableLiveData()
    override val contentLiveData: MutableLiveData<UkrainianPaymentTemplateNew> = MutableLiveData()
    override val contentBudgetLiveData: MutableLiveData<UkrainianPaymentTemplateNew> = MutableLiveData()

    override val transactionLiveData: MutableLiveData<TransactionModel> = MutableLiveData()
    override val transactionModelLiveData = SingleLiveEvent<TransactionModel>()
    override val installmentLiveData = MutableLiveData<InstalmentTransactionModel>()
    override val checkVygodaLiveData = MutableLiveData<LoyaltyProgram>()
    override val acquiringReceiptLinkLiveData = SingleLiveEvent<String>()
    override val getCheckModel: MutableLiveData<GetCheckModel> = MutableLiveData()
    override val checkCancelModel: MutableLiveData<CheckCancelPaymentModel> = MutableLiveData()
    override val checkError: MutableLiveData<Unit> = MutableLiveData()
    override val goToAtbLoyaltyProgram = MutableLiveData<AtbDataContainer>()
    /**
     * Posted only from onWantToGoPatterns, when the household has services and a calendar model
     * exists.
     */
    override val onGoTemplates = MutableLiveData<Triple<AddressContent, HouseholdInfo, RegularPaymentsCalendarModel>>()
    override val goToLoyaltyPrograms = MutableLiveData<Unit>()
    override val cashbackLiveData = MutableLiveData<Pair<LoyaltyProgram, InfoModel?>>()
    override val showRegularCashbackLiveData = MutableLiveData<Double>()
    override val showAdCashbackLiveData = MutableLiveData<Unit>()

    override val createRegularP2pLiveData = MutableLiveData<Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>>()
    override val createRegularMobLiveData = MutableLiveData<Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>>()
    override fun getTransaction(id: String) {
        // Passes the Single from the statement use case to consumeOn, with transactionLiveData as
        // the destination and LogUtils::log as the error handler.
        consumeOn(
            cardStatementUseCase.getCardStatement(id),
            transactionLiveData,
            LogUtils::log,
            false
        )
    }

    override fun checkCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?) {
        viewModelScope.launch {
            // Builds and executes the check request with the three nullable identifiers as given.
            // Nulls are not filtered here.
            CheckCancelPaymentRequest(false, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl, transactionId, beatlesId, transactionTime).execute()
        }
    }

    override fun cancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?) {
        viewModelScope.launch {
            // Same arguments as checkCancelPayment, but this builds CancelPaymentRequest and
            // passes true as its first flag.
            CancelPaymentRequest(true, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl, transactionId, beatlesId, transactionTime).execute()
        }
    }

    override fun sendPercentToEmail(hashPan: String?, cardStatement: TransactionModel?, email: String) {
        // Statement date "yyyy-MM-..." reduced to the first day of its month
        val date = cardStatement?.dateTime?.split("-")?.let { "${it[YEAR]}-${it[MOUNTH]}-$FIRST_DAY" }
        viewModelScope.launch {
            // The request object is called directly with invoke syntax (the trailing parentheses)
            // instead of a run or execute method.
            SendPercentToEmailRequest(true, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl, date.orEmpty(), hashPan.orEmpty(), email)()
        }
    }

    override fun initButtons(
        context: Context,
        cardStatement: TransactionModel?,
        checkCancelModel: CheckCancelPaymentModel?,
        isFromArchive: Boolean
    ) {
        // A null transaction still leads to a button list, but only the cancel button can appear,
        // and only if checkCancelModel allows it.
        val buttons = cardStatement?.buttons
        initSuccessButtons(context, cardStatement, checkCancelModel, isFromArchive, buttons)
    }

    override fun getReceipt(archiveRef: String?) {
        // Fetches only when receiptLiveData's isNotEmpty extension returns false and archiveRef is
        // present. A null archiveRef makes the call do nothing.
        if (!receiptLiveData.isNotEmpty() && archiveRef != null) {
            viewModelScope.launch { getReceiptRequest(true, false, this@StatementDetailsViewModelImpl, archiveRef, receiptLiveData) }
        }
    }

    override fun confirmRM(transactionId: String?, partnerType: PartnerType?) {
        // Asks for the limit of the RASSROCHKA loan type, with its id lower-cased under the
        // English locale. That locale keeps the result the same on devices with other default
        // locales. A null partnerType sends a null type.
        val single = installmentUseCase.getLimit(
            LoanModelType.RASSROCHKA.id.lowercase(Locale.ENGLISH), partnerType?.type
        ).map { limit ->
            // The selected transaction is marked and moved to the top of the list
            val trans = limit.transactions?.find { transactionId == it.idTrans }?.apply { isChecked = true }
            // Example: the transactions are [A, B, C] and transactionId matches C. C gets
            // isChecked = true and the copy holds [C, A, B]. With no match, the order stays
            // unchanged. If transactions is null, the copy keeps null. Only the first match is
            // moved.
            limit.copy(transactions = limit.transactions?.toMutableList()?.apply {
                if (trans != null) {
                    remove(trans)
                    add(0, trans)
                }
            })
        }
        consumeOn(single, createNewRMLiveData)
    }

    override fun paymentRepeat(
        transaction: TransactionModel?,
        isRegularCommunal: Boolean,
        isFromArchive: Boolean?
    ) {
        // Null counts as not coming from the archive, so analytics is skipped only for an explicit
        // true. A null transaction still sends the event, with the id string "null".
        if (isFromArchive != true) {
            abAnalytics.statement.sendClientEvent(
                StatementAnalytics.EventType.REPEAT_PAYMENT,
                "card_statement", transaction?.id.toString()
            )
        }
        transaction?.let {
            // Progress starts only when there is a transaction to repeat. A null transaction ends
            // the call after the analytics step.
            onStartProgress.postValue(Unit)
            executeRequest {
                // A missing archiveRef is sent as an empty reference instead of skipping the
                // request.
                val repeatPayment = paymentUseCase.repeatPayment(transaction.archiveRef ?: "")
                // Mobile repeats need a phone check before anything is shown. Every other repeat
                // type goes straight to the screen, together with the caller's flag.
                if (repeatPayment.repeatType == PaymentRepeatType.MOBILE) {
                    checkMobile(repeatPayment)
                } else {
                    paymentRepeatLiveData.postValue(repeatPayment to isRegularCommunal)
                }
            }
        }
    }

    /**
     * Decides where a regular communal payment continues for an address that has been found, based
     * on that address's household services in the REGULAR source.
     */
    private fun onWantToGoPatterns(
        address: AddressContent,
        regularPaymentsCalendarModel: RegularPaymentsCalendarModel?,
        repeatPayment: RepeatPaymentModel,
        addresses: List<AddressContent>
    ) {
        getInfo(
            communalUseCase.getHouseholdInfo(address.hos, CommunalSourceType.REGULAR.type), {
                // A household without services offers no template, so the full address list is
                // shown for the user to choose from.
                if (it.services.isEmpty()) {
                    onGoAddressRegularLiveData.postValue(Pair(addresses, regularPaymentsCalendarModel))
                } else regularPaymentsCalendarModel?.run {
                    // The calendar model is copied with the template id from the repeat params and
                    // isFromStatement = true, so the next screen can preselect that template.
                    onGoTemplates.postValue(
                        Triple(
                            address,
                            it,
                            copy(
                                selectedTemplateId = repeatPayment.params?.templateId,
                                isFromStatement = true
                            )
                        )
                    )
                }
            },
            { goToFindCompanyLiveData.postValue(address) }
        )
    }

    override fun loadInfoDb() {
        // Same use case as isCashbackCategoriesSelected, but here the whole info model goes to
        // infoModelLD.
        consumeOn(infoUseCase.getInfoDB(), infoModelLD)
    }

    override fun getTransactionById(hashPan: String?, transitionId: Long?) {
        // Polls the transaction 12 times with a 5 second pause
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Takes about 60 seconds in total: 12 rounds of load plus 5,000 ms, with the last
            // pause coming after the last load. A null hashPan is sent as empty.
            repeat(12) {
                // Each round's result goes to a SingleLiveEvent, so it is delivered to the observer
                // as a separate event.
                TransactionByIdLoader(false, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl, hashPan.orEmpty(), transitionId).load()
                delay(5_000)
            }
        }
    }

    override fun stopFetchingTransaction() {
        // Setting fetchJob to null after cancelling lets a later call start cleanly. Calling this
        // when no poll is running does nothing.
        fetchJob?.cancel()
        fetchJob = null
    }

    override fun getChannels(transaction: TransactionModel?) {
        // Example: a response of null or "1" sends CARD_STATEMENT_SUPPORT, while any other value
        // such as "05" sends SUPPORT_BUTTON_REFUSE.
        val event =
            if (transaction?.response != null && transaction.response != SUCCESS) StatementAnalytics.EventType.SUPPORT_BUTTON_REFUSE else StatementAnalytics.EventType.CARD_STATEMENT_SUPPORT
        abAnalytics.statement.sendClientEvent(
            event,
            "card_statement"
        )
        // The channels request is started after the analytics event, whichever event was chosen.
        viewModelScope.launch { ChannelsRequest(true, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl).run() }
    }

    override fun getAddresses(
        repeatPayment: RepeatPaymentModel,
        isRegularCommunal: Boolean,
        regularPaymentsCalendarModel: RegularPaymentsCalendarModel?
    ) {
        // Progress is posted here and ended in both the success callback and the error callback.
        onStartProgress.postValue(Unit)
        // Loads the addresses on the io scheduler and handles them on the main thread. The null
        // argument is passed to the use case as given.
        communalUseCase.getAddresses(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addresses ->
                onEndProgress.postValue(Unit)
                // An address matches when its hos equals the clientAddrId from the repeat params.
                // The first match wins.
                addresses?.find {
                    it.hos == repeatPayment.params?.clientAddrId
                }?.let {
                    // Found address: regular communal flows continue to onWantToGoPatterns, and
                    // other flows open that address's templates.
                    if (isRegularCommunal) onWantToGoPatterns(
                        it,
                        regularPaymentsCalendarModel,
                        repeatPayment,
                        addresses
                    ) else onGoTemplatesLiveData.postValue(it)
                } ?: run {
                    // No match (or a null list): regular flows get the list with the calendar
                    // model, and other flows get only the list.
                    if (isRegularCommunal) onGoAddressRegularLiveData.postValue(
                        Pair(
                            addresses,
                            regularPaymentsCalendarModel
                        )
                    )
                    else onGoAddressLiveData.postValue(addresses)
                }
            }, {
                onEndProgress.postValue(Unit)
                // On failure, the error is only logged and no screen LiveData is posted.
                LogUtils.log(it)
            }
            ).also {
                // Keeping the disposable in compositeDisposable ties this subscription to the view
                // model's disposables.
                compositeDisposable.add(it)
            }
    }


    /**
     * Also called from paymentRepeat when the repeat type is MOBILE.
     */
    internal fun checkMobile(payments: RepeatPaymentModel) {
        val phone = payments.params?.phone
        val amount = payments.params?.amount
        // With no phone in the params, nothing is requested. The phone is passed for two separate
        // parameters, and a missing amount is sent as empty.
        phone?.let {
            viewModelScope.launch {
                checkMobileRequest(this@StatementDetailsViewModelImpl, true, false, phone, phone, amount.orEmpty())
            }
        }
    }

    /**
     * Builds the buttons in a fixed order: cancel, make regular, installments, percent email, safe
     * settings, receipt, invite, repeat, Vygoda, acquiring, replenish, and then the server
     * buttons. The whole list is posted once at the end.
     */
    private fun initSuccessButtons(
        context: Context,
        cardStatement: TransactionModel?,
        checkCancelModel: CheckCancelPaymentModel?,
        isFromArchive: Boolean,
        buttonsList: List<DenialButtonModel>?
    ) {
        val buttons = mutableListOf<Any>().apply {
            // Shown only for transactions opened outside the archive, and only when the cancel
            // check says so.
            if (checkCancelModel?.showButton == true && !isFromArchive) {
                // The subtitle is the resource text followed by a space and timeToCancel, so a
                // null time appears as "null".
                val subtitle = CoreManager.getString(R.string.can_cancel_btn_subtitle_txt) + " ${checkCancelModel.timeToCancel}"
                add(
                    StatementButton(
                        context.getString(R.string.can_cancel_btn_txt), R.drawable.ic_close_red,
                        StatementButtonAction.CancelPayment, subtitle = subtitle,
                        strokeColor = context.resolveColorFromAttr(R.attr.color_border_error)
                    )
                )
            }

            // Same result as cardStatement?.hintAttributes?.x38: null when the transaction or its
            // hint attributes are missing.
            val x38Type = if (cardStatement?.hintAttributes != null) cardStatement.hintAttributes?.x38 else null
            x38Type?.let {

                // Regular payment kind: 1, 2 - card transfer, 3 - mobile, 4 - communal
                val action = when (it) {
                    1, 2 -> StatementButtonAction.CreateRegularP2p
                    3 -> StatementButtonAction.CreateRegularMob
                    4 -> StatementButtonAction.CreateRegularCommunal
                    else -> null
                }
                // Codes outside 1 to 4 give no action, so no make-regular button is added.
                action?.run {
                    add(
                        StatementButton(
                            context.getString(R.string.make_regular_btn),
                            R.drawable.ic_calendar_white_new,
                            this,
                            R.drawable.shape_gradient_make_regular,
                            R.color.black,
                            contentDescriptionId = R.string.talk_back_make_regular
                        )
                    )
                }
            }

            cardStatement?.let {
                it.flags?.run {
                    // The installments button and the percent email button below each depend on
                    // one flag. A null flags object adds neither.
                    if (transferInstallments) {
                        add(
                            StatementButton(
                                context.getString(R.string.translate_into_installments_new_txt), R.drawable.ic_installment,
                                StatementButtonAction.Installment, R.drawable.shape_gradient_make_regular, R.color.black
                            )
                        )
                    }
                }
            }

            cardStatement?.let {
                it.flags?.run {
                    if (creditPercentageDecryption) {
                        add(
                            StatementButton(
                                context.getString(R.string.decode_percent), R.drawable.ic_new_percent_to_email, StatementButtonAction.SendEmail
                            )
                        )
                    }
                }
            }

            cardStatement?.hintAttributes?.x31?.let {
                // Needs all three conditions: a non-empty x31, a response of exactly "1", and a
                // type of CREDIT or DEBIT.
                if (it.isNotEmpty() && cardStatement.response == "1" && (cardStatement.type == "CREDIT" || cardStatement.type == "DEBIT")) {
                    add(
                        StatementButton(
                            context.getString(R.string.safe_settings_btn), R.drawable.ic_safe_settings, StatementButtonAction.SafeSettings
                        )
                    )
                }
            }

            cardStatement?.let {
                // receiptAvailable true gives the active receipt button. An explicit false
                // combined with c35 == "1" gives the grey processing button, with the same Receipt
                // action and the extra true argument. A null flag adds nothing.
                if (cardStatement.flags?.receiptAvailable == true) {
                    add(
                        StatementButton(
                            context.getString(R.string.receipt_text), R.drawable.ic_new_receipt,
                            StatementButtonAction.Receipt, contentDescriptionId = R.string.talk_back_receipt
                        )
                    )
                } else if (cardStatement.flags?.receiptAvailable == false && cardStatement.hintAttributes?.c35 == "1") {
                    add(
                        StatementButton(
                            context.getString(R.string.receipt_processing_text),
                            R.drawable.ic_docsignature_gray,
                            StatementButtonAction.Receipt,
                            R.drawable.back_corner_all_opacity_gray,
                            R.color.color_base_variant4,
                            true
                        )
                    )
                }
            }

            cardStatement?.let {
                if (cardStatement.flags?.referralProgram == true) {
                    add(
                        StatementButton(
                            context.getString(R.string.invite_to_bank), R.drawable.ic_new_invite_friend, StatementButtonAction.InviteFriend
                        )
                    )
                }
            }

            cardStatement?.let {
                if (cardStatement.flags?.repeatable == true) {
                    add(
                        StatementButton(
                            context.getString(R.string.payment_repeat), R.drawable.ic_repeat, StatementButtonAction.Repeat
                        )
                    )
                }
            }

            cardStatement?.let {
                cardStatement.flags?.let {
                    // The outer flags?.let only guards against a null flags object. Background and
                    // title colour are set after construction instead of through constructor
                    // arguments.
                    if (cardStatement.flags?.transferInstallmentsVygoda == true) {
                        add(StatementButton(context.getString(R.string.payment_vygoda), R.drawable.ic_vigoda,
                            StatementButtonAction.Vygoda).apply {
                            background = R.drawable.vygoda_gradient
                            titleColor = R.color.white
                        })
                    }
                }
            }


            cardStatement?.let {
                // Example: x29 "2" adds the button. An x29 of "1", empty, or null does not.
                val hasAcquiring = cardStatement.hintAttributes?.run {
                    x29?.isNotEmpty() == true && x29 != "1"
                }
                if (hasAcquiring == true) add(
                    StatementButton(
                        context.getString(R.string.payment_acquiring_transaction),
                        R.drawable.ic_new_document_purple,
                        StatementButtonAction.AcquiringTransactions
                    )
                )
            }


            // Each part compares against a fixed value, so a null transaction makes the whole
            // condition false.
            val hasReplenishButtonCondition = cardStatement?.response == SUCCESS
                    && (cardStatement?.type == "CREDIT")
                    && (cardStatement?.hintEvent == REPLENISH_HINT_EVENT ||
                    cardStatement?.hintEvent == REPLENISH_HINT_EVENT1)

            if (hasReplenishButtonCondition) {
                add(
                    StatementButton(
                        context.getString(R.string.top_up_from_another_bank_card),
                        R.drawable.ic_gpay_by_theme,
                        StatementButtonAction.ReplenishCard
                    )
                )
            }


        }

        // The locally built buttons always come before the server buttons. A null server list
        // leaves only the local ones.
        val buttonsToShow = mutableListOf<Any>().apply {
            addAll(buttons)
            buttonsList?.let {
                val buttonsFromServer = getButtonsListFromServer(it)
                addAll(buttonsFromServer)
            }
        }
        // postValue hands the list to the main thread. If it is posted again before delivery, only
        // the newest list reaches observers.
        buttonsLiveData.postValue(buttonsToShow)
    }

    override fun getTemplates(templateId: String?) {
        // A null templateId is sent as empty.
        viewModelScope.launch { getTemplatesRequest(true, false, this@StatementDetailsViewModelImpl, templateId.orEmpty()) }
    }

    override fun getTemplatesBugdet(templateId: String?) {
        // Same handling of a null templateId as getTemplates, but this starts a
        // BudgetTemplateLoader.
        viewModelScope.launch { BudgetTemplateLoader(true, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl, templateId.orEmpty()).load() }
    }

    override fun checkReissue(card: Card) {
        // partnerProduct is invoked only when present. Otherwise null is passed for that argument.
        consumeOn(
            reissueUseCase.checkCardReissue(
                card.id, card.branch, card.cardTypeMsb, card.partnerProduct?.invoke()
            ), reissueCheckLiveData
        )
    }

    /**
     * Maps each server button, in order, to exactly one screen button, so the output has the same
     * length and order as the input. The id is compared against each DenialButtonState type in
     * turn, and the first equal one decides.
     */
    private fun getButtonsListFromServer(buttonsList: List<DenialButtonModel>): MutableList<Any> {
        val buttons = mutableListOf<Any>()
        buttonsList.forEach { button ->
            val id = button.id
            // The help button passes 0 as its drawable and supplies an IconLocal built from a
            // theme attribute and the help icon URL instead.
            if (id == DenialButtonState.SUPPORT.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        0,
                        StatementButtonAction.Help,
                        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                    )
                )
            } else if (id == DenialButtonState.DEPARTMENTS.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_location, StatementButtonAction.Departments
                    )
                )
            } else if (id == DenialButtonState.CARD_REISSUE.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_new_reissue, StatementButtonAction.Reissue
                    )
                )
            } else if (id == DenialButtonState.REFILL.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_charge_card, StatementButtonAction.ChargeCard
                    )
                )
            } else if (id == DenialButtonState.CHECK_CVV.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_blue_cvv_card, StatementButtonAction.CheckCvv
                    )
                )
            } else if (id == DenialButtonState.DOUBLE_CONVERSION.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_double_conversation,
                        StatementButtonAction.DoubleConversation
                    )
                )
            } else if (id == DenialButtonState.ATM_CASH.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_bankomat_cash,
                        StatementButtonAction.CashWithdrawal
                    )
                )
            } else if (id == DenialButtonState.CANCEL_OPERATION.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_geolocation_operation,
                        StatementButtonAction.GeolocationOperation
                    )
                )
            } else if (id == DenialButtonState.MAGNETIC_STRIPE.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_sub_card, StatementButtonAction.PayLine
                    )
                )
            } else if (id == DenialButtonState.CURRENCY_EXCHANGE.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_new_currency_exchange,
                        StatementButtonAction.CurrencyExchange
                    )
                )
            } else if (id == DenialButtonState.EXPRESS_TRANSFERS.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_new_urgent_translations,
                        StatementButtonAction.UrgentTransfers
                    )
                )
            } else if (id == DenialButtonState.SUBSCRIPTIONS.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_subscriptions,
                        StatementButtonAction.Subscriptions
                    )
                )
            } else if (id == DenialButtonState.NFC.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_enable_nfc,
                        StatementButtonAction.ContactlessPayment
                    )
                )
            } else if (id == DenialButtonState.INTERNET_LIMIT.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_speed, StatementButtonAction.IncreaseLimit
                    )
                )
            } else if (id == DenialButtonState.PIN_CHANGE.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_card_pin_safe, StatementButtonAction.ChangePin
                    )
                )
            } else if (id == DenialButtonState.SAFE_SETTINGS.type) {
                buttons.add(
                    StatementButton(
                        button.name, R.drawable.ic_safe_settings, StatementButtonAction.SafeSettings
                    )
                )
            } else if (id == DenialButtonState.LIMITS_AND_RESTRICTIONS.type) {
                buttons.add(
                    StatementButton(
                        button.name,
                        R.drawable.ic_credit_limit_green,
                        StatementButtonAction.LimitsAndRestrictions
                    )
                )
            } else if (id == DenialButtonState.INTERNET_SETTINGS_LIMIT.type || id == DenialButtonState.INTERNET_SETTINGS_3DS.type) {
                // Two different ids lead to the same animated internet-limit button. Its name is
                // made non-null with orEmpty, unlike the plain StatementButton branches.
                buttons.add(
                    AnimatedStatementButton(
                        button.name.orEmpty(),
                        R.drawable.ic_inet_limit_anim,
                        StatementButtonAction.ChangeInternetLimit
                    )
                )
            } else {
                // Any id not listed above becomes a server-driven button with the DfmDocuments
                // action, carrying the server's deeplink and icon.
                buttons.add(
                    SDUIStatementButton(
                        button.name.orEmpty(),
                        action = StatementButtonAction.DfmDocuments,
                        deeplink = button.deeplink,
                        icon = button.icon
                    )
                )
            }
        }
        return buttons
    }

    override fun checkVygodaCashback() {
        // Launches the Vygoda cashback check, passing this view model and two false flags.
        viewModelScope.launch { checkVygodaCashbackRequest(this@StatementDetailsViewModelImpl, false, false) }
    }

    override fun acquiringTransactionsReceipt(
        transferId: String?,
        cardHashPan: String?
    ) {
        // Without cardHashPan, no request is made. A null transferId is sent as empty.
        if (cardHashPan != null)
            viewModelScope.launch {
                AcquiringTransactionsReceiptRequest(true, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl, transferId.orEmpty(), cardHashPan).execute()
            }

    }

    override fun getCheck(idRef: String, transactionId: String) {
        viewModelScope.launch {
            // Passes both identifiers unchanged to CheckRequest, with false as its first flag.
            CheckRequest(false, this@StatementDetailsViewModelImpl, false, this@StatementDetailsViewModelImpl, idRef, transactionId).run()
        }
    }

    override fun isCashbackCategoriesSelected(showMccCashbackButton: Boolean, cashBack: Double) {
        // Only the categoriesSelected flag is read from the stored info model.
        val single = infoUseCase.getInfoDB().map { it.categoriesSelected }
        getInfo(
            single,
            {
                // Example: selected with cashBack 12.5 posts 12.5, while selected with 0.0 posts
                // nothing. Not selected posts the ad event only when showMccCashbackButton is
                // true.
                if (it) {
                    if (cashBack != 0.0) showRegularCashbackLiveData.postValue(cashBack)
                } else if (showMccCashbackButton) {
                    showAdCashbackLiveData.postValue(Unit)
                }
            }
        )
    }

    override fun getCashbackModel() {
        viewModelScope.launch {
            // Launches the cashback model request. Its results are handled by the request, not
            // here.
            cashbackModelRequest(true, this@StatementDetailsViewModelImpl, false)
        }
    }

    override fun getAtbLoyaltyModel() {
        // Same launch pattern as getCashbackModel, using the ATB loyalty model request.
        viewModelScope.launch { atbLoyaltyModelRequest(true, this@StatementDetailsViewModelImpl, false) }
    }


    override fun createRegularPayment(paymentId: String?) {
        // coroutineScope runs the repeat lookup and the calendar load at the same time. If either
        // one fails, the other is cancelled and the error goes to executeRequest.
        executeRequest { coroutineScope {
            val deferredPayments = async { repeatPaymentDeferred(paymentId) }
            val deferredCalendar = async { regularPaymentsUseCase.getRegularPayments() }
            val repeatPayment = deferredPayments.await()
            val calendar = deferredCalendar.await()

            // MOBILE repeats open the mobile regular-payment flow. Every other type, not only card
            // transfers, goes to the P2P LiveData.
            if (repeatPayment.repeatType == PaymentRepeatType.MOBILE) {
                createRegularMobLiveData.postValue(repeatPayment to calendar)
            } else {
                createRegularP2pLiveData.postValue(repeatPayment to calendar)
            }

        } }
    }

    override fun createRegularCommunal(paymentId: String?) {
        executeRequest { coroutineScope {
            val deferredPayments = async { repeatPaymentDeferred(paymentId) }
            val deferredCalendar = async { regularPaymentsUseCase.getRegularPayments() }
            val repeatPayment = deferredPayments.await()
            val calendar = deferredCalendar.await()
            // After both calls finish, the flow continues in getAddresses with isRegularCommunal =
            // true, so it ends in onWantToGoPatterns or in the regular address list.
            getAddresses(repeatPayment, true, calendar)
        } }
    }

    /**
     * Runs the calendar request inside executeRequest and posts the result, which may be null, to
     * the LiveData the caller supplies.
     */
    private fun getRegularCalendar(createRegularPaymentsLiveData: MutableLiveData<RegularPaymentsCalendarModel?>) {
        executeRequest { createRegularPaymentsLiveData.postValue(regularPaymentsUseCase.getRegularPayments()) }
    }


}
