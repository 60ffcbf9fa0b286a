/*
 * Backs the business documents screens: it reads the card, inquiry type, merchants, credits and
 * document buttons from the argument Bundle, shows the matching dialogs and bottom sheets, and
 * launches request objects in viewModelScope, passing itself to each of them. Each Bundle read
 * branches on API level, because Android 13 added typed Parcelable getters. A read that throws
 * falls back to null or to an empty list instead of crashing. The state kept here is the selected
 * terminal and two date periods held as dd.MM.yyyy strings, which are converted to yyyy-MM-dd only
 * when the acquiring statement is requested. A document link is requested only after an inquiry
 * type, a language and an account have all been set.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.business.documents.AccountDocumentsUseCase
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.documents.CorporateCreditModel
import com.example.domain.business.documents.CorporateCreditsModel
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.Card
import com.example.domain.msbPayments.model.IbanPaymentAccount
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditsState
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButton
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentsButtonsFactory
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData
import ua.com.welnolor.core.modules.main.business.inquiry.model.toUI
import ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog.AcquiringTerminalsDialog
import ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog.LanguagesBottomSheet
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.corporateCredits.CorporateCreditsListFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.widget.AccountsBottomSheet
import ua.com.welnolor.core.modules.main.business.turnover.widget.DoubleDateBottomSheetDialog
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.safeLet

/**
 * Takes its whole setup from args, which is read once in init (card, inquiryType) and lazily for
 * merchants and credits. The repository and use case are internal and are not used by the members
 * here, so other members of the module can reach them.
 */
class FopInquiryViewModelImpl(
    private val args: Bundle,

    internal val repository: BusinessRepository,
    internal val accountDocumentsUseCase: AccountDocumentsUseCase,

    private val sharedPreferences: SharedPreferencesProvider,

    private val abAnalytics: ABAnalytics,
) : FopInquiryViewModel() {

    override val accountsLD: MutableLiveData<List<IbanPaymentAccount>> = MutableLiveData<List<IbanPaymentAccount>>()

    override val selectedLanguageLD: MutableLiveData<LanguageData> = MutableLiveData<LanguageData>()

    override val selectedAccountLD: MutableLiveData<IbanPaymentAccount> = MutableLiveData<IbanPaymentAccount>()

    override val documentLinkLD: MutableLiveData<String> = MutableLiveData<String>()

    override val debtCertificateLinkLD: MutableLiveData<String> = MutableLiveData<String>()

    override val showContractPreviewLD: MutableLiveData<Pair<String, String?>> = MutableLiveData<Pair<String, String?>>()

    private var card: Card? = null

    override val goToAccountsLiveData: MutableLiveData<DocumentButtonAction> = MutableLiveData<DocumentButtonAction>()

    override val goToAccountTurnoverLiveData: MutableLiveData<DocumentButtonAction> = MutableLiveData<DocumentButtonAction>()

    override val goToStatementLiveData: MutableLiveData<DocumentButtonAction> = MutableLiveData<DocumentButtonAction>()

    override val documentsButtonsLiveData: MutableLiveData<List<DocumentButton>> = MutableLiveData<List<DocumentButton>>()

    /**
     * This is a SingleLiveEvent rather than plain LiveData, so a terminal list is delivered once.
     * It is handed straight to AcquiringMerchantsRequest, and this class never sets it itself.
     */
    override val acquiringTerminalsLiveData: SingleLiveEvent<List<AcquiringTerminalUI>> = SingleLiveEvent<List<AcquiringTerminalUI>>()

    /**
     * This and the other MutableSharedFlow fields use the default constructor, so they have no
     * replay. Values emitted while nothing is collecting are dropped, which means collectors must
     * subscribe before initAcquiringInfo or any period selection.
     */
    override val selectedTerminalFlow: MutableSharedFlow<AcquiringTerminalUI> = MutableSharedFlow<AcquiringTerminalUI>()

    override val selectedTerminalPeriodFlow: MutableSharedFlow<String> = MutableSharedFlow<String>()

    override val selectedTerminalStatementLinkFlow: MutableSharedFlow<String> = MutableSharedFlow<String>()

    override val corporateCreditsLiveData: MutableLiveData<CorporateCreditsModel> = MutableLiveData<CorporateCreditsModel>()

    override val selectedCorporateCreditPeriodFlow: MutableSharedFlow<String> = MutableSharedFlow<String>()

    override val corporateCreditStatementLinkFlow: MutableSharedFlow<String> = MutableSharedFlow<String>()

    override val corporateCreditsListLiveData: MutableLiveData<List<CorporateCreditUI>> = MutableLiveData<List<CorporateCreditUI>>()

    /**
     * Holds the parcelled terminals under MERCHANTS. It is read on first use, and a missing key or
     * a failed read gives an empty list, so preselection and dialog building never see null.
     */
    private val merchants by lazy {
        args.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(MERCHANTS, AcquiringTerminalUI::class.java)
            } else {
                getParcelableArrayList<AcquiringTerminalUI>(MERCHANTS)
            }
        }
            .getOrNull()
            .orEmpty()
    }

    /**
     * Holds the credits model split into open and closed lists. It is null when the key is absent
     * or the parcel has another type, and the as? cast gives null in that case instead of
     * throwing.
     */
    private val corporateCreditsModel by lazy {
        args.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("corporate_credits", CorporateCreditsModel::class.java)
            } else {
                getParcelable<Parcelable>("corporate_credits") as? CorporateCreditsModel
            }
        }
            .getOrNull()
    }

    private var selectedTerminal: AcquiringTerminalUI? = null

    internal var inquiryType: DocumentButtonAction? = null

    /**
     * Holds the single credit whose dateBegin and dateEnd bound the credit period dialog. When it
     * is null, both bounds come from the fallbacks in getMinDateForCorporateCredit and
     * getMaxDateForCorporateCredit.
     */
    internal val corporateCredit by lazy {
        args.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("credit", CorporateCreditUI::class.java)
            } else {
                getParcelable<Parcelable>("credit") as? CorporateCreditUI
            }
        }
            .getOrNull()
    }

    /**
     * Both acquiring dates start as yesterday, so the default period is one day long. Later
     * selections overwrite them with dd.MM.yyyy strings.
     */
    private var dateBeginAcquiring = getDefaultAcquiringDateString()
    private var dateEndAcquiring = getDefaultAcquiringDateString()

    /**
     * These stay null until the user confirms a credit period. Until then, the dialog bundle falls
     * back to the credit's own begin and end dates.
     */
    internal var dateBeginCorporateCredit: String? = null
    internal var dateEndCorporateCredit: String? = null

    /**
     * Caches the open and closed tab fragments after the first successful build, so repeated reads
     * of corporateCreditsFragments return the same instances.
     */
    private var creditsFragments: List<CorporateCreditsListFragment>? = null

    /**
     * This block must stay below the declarations of card and inquiryType. Kotlin runs property
     * initializers and init blocks in source order, so an earlier init would be overwritten by the
     * later = null initializers.
     */
    init {
        initCard()
        initType()
    }

    override fun accounts() {
        // Without a parsed card there is no hashPan to send, so no accounts request is made at
        // all.
        val hashPan = card?.hashPan ?: return
        viewModelScope.launch {
            AccountsRequest(true, this@FopInquiryViewModelImpl, false, this@FopInquiryViewModelImpl, hashPan).execute()
        }
    }

    override fun setDefaultLanguage() {
        // postValue delivers the value on the main thread later, so a selectLanguage call made
        // right after this one may still read the old value.
        selectedLanguageLD.postValue(
            LanguageData(
                string(R.string.ua_language),
                R.drawable.flag_ua,
                Locales.UKRAINIAN.raw
            )
        )
    }

    override fun selectLanguage(manager: FragmentManager) {
        // Each call shows a new sheet instance whose arguments carry the language selected now.
        val languagesBottomSheet = LanguagesBottomSheet()
        languagesBottomSheet.arguments = Bundle().apply {
            putString(
                "SELECTED_LANG", selectedLanguageLD.value?.locale
            )
        }
        languagesBottomSheet.show(manager, LanguagesBottomSheet::class.java.name)

        // The callback is attached after show(), which still works because it only runs when the
        // user picks a language. Picking a language sets the LiveData on the main thread and
        // closes the sheet.
        languagesBottomSheet.onSelectedLanguage = {
            selectedLanguageLD.value = it
            languagesBottomSheet.dismiss()
        }
    }

    override fun selectAccounts(manager: FragmentManager) {

        // This result doubles as the account state filter. A CloseAccount inquiry lists only
        // accounts whose state is close, and every other type lists accounts whose state is open.
        val inquiryTypeString = getTypeCertificate(inquiryType)

        // If accounts have not loaded yet, the value is null and no sheet appears. A selection
        // made in the sheet is written straight into selectedAccountLD through the setValue
        // reference.
        accountsLD.value?.also { cardsList ->
            AccountsBottomSheet(selectedAccountLD::setValue).apply {
                arguments = bundleOf(
                    "ITEMS" to cardsList.filter {
                        inquiryTypeString == it.state // keep accounts whose state matches the certificate type
                    },
                    "TITLE" to R.string.choose_an_account
                )
                show(manager, AccountsBottomSheet::class.java.name)
            }
        }
    }

    /**
     * The analytics event is sent even when getDocumentLink skips the request because the type,
     * language or account is still missing.
     */
    override fun generateInquiryAndSendEvent() {
        getDocumentLink()
        sendEvent()
    }

    override fun onDocumentClick(button: DocumentButton) {

        // The when is exhaustive over DocumentButtonAction, so a new action subtype will not
        // compile until it gets a branch. Each branch first triggers navigation or a request, and
        // then chooses the analytics event that is sent once below.
        val eventType: FopAnalytics.EventType = when (val action = button.action) {

            is DocumentButtonAction.OpenAccount -> {
                goToAccountsLiveData.value = action

                FopAnalytics.EventType.AccountOpenCertificate
            }
            // CloseAccount is matched by equality, not by is, because it is an object. Both
            // account certificate actions go through goToAccountsLiveData, and the action value
            // tells the observer which one applies.
            DocumentButtonAction.CloseAccount -> {
                goToAccountsLiveData.value = action

                FopAnalytics.EventType.AccountCloseCertificate
            }
            is DocumentButtonAction.TurnoverAccount -> {
                goToAccountTurnoverLiveData.value = action

                FopAnalytics.EventType.AccountTurnoverCertificate
            }
            is DocumentButtonAction.StatementAccount -> {
                goToStatementLiveData.value = action

                FopAnalytics.EventType.AccountStatement
            }
            is DocumentButtonAction.DebtCertificate -> {
                getDebtCertificate()

                FopAnalytics.EventType.JudgmentDebt
            }
            is DocumentButtonAction.StatementAcquiring -> {
                getAcquiringMerchants()

                FopAnalytics.EventType.AcquiringStatement
            }
            is DocumentButtonAction.CreditStatement -> {
                getCorporateCredit()

                FopAnalytics.EventType.CorporateCreditStatement
            }
            is DocumentButtonAction.FullLoanPaymentCertificate -> {
                getFullLoanCertificate(button.title)

                FopAnalytics.EventType.FullLoanRepaymentCertificate
            }
        }

        sendFopEvent(eventType)
    }

    /**
     * A missing or unreadable button list becomes an empty list before it reaches
     * DocumentsButtonsFactory, so the factory always receives a non-null list.
     */
    override fun getDocumentButtons() {
        val buttons = args
            .runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(DOCUMENTS_BUTTONS, AvailableDocumentButton::class.java)
                } else {
                    getParcelableArrayList<AvailableDocumentButton>(DOCUMENTS_BUTTONS)
                }
            }
            .getOrNull().orEmpty()
            .let(DocumentsButtonsFactory::getButtons)

        documentsButtonsLiveData.value = buttons
    }

    /**
     * Any type other than OpenAccount, including null, shows the closing title.
     */
    override val accountInquiryTitle: String get() = string(
        if (inquiryType == DocumentButtonAction.OpenAccount) {
            R.string.inquiry_by_open
        } else {
            R.string.inquiry_by_close
        }
    )

    /**
     * The dialog receives three lists (all, empty status, non-empty status) from getTerminals, and
     * a tap on a terminal goes back through emitSelectedMerchant.
     */
    override fun showAcquiringTerminalsDialog(fragmentManager: FragmentManager) =
        AcquiringTerminalsDialog(
            getTerminals(),
            ::emitSelectedMerchant
        )
            .show(fragmentManager, "javaClass")

    /**
     * The period picker starts from the current acquiring dates and calls
     * onAcquiringPeriodSelected when the user confirms.
     */
    override fun showAcquiringPeriodDialog(fragmentManager: FragmentManager) =
        DoubleDateBottomSheetDialog(::onAcquiringPeriodSelected).run {
            arguments = createAcquiringPeriodDialogBundle()
            show(fragmentManager, DoubleDateBottomSheetDialog::class.java.name)
        }

    override fun getAcquiringStatement() {
        // The request is skipped until a terminal has been preselected or picked. The stored dates
        // are dd.MM.yyyy and are reformatted, so that 05.03.2024-style input becomes 2024-03-05
        // style.
        val terminal = selectedTerminal ?: return
        val dateFrom = DatesHelper.formatToAnotherFormat(dateBeginAcquiring, "dd.MM.yyyy", "yyyy-MM-dd")
        val dateTo = DatesHelper.formatToAnotherFormat(dateEndAcquiring, "dd.MM.yyyy", "yyyy-MM-dd")

        viewModelScope.launch {
            acquiringStatementRequest(true, this@FopInquiryViewModelImpl, false, this@FopInquiryViewModelImpl, dateFrom, dateTo, terminal)
        }
    }

    /**
     * Call this once collectors are subscribed. It emits the first merchant, if there is one, and
     * the current period string, so the screen shows defaults without waiting for user input.
     */
    override fun initAcquiringInfo() {
        preselectMerchant()
        selectPeriodAcquiring(dateBeginAcquiring, dateEndAcquiring)
    }

    private fun preselectMerchant() {
        merchants.firstOrNull()?.also(::emitSelectedMerchant)
    }

    /**
     * The strings are stored before the emit is launched, so getAcquiringStatement and the dialog
     * bundle see the new period even if the emission is still pending. The emitted text has the
     * form dateFrom - dateTo.
     */
    private fun selectPeriodAcquiring(dateFrom: String, dateTo: String) {
        dateBeginAcquiring = dateFrom
        dateEndAcquiring = dateTo

        viewModelScope.launch {
            selectedTerminalPeriodFlow.emit("$dateFrom - $dateTo")
        }
    }

    /**
     * Every merchant appears in the first list and in exactly one of the other two. For example,
     * statuses "", "a" and "" give lists of sizes 3, 2 and 1.
     */
    private fun getTerminals(): List<List<AcquiringTerminalUI>> {

        val unContracted = merchants.filter { it.status.isEmpty() }
        val contracted = merchants.filter { it.status.isNotEmpty() }

        return listOf(
            merchants,
            unContracted,
            contracted
        )
    }

    override fun getCorporateCreditStatement() {

        // The analytics event is sent before the request is launched, so it is recorded even if
        // the request fails.
        sendFopEvent(FopAnalytics.EventType.GetCorporateCreditStatement)

        viewModelScope.launch {
            CorporateCreditStatementRequest(true, this@FopInquiryViewModelImpl, false, this@FopInquiryViewModelImpl).execute()
        }
    }

    override fun showCorporateCreditsPeriodDialog(fragmentManager: FragmentManager) =
        DoubleDateBottomSheetDialog(::onCorporateCreditPeriodSelected).run {
            arguments = createCorporateCreditPeriodDialogBundle()
            show(fragmentManager, DoubleDateBottomSheetDialog::class.java.name)
        }

    /**
     * The list is rebuilt whenever the cache is null or empty. A missing credits model yields an
     * empty list without caching anything, so every read tries the build again.
     */
    override val corporateCreditsFragments: List<CorporateCreditsListFragment> get() =
        creditsFragments
            .takeIf { !it.isNullOrEmpty() }
            ?: getCreditsFragments()?.also { creditsFragments = it }
            ?: emptyList()

    override val isOnlyClosedCredits: Boolean get() {
        // This is true only when both lists exist, open is empty and closed is not empty. A
        // missing model, a null list or two empty lists all give false.
        val onlyClosed =
            corporateCreditsModel?.open?.isEmpty() == true && corporateCreditsModel?.closed?.isNotEmpty() == true

        return onlyClosed
    }

    override fun getCorporateCreditsList() {
        // Each parcelled credit is mapped with toUI. An absent key posts an empty list rather than
        // leaving the LiveData unset.
        args.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(
                    "credits",
                    CorporateCreditModel::class.java
                )
            } else {
                getParcelableArrayList<CorporateCreditModel>("credits")
            }
        }
            .getOrNull().orEmpty().map { it.toUI() }
            .also(corporateCreditsListLiveData::postValue)
    }

    /**
     * A null type falls into the else branch, so it is treated as open.
     */
    private fun getTypeCertificate(type: DocumentButtonAction?) = when (type) {
        DocumentButtonAction.CloseAccount -> ACCOUNT_CLOSE
        else -> ACCOUNT_OPEN
    }

    private fun getDocumentLink() {

        // The fields are copied into locals so that safeLet works on stable values. If any of the
        // three is null, the lambda does not run and no request is launched.
        val inquiryType = inquiryType
        val language = selectedLanguageLD.value
        val account = selectedAccountLD.value

        safeLet(
            inquiryType,
            language,
            account
        ) { type, lang, acc ->

            val inquiryTypeString = getTypeCertificate(type)

            viewModelScope.launch {
                DocumentLinkRequest(true, this@FopInquiryViewModelImpl, false, this@FopInquiryViewModelImpl, acc, inquiryTypeString, lang).execute()
            }
        }
    }

    /**
     * Only the two account certificate types have a get event. Every other type, and null, sends
     * nothing.
     */
    private fun sendEvent() {
        when (inquiryType) {
            DocumentButtonAction.OpenAccount -> FopAnalytics.EventType.GetAccountOpenCertificate
            DocumentButtonAction.CloseAccount -> FopAnalytics.EventType.GetAccountCloseCertificate
            else -> null
        }
            ?.let(::sendFopEvent)
    }

    private fun initCard() {
        // A missing card leaves card null, which later makes accounts() and getDebtCertificate()
        // return without doing anything.
        card = args.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "current_card",
                    Card::class.java
                )
            } else {
                getParcelable<Parcelable>("current_card") as? Card
            }
        }.getOrNull()
    }

    private fun initType() {
        // A missing or unreadable type leaves inquiryType null. The code then treats the inquiry
        // as open for the certificate string, but uses the closing title.
        inquiryType = args.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    INQUIRY_TYPE,
                    DocumentButtonAction::class.java
                )
            } else {
                getParcelable<Parcelable>(INQUIRY_TYPE) as? DocumentButtonAction
            }
        }.getOrNull()
    }

    private fun getDebtCertificate() {
        // The debt certificate request needs the card's hashPan, so nothing is launched without a
        // card.
        val hashPan = card?.hashPan ?: return

        viewModelScope.launch {
            DebtCertificateRequest(true, this@FopInquiryViewModelImpl, false, this@FopInquiryViewModelImpl, hashPan).execute()
        }
    }

    private fun getFullLoanCertificate(title: String) {
        viewModelScope.launch {
            // The button title is passed to the request, which is the only use of it in this
            // class.
            requestFullLoanCertificate(this@FopInquiryViewModelImpl, true, false, title)
        }
    }

    private fun getAcquiringMerchants() {

        viewModelScope.launch {
            AcquiringMerchantsRequest(true, this@FopInquiryViewModelImpl, false, this@FopInquiryViewModelImpl, acquiringTerminalsLiveData).execute()
        }
    }

    /**
     * The terminal is stored synchronously so that getAcquiringStatement can use it at once. The
     * flow emission happens in a coroutine because emit is a suspend function.
     */
    internal fun emitSelectedMerchant(terminal: AcquiringTerminalUI) {
        selectedTerminal = terminal

        viewModelScope.launch {
            selectedTerminalFlow.emit(terminal)
        }
    }

    internal fun onAcquiringPeriodSelected(dateFrom: Date, dateTo: Date) {
        selectPeriodAcquiring(
            DatesHelper.getDateString(dateFrom, "dd.MM.yyyy"),
            DatesHelper.getDateString(dateTo, "dd.MM.yyyy")
        )
    }

    /**
     * The picker is bounded by today at the top and by createDate(-5, 1) at the bottom. The
     * currently selected dates are preselected, and the span is capped by getMaxPeriodInDays.
     */
    private fun createAcquiringPeriodDialogBundle(): Bundle = bundleOf(
        "MAX_DATE" to createDate(TODAY),
        "MIN_DATE" to getDefaultMinDate(),
        "SELECTED_DATE_TO" to fromStringToDate(dateEndAcquiring),
        "SELECTED_DATE_FROM" to fromStringToDate(dateBeginAcquiring),
        "MAX_PERIOD_DAYS" to getMaxPeriodInDays(),
        "NEGATIVE_BTN_TEXT" to string(R.string.acquiring_statement_cancel_btn),
        "POSITIVE_BTN_TEXT" to string(R.string.acquiring_statement_show_btn),
        "TITLE" to string(R.string.acquiring_statement_period_dialog_title),
        "TITLE_FROM" to string(R.string.acquiring_statement_for_period_dialog),
        "TITLE_TO" to string(R.string.acquiring_statement_to_period),
    )

    private fun getMaxPeriodInDays(): Int {
        // Both ends are built from separate Calendar instances at the current time of day, and
        // toDays truncates any partial day. A three-month span of 92 calendar days therefore
        // yields 92.
        val firstDateAllowed = createDate(-3, Calendar.MONTH).time
        val lastDateAllowed = createDate(TODAY).time

        return (lastDateAllowed - firstDateAllowed)
            .run(TimeUnit.MILLISECONDS::toDays)
            .toInt()
    }

    private fun string(@StringRes id: Int) = CoreManager.getString(id)

    private fun getDefaultAcquiringDateString() =
        DatesHelper.getDateString(getDefaultDate(), "dd.MM.yyyy")

    private fun getDefaultDate() = createDate(-1)

    private fun getDefaultMinDate() = createDate(-5, 1)

    /**
     * This adds date units of the given Calendar field to the current moment, keeping the time of
     * day. So createDate(-1) is the same clock time one day back, and createDate(TODAY) is now.
     */
    private fun createDate(date: Int, dateType: Int = Calendar.DATE): Date = Calendar
        .getInstance()
        .run {
            add(dateType, date)
            time
        }

    private fun fromStringToDate(date: String) =
        DatesHelper.getDataFromString(date, "dd.MM.yyyy")

    private fun sendFopEvent(event: FopAnalytics.EventType) {
        // Every FOP event is sent under the same fop_events name, and only the event type
        // distinguishes one event from another.
        abAnalytics.fop.sendClientEvent(event, "fop_events")
    }

    private fun getCorporateCredit() {

        viewModelScope.launch {
            corporateCreditRequest(true, this@FopInquiryViewModelImpl, false, this@FopInquiryViewModelImpl)
        }
    }

    /**
     * This differs from the acquiring bundle in two ways: MAX_PERIOD_DAYS is null and there is no
     * TITLE key. The selected dates default to the credit's own begin and end until the user has
     * chosen a period.
     */
    private fun createCorporateCreditPeriodDialogBundle(): Bundle = bundleOf(
        "MAX_DATE" to getMaxDateForCorporateCredit(),
        "MIN_DATE" to getMinDateForCorporateCredit(),
        "SELECTED_DATE_TO" to fromStringToDate(
            dateEndCorporateCredit ?: getDefaultCorporateCreditDateStringEnd()
        ),
        "SELECTED_DATE_FROM" to fromStringToDate(
            dateBeginCorporateCredit ?: getDefaultCorporateCreditDateStringBegin()
        ),
        "MAX_PERIOD_DAYS" to null,
        "NEGATIVE_BTN_TEXT" to string(R.string.corporate_credits_cancel),
        "POSITIVE_BTN_TEXT" to string(R.string.corporate_credits_show),
        "TITLE_FROM" to string(R.string.corporate_credits_period_from),
        "TITLE_TO" to string(R.string.corporate_credits_period_to),
    )

    private fun getMaxDateForCorporateCredit(): Date {

        // The credit's dateEnd is yyyy-MM-dd, so it is reformatted to dd.MM.yyyy before parsing.
        // When it is empty or there is no credit, today is the upper bound.
        if (corporateCredit?.dateEnd?.isNotEmpty() == true) {
            val dateEnd = corporateCredit?.dateEnd.orEmpty()
            val formattedDate = DatesHelper.formatToAnotherFormat(dateEnd, "yyyy-MM-dd", "dd.MM.yyyy")
            val date = fromStringToDate(formattedDate)

            return date
        }

        return createDate(TODAY)
    }

    /**
     * The credit's dateBegin is converted the same way as dateEnd. When there is no credit, an
     * empty string is passed to the formatter.
     */
    private fun getMinDateForCorporateCredit() = fromStringToDate(
        DatesHelper
            .formatToAnotherFormat(corporateCredit?.dateBegin.orEmpty(), "yyyy-MM-dd", "dd.MM.yyyy")
    )

    internal fun onCorporateCreditPeriodSelected(dateFrom: Date, dateTo: Date) {
        selectPeriodCorporateCredit(
            DatesHelper.getDateString(dateFrom, "dd.MM.yyyy"),
            DatesHelper.getDateString(dateTo, "dd.MM.yyyy")
        )
    }

    /**
     * The confirmed period is stored before it is emitted as dateFrom - dateTo. Later dialogs then
     * reopen with these dates instead of the defaults.
     */
    private fun selectPeriodCorporateCredit(dateFrom: String, dateTo: String) {
        dateBeginCorporateCredit = dateFrom
        dateEndCorporateCredit = dateTo

        viewModelScope.launch {
            selectedCorporateCreditPeriodFlow.emit("$dateFrom - $dateTo")
        }
    }

    /**
     * The open tab is always first and the closed tab second, and each fragment receives its list
     * together with the matching CorporateCreditsState.
     */
    private fun getCreditsFragments() = corporateCreditsModel
        ?.let { creditsList ->
            listOf(
                CorporateCreditsListFragment().apply {
                    arguments = bundleOf(
                        "credits" to creditsList.open,
                        "credits_state" to CorporateCreditsState.OPEN
                    )
                },
                CorporateCreditsListFragment().apply {
                    arguments = bundleOf(
                        "credits" to creditsList.closed,
                        "credits_state" to CorporateCreditsState.CLOSED
                    )
                },
            )
        }

    private fun getDefaultCorporateCreditDateStringBegin() =
        DatesHelper.getDateString(getMinDateForCorporateCredit(), "dd.MM.yyyy")

    private fun getDefaultCorporateCreditDateStringEnd() =
        DatesHelper.getDateString(getMaxDateForCorporateCredit(), "dd.MM.yyyy")

    companion object {

        // This key and the other public keys below name the entries of args that this class reads.
        const val INQUIRY_TYPE = "INQUIRY_TYPE"

        // These strings are sent with the document link request and compared with each account's
        // state when accounts are filtered.
        private const val ACCOUNT_OPEN = "open"
        private const val ACCOUNT_CLOSE = "close"

        const val MERCHANTS = "merchants"

        const val DOCUMENTS_BUTTONS = "documents_buttons"

        // This is a zero offset for createDate, so createDate(TODAY) means the current moment.
        private const val TODAY = 0
    }
}
