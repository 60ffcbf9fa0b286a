/*
 * Shows the confirmation screen for a quick cash loan offer passed in the fragment arguments, and
 * drives its start-and-confirm sequence. initViews reads the offer stored by onReceiveParams,
 * fills the texts from the last loan scheme, picks the source card and wires the clicks. The next
 * button asks the view model to start confirmation, and the response goes through confirmLoan to
 * confirmationRequiredEds. A successful confirmation leads to the success screen. Card picks, info
 * links and generated documents also return through subscribeViewModel.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.StartConfirmModelResponseModel
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.model.SmallImage
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentQuickCashLoanV1Binding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithZero
import ua.com.welnolor.utils.extensions.handleUrlClicks
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditQuickCashStartConfirmV1and2 : BaseConfirmFragment<FragmentQuickCashLoanV1Binding>() {

    override val layoutRes: Int = R.layout.fragment_quick_cash_loan_v1

    override val viewModel: CreditQuickCashStartConfirmViewModel by viewModel()

    override val navigator: CreditsNavigator = get()

    /**
     * Offer read from the arguments. It stays null when they are missing or unreadable, and then
     * the texts stay empty and the click handlers do nothing.
     */
    private var fastCash: FastCashModelResponseModel? = null

    /**
     * Card set once in initViews from the first offered card. Later picks change only the card
     * shown in viewFromCard, not this field.
     */
    var card: Card? = null

    companion object {

        const val IS_TOPUP = "IS_TOPUP"

        const val GET_SUCCESS_LOANS_KEY = "SUCCESS_LOANS_KEY"

        /**
         * Bundle key for the parcelled FastCashModelResponseModel that onReceiveParams reads.
         */
        const val GET_LOANS_KEY = "GET_LOANS_KEY"

        const val GET_LIMIT_FC = "GET_LIMIT_FC"
    }

    override val toolbarViewRes: Int? = R.id.toolbarView

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        this.fastCash = arguments?.let {
            // Unreadable or mistyped parcels are treated as missing
            try {
                // From API 33 the typed getParcelable is used. Older versions use the deprecated
                // call with a safe cast, so a parcel of another type also yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(GET_LOANS_KEY, FastCashModelResponseModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(GET_LOANS_KEY) as? FastCashModelResponseModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = "",
            startIsVisible = true,
            onStartClick = { navigator.back() },
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = { viewModel.getInfo() }
        )
    }

    override fun initViews() {
        super.initViews()
        fastCash?.cards?.firstOrNull()?.let {
            // A card found by hashPan is preferred. Otherwise a new Card is built from the offer's
            // name, hash, balance and currency, with a fixed design.
            this.card = CardFilterUtilsKt.getCardByHashPan(it.hashPan) ?: Card.card().apply {
                number = it.cardName.orEmpty()
                hashPan = it.hashPan.orEmpty()
                balance = it.balance.orZero()
                currency = it.currency.orEmpty()
                designId = SmallImage.TYPE_9()
            }
        }

        binding.tvToolbarTitleLoan.text = fastCash?.texts?.title
        binding.viewFromCard.currentCard = this.card
        // Amount, term and minimum payment all come from the last scheme. With limits of 5000 and
        // then 10000, 10000 is shown after the symbol CardsUtils returns for UAH.
        binding.tvCreditDebt.text =
            fastCash?.schemes?.lastOrNull()?.maxLimit?.toDouble()?.
                getWithCurrencyWithZero("${CardsUtils.getRuSymbolCcy("UAH")} ")
        binding.tvCreditDebtLabelV1.text = fastCash?.texts?.summCredit
        binding.tvTerm.text = fastCash?.texts?.dateMonthlyPaymentValue + " " +
            fastCash?.texts?.dateMonthlyPayment
        binding.srokCredit.text = fastCash?.texts?.period

        binding.amountLoanTv.text = getString(
            R.string.qc_loan_term_trail,
            fastCash?.schemes?.lastOrNull()?.srok
        )
        binding.monthlyTv.text = fastCash?.texts?.monthlyPayment
        binding.mothPayValue.text =
            fastCash?.schemes?.lastOrNull()?.minPay?.getWithCurrency("UAH")

        // flow 2 shows the llPramCredit block, and flow 1 shows the tvChangeParams link. Any other
        // value, or a null offer, hides both, and both controls make the same navigator call.
        binding.llPramCredit.visibleIfOrGone { fastCash?.flow == 2 }
        binding.tvChangeParams.visibleIfOrGone { fastCash?.flow == 1 }
        // The virtual card notice appears only when no card hash is known and the offer carries
        // virtual card texts.
        binding.clContainerInfoYellowCard.visibleIfOrGone {
            currentCard?.hashPan == null && fastCash?.texts?.virtualCard != null
        }
        binding.tvChangeParams.text = fastCash?.texts?.changeParameters.orEmpty()
        binding.tvChangeParamsCredit.text = fastCash?.texts?.changeParameters.orEmpty()

        binding.tvDescrirpionLabel.text = fastCash?.texts?.contin

        binding.tvInfoYellowCard.text = fastCash?.texts?.virtualCard?.description

        binding.tvCondition1.text = fastCash?.texts?.virtualCard?.condition1

        binding.tvCondition2.text = fastCash?.texts?.virtualCard?.condition2

        binding.tvCondition3.text = fastCash?.texts?.virtualCard?.condition3

        binding.tvTitleConfirm.setHtmlText(fastCash?.texts?.htmlTextCredLoan)

        // Tapping a link in the HTML text requests the document for this order, term and limit.
        // The URL arrives through genDocLiveData and opens in showDocForShare.
        binding.tvTitleConfirm.handleUrlClicks {
            viewModel.genDoc(
                fastCash?.orderId.orEmpty(),
                fastCash?.schemes?.lastOrNull()?.srok.orEmpty(),
                fastCash?.schemes?.lastOrNull()?.maxLimit.toString()
            )
        }

        onCLickListeners()

        binding.nextButton.text = fastCash?.texts?.button.orEmpty()
    }

    private fun onCLickListeners() {
        binding.viewFromCard.setOnClickListener {
            fastCash?.cards?.let {
                viewModel.selectFromCard(requireActivity().supportFragmentManager, it)
            }
        }

        binding.llPramCredit.setOnClickListener {
            fastCash?.let { navigator.goToFastCashLoanV3(it, true) }
        }

        binding.nextButton.setOnClickListener {
            fastCash?.let {
                // The card hash is read from viewFromCard when the button is tapped, so a card
                // picked through selectedFromCard replaces the initial one.
                viewModel.startConfirm(
                    fastCash?.schemes?.lastOrNull()?.maxLimit.toString(),
                    binding.viewFromCard.currentCard?.hashPan.orEmpty(),
                    fastCash?.orderId.toString(),
                    fastCash?.schemes?.lastOrNull()?.srok.toString(),
                    it.virtCardFlag
                )
            }
        }

        binding.tvChangeParams.setOnClickListener {
            fastCash?.let { navigator.goToFastCashLoanV3(it, true) }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.startConfirmationLiveData, ::confirmLoan)
        bindDataTo(viewModel.successConfirmationLiveData, ::successConfirm)
        bindDataTo(viewModel.infoLiveData, ::showInfo)
        bindDataTo(viewModel.selectedFromCard) {
            // If the lookup cannot find the picked card, the virtual card notice is shown, and a
            // known card hides it.
            val card = CardFilterUtilsKt.getCardByHashPan(it.hashPan)
            binding.clContainerInfoYellowCard.visibleIfOrGone { card == null }
            binding.viewFromCard.currentCard = it
        }
        bindDataTo(viewModel.genDocLiveData, ::showDocForShare)
    }

    private fun showDocForShare(url: String) {
        // The URL is opened as a viewing intent, and setDataAndType sets its data and the PDF MIME
        // type together.
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        try {
            startActivity(intent)
        }
        catch (e: Exception) {
            // If starting the viewer throws, for instance when no app handles PDFs, a store page
            // for a PDF reader opens instead. A failure there is not caught.
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader")
            )
            startActivity(intent)
        }
    }

    private fun showInfo(urls: ToolsInfoUrls) {
        // Night mode picks the dark variant of the info page URL.
        navigator.goToFastCashAbout(if (isNightMode) urls.darkUrl else urls.lightUrl)
    }

    private fun successConfirm(res: ConfirmLoanModelResponseModel) {
        navigator.goToSuccessFastCashLoan(res)
    }

    private fun confirmLoan(it: StartConfirmModelResponseModel) {
        // The final result of this step returns through successConfirmationLiveData to
        // successConfirm.
        viewModel.confirmationRequiredEds(it.confirmData)
    }
}
