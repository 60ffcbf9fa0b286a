/*
 * Shows the details of one credit taken from the fragment arguments and starts the actions offered
 * for it. initViews fills the summary views, choosing labels, amounts and dates by the loan's
 * codeTech. onViewCreated asks the view model for the action buttons, and each button click goes
 * through onClickButton, which either opens a dialog at once or calls the view model. The view
 * model's answers come back through the LiveData bound in subscribeViewModel and end in a
 * navigator call or a PDF preview. The fields selectedCard and action carry state from a click to
 * the callback or dialog that runs after it, so they must be set before the request or dialog that
 * reads them.
 */
package ua.com.welnolor.core.modules.main.credits.creditDetails

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.example.data.convertions.toConfirmLoanModal
import com.example.domain.base.BaseMessageModel
import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.LoanModelType
import com.example.domain.loans.model.LoanRequisite
import com.example.domain.loans.model.LoansStatementModel
import java.io.File
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonAction
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonNew
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.modules.main.credits.sendContract.CreditSendContractFragment
import ua.com.welnolor.core.modules.main.credits.widget.ChangeCreditNameDialog
import ua.com.welnolor.core.modules.main.credits.widget.CreditBottomSheet
import ua.com.welnolor.core.modules.main.credits.widget.CreditsConditionsBottomSheet
import ua.com.welnolor.core.utils.analytics.models.MainCreditsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreditDetailsBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.makeSpanText
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog.ContractInfo

/**
 * All credit data comes from arguments, and the credit getter unparcels the bundle again on every
 * access instead of caching it.
 */
class CreditDetailsFragment : BaseViewBindingFragment<FragmentCreditDetailsBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_credit_details

    override val viewModel: CreditDetailsViewModel by viewModel()
    override val navigator: CreditsNavigator = get()

    /**
     * Card chosen in the REPAY branch. The getConstructorLiveData observer reads it later and
     * passes it to goToCreditPayment, so it must be assigned before getConstructor is called.
     */
    private var selectedCard: Card? = null

    private var filePdf: File? = null

    /**
     * Cards attached to the credit, converted in initViews. They feed the card picker and the id
     * lookup in initCardFromAdapter, and stay null until initViews runs.
     */
    private var globalCardList: ArrayList<Card>? = null

    /**
     * Id of the card shown in viewFromCard, set by initCardFromAdapter. It becomes null when the
     * lookup finds nothing.
     */
    private var currentCardId: String? = null

    /**
     * Dialog type handed to CreditBottomSheet under "DIALOG_TYPE". onClickButton sets it before
     * calling showDialog, and it keeps its last value between clicks.
     */
    private var action: CreditButtonAction = CreditButtonAction.None

    companion object {
        /**
         * For CY and FQ loans, a contract starting on or after this dd-MM-yyyy date shows
         * dateNextPay and hides the payment-made block, overriding the amountPayMin branch in
         * initViews.
         */
        const val PAY_DATE_FILTER: String = "01-06-2024"
        /**
         * Marker used by REPAY. When pureAmount equals it, an empty amount is sent to
         * getConstructor.
         */
        const val ZERO_VAlUE: String = "0"
        const val PLANET_AUTO_URL: String = "https://planetavto.ua"
        /**
         * Earliest contract start date, in dd-MM-yyyy, accepted by checkIsLoanPlanetAuto.
         */
        const val PLANET_AUTO_DATE_FILTER: String = "01-01-2022"
        /**
         * Argument keys. CREDIT_KEY holds a Parcelable CreditModelNew, while IS_FROM_BUSINESS and
         * IS_TOP_UP_FC are booleans read as false when absent.
         */
        const val CREDIT_KEY: String = "credit"
        const val CONSTRUCTOR: String = "constructor"
        const val STATEMENT: String = "statement"
        const val IS_FROM_BUSINESS = "is_from_business"
        const val IS_TOP_UP_FC = "IS_TOP_UP_FC"
        const val SELECTED_CARD: String = "selected_card"
    }

    /**
     * codeTech values accepted by checkIsLoanPlanetAuto. Both sides are NFC-normalized before
     * comparing, so equal text in different Unicode forms still matches.
     */
    private val creditTypePlanetAuto = arrayListOf("A@", "\u0410@", "2067F", "2219F", "2219A", "2219\u0410")

    /**
     * Adds a view type for CreditButtonNew to the adapter built by the base class. The type number
     * is the size of the entities map before the insert, so with two classes already registered
     * the new type is 2. Each item gets a CreditsButtonViewHolder whose click is passed to
     * onClickButton.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = CreditsHolder.CreditsButtonViewHolder {
            onClickButton(it)
        }
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(CreditButtonNew::class.java)) {
            adapter.entities[CreditButtonNew::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(type)
        return adapter
    }

    /**
     * On API 33 and above the typed getParcelable is used; older versions read a Parcelable and
     * cast it. Any exception or wrong type yields null, so every caller has to cope with a missing
     * credit.
     */
    private val credit: CreditModelNew? get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CREDIT_KEY, CreditModelNew::class.java)
            } else {
                it.getParcelable<Parcelable>(CREDIT_KEY) as? CreditModelNew
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * False when the arguments or the key are missing. It is passed on to goToStatement.
     */
    private val isFromBusiness get() = arguments?.getBoolean(IS_FROM_BUSINESS) ?: false

    /**
     * False when absent. It enables the top-up view only together with codeTech CT.
     */
    private val isTopUpFc get() = arguments?.getBoolean(IS_TOP_UP_FC) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are requested only when the credit has a loan. The list arrives through
        // buttonsLD, which subscribeViewModel binds to the adapter.
        credit?.loan?.let { viewModel.initButtonsNew(it) }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emitted button list replaces the adapter items.
        bindDataTo(viewModel.buttonsLD, buttonsAdapter::itemsLoaded)
        // The receipt document is shown in the preview sheet set up by showPdf.
        bindDataTo(viewModel.getReceiptLiveData) {
            showPdf(url = it.document.toString())
        }
        bindDataTo(viewModel.statementLiveData, ::statementLoaded)
        // The constructor result opens the payment screen with the credit and the card stored by
        // REPAY. Nothing happens when the credit is null.
        bindDataTo(viewModel.getConstructorLiveData) { constructor ->
            credit?.let { navigator.goToCreditPayment(it, constructor, selectedCard) }
        }
        // The id of the picked card is converted to Int, and initCardFromAdapter then searches
        // globalCardList for it by string comparison.
        bindDataTo(viewModel.selectedFromCard as LiveData<Card>) {
            initCardFromAdapter(it.id.toInt())
        }
        // The fast-cash answer for the top-up request is routed by checkAndGoFastCash.
        bindDataTo(viewModel.getFastCashLoansLiveData, ::checkAndGoFastCash)
    }

    /**
     * Opens the statement screen with the loan, the loaded entries and the business flag.
     */
    private fun statementLoaded(statement: List<LoansStatementModel>) {
        navigator.goToStatement(
            credit?.loan,
            statement,
            isFromBusiness
        )
    }

    override fun initViews() {
        super.initViews()
        // Must run before the card picker or initCardFromAdapter is used, since both read
        // globalCardList.
        globalCardList = CardFilterUtilsKt.getCardsByIDInt(credit?.cards)
        binding.rvButtons.attachAdapter(buttonsAdapter as RecyclerView.Adapter<*>)

        with(binding) {
            ivBack.setOnClickListener {
                navigator.back()
            }
            // The label shows the new name right away, before renameLoan is sent with the loan's
            // contractRef.
            ivEdit.clickWithDebounce {
                ChangeCreditNameDialog {
                    binding.tvLabel.text = it
                    viewModel.renameLoan(credit?.loan?.contractRef.toString(), it)
                }.show(
                    requireActivity().supportFragmentManager,
                    ChangeCreditNameDialog::class.java.name)
            }
            // Opens the picker over globalCardList. The choice comes back through
            // selectedFromCard.
            viewFromCard.clickWithDebounce {
                viewModel.selectFromCard(
                    requireActivity().supportFragmentManager,
                    globalCardList
                )
            }
            // Loans still in process cannot be renamed and show the in-process layout instead.
            if (credit?.loan?.inProcess == true) {
                ivEdit.gone()
                inProcessLay.visible()
            }
            if (checkIsLoanPlanetAuto(credit?.loan)) {
                planetAutoContainer.visible()
            }
            planetAutoContainer.clickWithDebounce { openBrowser(PLANET_AUTO_URL) }
            // Top-up is offered only when IS_TOP_UP_FC is set and codeTech is CT. The click logs
            // an analytics event and requests fast-cash loans, whose answer goes to
            // checkAndGoFastCash.
            if (isTopUpFc && credit?.loan?.codeTech == CreditType.CT.value) {
                topUpView.visible()
                topUpView.clickWithDebounce {
                    abAnalytics.mainCreditsAnalytics.sendClientEvent(
                        MainCreditsAnalytics.EventType.INCREASE_AMOUNT_ON_CREDIT_DETAILS
                    )
                    viewModel.getLoansFastCash()
                }
            }
            // Minus signs are stripped before comparing, so "-12.50" becomes 12.5, which is above
            // 0, and the warning shows "12.50" in the loan currency.
            if (!credit?.loan?.balancePercentExp.isNullOrEmpty()) {
                if (credit?.loan?.balancePercentExp?.replace(
                        "-",
                        ""
                    )?.toFloat().orZero() > 0
                ) {
                    warningView.visible()
                    debtPrice.text =
                        credit?.loan?.balancePercentExp?.replace("-", "")
                            ?.getWithCurrency(credit?.loan?.currency)
                }
            }
            // Tapping the row flips the switch itself and shows the card selector only while the
            // switch is checked.
            autoPaySwitch.clickWithDebounce {
                binding.mSwitch.isChecked = !binding.mSwitch.isChecked
                binding.viewFromCard.visibleIfOrGone { binding.mSwitch.isChecked }
            }
        }

        credit?.loan?.also {

            val amount = it.contractAmount?.getWithCurrency(it.currency)
            // The main label reads debt for CW, purchase amount for CY and credit amount for all
            // other types.
            binding.tvAmountLabel.text = CoreManager.getString(
                when {
                    it.codeTech == CreditType.CW.value -> R.string.debt
                    it.codeTech == CreditType.CY.value -> R.string.amount_purchase_txt
                    else -> R.string.cred_amount
                }
            )

            // For CW the main amount is loanDebt and the secondary amount is amountPurchase,
            // labelled as credit amount. CY shows the same two values the other way round, and
            // other types show contractAmount with loanDebt.
            if (it.codeTech == CreditType.CW.value) {
                binding.tvCreditDebtLabel.text = CoreManager.getString(R.string.cred_amount)
                binding.tvCreditDebt.text = it.amountPurchase?.replace(
                    "-",
                    ""
                )?.getWithCurrency(it.currency)
                binding.tvAmount.text = it.loanDebt?.replace("-", "")?.getWithCurrency(it.currency)
                binding.tvCreditDebt.text =
                    it.amountPurchase?.replace("-", "")?.getWithCurrency(it.currency)
            } else if (it.codeTech == CreditType.CY.value) {
                binding.tvCreditDebt.text =
                    it.loanDebt?.replace("-", "")?.getWithCurrency(it.currency)
                binding.tvAmount.text =
                    it.amountPurchase?.replace("-", "")?.getWithCurrency(it.currency)
            } else {
                binding.tvCreditDebt.text =
                    it.loanDebt?.replace("-", "")?.getWithCurrency(it.currency)
                binding.tvAmount.text = amount
            }
            // CY loans count payments, while other types use the months label.
            binding.tvMonths.text = getString(
                if (it.codeTech == CreditType.CY.value) {
                    R.string.credit_payments_title
                } else R.string.months
            )

            binding.tvLabel.text = it.contractName
            // Symbol form of the currency, used for the planned monthly payment below.
            val currency = CardsUtils.getRuSymbolCcy(it.currency)
            // A negative minimum payment, such as "-150", hides the payment-made block and shows
            // dateNextPay. Zero or positive shows the block with the current month name and shows
            // dateNextNextPay instead.
            if (it.amountPayMin?.toFloat().orZero() < 0) {
                binding.monthPayDoneLay.gone()
                it.dateNextPay?.let {
                    binding.tvNextPayDate.text = it
                }

            } else {
                binding.monthPayDoneLay.visible()
                binding.tvDone.text = getString(
                    R.string.payment_made__new_txt,
                    getCurrentMonthName()
                )
                it.dateNextNextPay?.let {
                    binding.tvNextPayDate.text = it
                }
            }

            // Both dates are parsed as dd-MM-yyyy. For CY or FQ, a start of "15-07-2024" is not
            // before PAY_DATE_FILTER, so the block above is hidden again and dateNextPay replaces
            // the date. Every branch sets the same planned payment text.
            val contractDate =
                DatesHelper.getDataFromString(credit?.loan?.contractDateStart.toString(), "dd-MM-yyyy")
            val filterContractDate =
                DatesHelper.getDataFromString(PAY_DATE_FILTER, "dd-MM-yyyy")
            if (credit?.loan?.codeTech == CreditType.CY.value || credit?.loan?.codeTech == CreditType.FQ.value) {
                if (contractDate.time >= filterContractDate.time) {
                    binding.tvMonthPayment.text = it.amountPayPlan?.getWithCurrency(currency).toString()
                    binding.monthPayDoneLay.gone()
                    it.dateNextPay?.let {
                        binding.tvNextPayDate.text = it
                    }
                } else {
                    binding.tvMonthPayment.text = it.amountPayPlan?.getWithCurrency(currency).toString()
                }
            } else {
                binding.tvMonthPayment.text = it.amountPayPlan?.getWithCurrency(currency).toString()
            }

            it.contractDateStart?.let {
                binding.tvStartDate.text = it
            }
            it.info?.let {
                // Shows the end date from info, prefixed by the from_date string.
                binding.tvUntilTo.text = "${getString(R.string.from_date)} ${it.contractDateEnd}"
            }
            // Counts days to whatever date tvNextPayDate holds now, so it must run after the
            // branches above have set it. A result of -1 hides the counter.
            var daysUntil = daysUntilDate(binding.tvNextPayDate.text.toString())
            if (daysUntil != -1L) {
                binding.tvCount.text =
                    "${getString(R.string.days_count_txt)} $daysUntil ${getDaysText(daysUntil.toInt())}"
            } else {
                binding.tvCount.gone()
            }
            // Overdue interest also hides the day counter and the payment-made block. This must
            // come after those were set above, or they would be shown again.
            if (!credit?.loan?.balancePercentExp.isNullOrEmpty()) {
                if (credit?.loan?.balancePercentExp?.replace(
                        "-",
                        ""
                    )?.toFloat().orZero() > 0
                ) {
                    binding.warningView.visible()
                    binding.tvCount.gone()
                    binding.monthPayDoneLay.gone()
                    binding.debtPrice.text = credit?.loan?.balancePercentExp?.replace("-", "")
                        ?.getWithCurrency(credit?.loan?.currency)
                }
            }

            // Runs last, after the summary views are filled.
            initCircleProgress()
        }
    }

    /**
     * "LLLL" gives the stand-alone month name in the default locale, and only its first character
     * is uppercased, for example "june" becomes "June".
     */
    private fun getCurrentMonthName(): String {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("LLLL", Locale.getDefault())
        val monthName = dateFormat.format(calendar.time)
        return monthName.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    /**
     * A null id selects the first card. An id not in the list leaves the selector with a null card
     * and clears currentCardId.
     */
    private fun initCardFromAdapter(currentId: Int?) {
        globalCardList?.let { list ->
            val selectedCard: Card? = if (currentId != null) {
                list.find { it.id == "$currentId" }
            } else list.firstOrNull()
            selectedCard?.id.also {
                currentCardId = it
            }

            binding.viewFromCard.currentCard = selectedCard
        }
    }

    /**
     * Opens the preview sheet for the receipt URL with send and receipt-title resources.
     */
    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            ContractInfo(
                contractUrl = url,
                btnNameRes = R.string.send1,
                titleRes = R.string.receipt_text,
            )
        )
    }

    /**
     * True only when codeTech matches one of the listed codes and the contract start is on or
     * after PLANET_AUTO_DATE_FILTER. A null loan is compared as an empty code and an empty date
     * string.
     */
    private fun checkIsLoanPlanetAuto(loan: ActiveLoanModel?): Boolean {
        var isSuitableCode = creditTypePlanetAuto.any {
            Normalizer.normalize(
                it,
                Normalizer.Form.NFC
            ) == Normalizer.normalize(loan?.codeTech ?: "", Normalizer.Form.NFC)
        }
        val contractDate =
            DatesHelper.getDataFromString(loan?.contractDateStart ?: "", "dd-MM-yyyy")
        val filterContractDate = DatesHelper.getDataFromString(PLANET_AUTO_DATE_FILTER, "dd-MM-yyyy")

        val isDateSuitable = contractDate.time >= filterContractDate.time

        isSuitableCode = isSuitableCode && isDateSuitable

        return isSuitableCode
    }

    /**
     * Parsing is strict, so "31-02-2024" fails. toDays truncates toward zero: a target at midnight
     * tomorrow seen at 10:00 today is 14 hours away and gives 0. Past dates give negative values,
     * and any parse failure returns -1.
     */
    private fun daysUntilDate(targetDateString: String): Long {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        dateFormat.isLenient = false

        try {
            val currentDate = Calendar.getInstance().time
            val targetDate = dateFormat.parse(targetDateString)

            if (targetDate != null) {
                val diffInMillis = targetDate.time - currentDate.time
                return TimeUnit.MILLISECONDS.toDays(diffInMillis)
            }
        } catch (e: Exception) {
            // В случае ошибки парсинга даты
        }

        return -1
    }
    /**
     * Picks the plural form. 1 has its own string; 11–14 by the last two digits take "many"; a
     * last digit of 1, as in 21, takes "one"; 2–4, as in 22, takes "few"; and the rest, such as 25
     * or 112, take "many". Negative counts leave negative remainders and fall to "many".
     */
    private fun getDaysText(count: Int): String {
        if (count == 1) return getString(R.string.days_txt_only_one)
        if (count % 100 in 11..14) return getString(R.string.days_txt_many)
        return when (count % 10) {
            1 -> getString(R.string.days_txt_one)
            in 2..4 -> getString(R.string.days_txt_few)
            else -> getString(R.string.days_txt_many)
        }
    }
    /**
     * Each branch logs its analytics event where one is sent, then shows a dialog or starts a view
     * model request. Types not listed do nothing.
     */
    private fun onClickButton(action: CreditButtonNew) {
        when (action.type) {
            LoanModelType.REQUISITES -> {
                abAnalytics.mainPaymentsAnalytics
                    .sendClientEvent(
                        MainPaymentsAnalytics.EventType.CREDIT_REQUISITES,
                        "main_\u0441redits"
                    )
                // Must be set before showDialog, which copies the field into the dialog arguments.
                this.action = CreditButtonAction.Requisites
                showDialog(
                    LoanRequisite(
                        pan = "",
                        clientFullname = credit?.loan?.requisites?.fio.toString(),
                        iban = credit?.loan?.requisites?.iban ?: "",
                        itn = credit?.loan?.requisites?.ipn.toString(),
                        purpose = credit?.loan?.requisites?.destination.toString()
                    ),
                    isRequisite = true
                )
            }

            LoanModelType.RECEIPT -> {
                // The receipt is requested by contract number, or by an empty string when there is
                // none. The answer arrives at showPdf.
                viewModel.getReceipt(contractRef = credit?.loan?.info?.contractNum ?: "")
            }

            LoanModelType.CONDITIONS -> {
                abAnalytics.mainPaymentsAnalytics
                    .sendClientEvent(
                        MainPaymentsAnalytics.EventType.PC_CONDITIONS,
                        "main_\u0441redits"
                    )
                // The sheet title is the loan button whose name equals the type name, ignoring
                // case, or an empty string when none matches.
                val title = credit?.loan?.buttons?.find {
                    it.name.equals(action.type?.name, true)
                }?.name ?: ""
                CreditsConditionsBottomSheet(title).show(
                    requireActivity().supportFragmentManager,
                    CreditsConditionsBottomSheet::class.java.name
                )
            }

            LoanModelType.INFO -> {
                abAnalytics.mainPaymentsAnalytics
                    .sendClientEvent(
                        MainPaymentsAnalytics.EventType.CREDIT_INFO,
                        "main_\u0441redits"
                    )
                this.action = CreditButtonAction.Info
                showDialog()
            }

            LoanModelType.REPAY -> {
                abAnalytics.mainPaymentsAnalytics
                    .sendClientEvent(
                        MainPaymentsAnalytics.EventType.CREDIT_REPAY,
                        "main_\u0441redits"
                    )
                // Takes the smaller of minimum payment and debt, stripped of minus signs: with min
                // 500 and debt 300, value is "300". An empty or zero value falls back to
                // amountPayPlan.
                val value =
                    (if (credit?.loan?.amountPayMin?.replace("-", "")?.toFloat().orZero() >
                        credit?.loan?.loanDebt?.replace("-", "")?.toFloat().orZero()
                    ) {
                        credit?.loan?.loanDebt?.replace("-", "")
                    } else {
                        credit?.loan?.amountPayMin
                    }) ?: ""
                val valueHalf: String =
                    if (value.isEmpty() || value.toFloat().orZero() == 0f) {
                        credit?.loan?.amountPayPlan ?: ""
                    } else value
                // A positive amount becomes ZERO_VAlUE and is sent as an empty amount. A
                // non-positive one, such as "-200", is sent as "200".
                val pureAmount = if (valueHalf.toFloat().orZero() > 0) ZERO_VAlUE else valueHalf

                // Cards are ordered by balance minus limit, highest first. The first card whose
                // balance covers the amount is chosen, or the top card when none does. With no
                // cards, the payment screen opens with no constructor and no card.
                val cards = CardFilterUtilsKt.getPayAvailableCardsLoansPay()
                val sortedCards =
                    cards.sortedByDescending { it.balance - it.limit }.toCollection(ArrayList())
                if (sortedCards.isNotEmpty()) {
                    val selectedCard = sortedCards.firstOrNull {
                        it.balance >= pureAmount.replace("-", "").toFloat().orZero()
                    } ?: sortedCards.first()


                    // Stored before the request because the constructor observer passes it to the
                    // payment screen.
                    this@CreditDetailsFragment.selectedCard = selectedCard
                    viewModel.getConstructor(
                        hashPan = selectedCard.hashPan ?: "",
                        amount = if (pureAmount == ZERO_VAlUE) "" else pureAmount.replace("-", ""),
                        currency = credit?.loan?.currency ?: "",
                        contractRef = credit?.loan?.contractRef ?: "",
                        contractNum = credit?.loan?.info?.contractNum ?: "",
                        loanType = credit?.loan?.loanType ?: "",
                        accountB = credit?.loan?.contractAccount ?: "",
                        mfoB = null,
                        okpoB = null,
                        codeTech = credit?.loan?.codeTech ?: "",
                        contractDateStart = credit?.loan?.contractDateStart ?: ""
                    )
                } else {
                    credit?.let {
                        navigator.goToCreditPayment(it, null, null)
                    }
                }

            }

            LoanModelType.SEND_CONTRACT -> {
                abAnalytics.mainPaymentsAnalytics
                    .sendClientEvent(
                        MainPaymentsAnalytics.EventType.CREDIT_CONTRACT,
                        "main_\u0441redits"
                    )
                // Arguments for the send-contract screen: contract number, codeTech, the client's
                // e-mail from the login data (which may be null) and a title resource id.
                val args = Bundle()
                args.putString(
                    "creditNum",
                    credit?.loan?.info?.contractNum
                )
                args.putString("codeTech", credit?.loan?.codeTech)
                args.putString("email", viewModel.toolsLogin?.clientData?.email)
                args.putInt("title_id", R.string.email_for_contract)

                CoreManager.showFragment(
                    this@CreditDetailsFragment.requireActivity(),
                    CreditSendContractFragment::class.java,
                    args
                )
            }

            LoanModelType.STATEMENT -> {
                // The statement is requested only when a credit exists. The answer reaches
                // statementLoaded.
                credit?.let {
                    abAnalytics.mainPaymentsAnalytics
                        .sendClientEvent(
                            MainPaymentsAnalytics.EventType.CREDIT_STATEMENT,
                            "main_\u0441redits"
                        )
                    viewModel.getStatement(
                        codeTech = credit?.loan?.codeTech.toString(),
                        contractDataStart = credit?.loan?.contractDateStart.toString(),
                        contractRef = credit?.loan?.contractRef.toString()
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * The sheet gets either the requisites or the whole credit, together with the current action.
     * Its callback joins the returned items as title, newline, description, puts a newline between
     * entries, and forwards the text through the navigator.
     */
    private fun showDialog(
        requisites: LoanRequisite? = null,
        isRequisite: Boolean = false
    ) {
        CreditBottomSheet {
            var text = ""
            for (i in it) {
                text += if (text.isEmpty()) {
                    "${getString(i.title)}\n${i.description}"
                } else {
                    "\n${getString(i.title)}\n${i.description}"
                }
            }
            navigator.forwardRequisite(text)
        }.also {
            it.arguments = if (isRequisite) {
                bundleOf(
                    "REQUISITES" to requisites,
                    "DIALOG_TYPE" to action
                )
            } else {
                bundleOf(
                    "CREDIT_MODEL" to credit,
                    "DIALOG_TYPE" to action
                )
            }

            it.show(
                requireActivity().supportFragmentManager,
                CreditBottomSheet::class.java.name
            )
        }
    }

    /**
     * Opens the URL through an ACTION_VIEW intent limited to browsable handlers. Nothing starts
     * when the fragment has no activity.
     */
    private fun openBrowser(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        activity?.startActivity(intent)
    }


    /**
     * Writes "paid of total" with the paid number coloured, then sets one divider per payment and
     * the paid share as an integer percent. For 7 paid out of 24, that is 700 / 24 = 29.
     */
    private fun initCircleProgress() {
        if (credit == null) return
        val totalPeriod = credit?.loan?.paymentCount?.toInt()
        val paidPeriod = credit?.loan?.countRepaidPayment?.toInt()

        // Get the localized string
        val message = getString(R.string.credit_paid_months, paidPeriod.toString(), totalPeriod.toString())

        // Use makeSpanText to format the string
        binding.tvPaidMonths.makeSpanText(
            text = message,
            searchKeywords = listOf(paidPeriod.toString()),
            colorId = R.color.token_text_accent_small_master
        )

        // A total of 0 is replaced by 1 so the divisions below do not fail. A null total skips the
        // progress update.
        var payedCount = totalPeriod
        if (payedCount == 0) payedCount = 1

        payedCount?.let { count ->
            val onePercent: Int = (100 / count)

            binding.circularView.setDividers(count)
            paidPeriod?.let {
                binding.circularView.setProgress(it * 100 / count, 300)
            }
        }
    }

    private fun getPayedMonth(dateOpenDeposit: String): Int {
        if (dateOpenDeposit.isEmpty()) return 0
        val startDate = DatesHelper.getDataFromString(dateString = dateOpenDeposit, formatString = "dd-MM-yyyy")
        // Генерируем текущую дату
        val endDate = Date()
        // Вычисляем разницу в месяцах
        val monthDifference = DatesHelper.getDifferenceDate(startDate, endDate)
        // возврат месяца
        return monthDifference
    }

    private fun showReceipt(url: String) {
        safeLet(activity, url) { act, mUrl ->
            if (filePdf != null) {
                showFileDialog(mUrl)
            } else {
                act.downloadFile(url = url) {
                    filePdf = it
                    showFileDialog(mUrl)
                }
            }
        }
    }

    private fun showFileDialog(url: String) {
        PreviewContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            ContractInfo(
                contractUrl = url,
                btnNameRes = R.string.forward_receipt,
                titleRes = R.string.receipt_text,
            ),
            filePdf = filePdf
        )
    }

    /**
     * A "confirmLoan" step opens pre-confirmation whatever the available flag says. When available
     * is true and the step is "startConfirm", flows 1 and 2 share one screen, 3 and 4 open the V3
     * screen with false or true, and any other flow returns without navigating. Every other case
     * falls through to the checks below.
     */
    private fun checkAndGoFastCash(fastCash: FastCashModelResponseModel) {
        if (fastCash.available == true || fastCash.step == "confirmLoan") {
            if (fastCash.step == "confirmLoan") {
                navigator.goToFastCashPredConfirmLoan(fastCash)
                return
            } else if (fastCash.step == "startConfirm") {
                when (fastCash.flow) {
                    1 -> {
                        navigator.goToFastCashLoanV1AndV2(fastCash)
                    }

                    2 -> {
                        navigator.goToFastCashLoanV1AndV2(fastCash)
                    }

                    3 -> {
                        navigator.goToFastCashLoanV3(fastCash, false)
                    }

                    4 -> {
                        navigator.goToFastCashLoanV3(fastCash, true)
                    }
                }
                return
            }
        }
        // A final answer opens the success screen. When timeout is false and available is false,
        // the title, description and availability texts are shown on the limit message screen.
        if (fastCash.final == true) {
            navigator.goToSuccessFastCashLoan(fastCash.toConfirmLoanModal())
        } else if (fastCash.timeout == false && fastCash.available == false) {
            val message =
                BaseMessageModel(
                    title = fastCash.title.toString(),
                    message = fastCash.description.toString(),
                    subMessage = fastCash.availableValue.toString(),
                    status = fastCash.availableText.toString()
                )
            navigator.goToLomitZeroLoan(message, fastCash.showAnimation ?: "")
        }
    }
}
