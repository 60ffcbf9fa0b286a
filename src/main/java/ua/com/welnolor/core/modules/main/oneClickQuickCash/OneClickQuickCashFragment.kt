/*
 * Shows a one-click quick cash loan offer: the user can review the amount, term and payment,
 * preview the contract, pick or change the card, and sign. subscribeViewModel binds the LiveData
 * and requests user info and the signing screen for actionKey, and setupUI then stores the offer
 * in data and enables both buttons. Signing is a chain of calls: the next button calls
 * validateLoan, the result goes to setConfirmDataModel, which stores confirm and asks for EDS
 * confirmation, success calls confirmLoan, and receiveSuccessLoan closes the screen. The change
 * button's result comes back through creditsViewModel.quickCashLimitLiveData and is routed by its
 * limit stage.
 */
package ua.com.welnolor.core.modules.main.oneClickQuickCash

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel
import com.example.domain.quickcash.model.LimitStageType
import com.example.domain.quickcash.model.QuickCashLimit

import java.text.NumberFormat
import java.util.Locale

import org.koin.android.ext.android.get

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.CardViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.models.QuickCashAnalytics
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.databinding.FragmentOneClickQuickCashBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class OneClickQuickCashFragment : BaseConfirmFragment<FragmentOneClickQuickCashBinding>() {
    override val layoutRes: Int = R.layout.fragment_one_click_quick_cash
    override val viewModel: OneClickQuickCashViewModel = get()
    override val navigator: CreditsNavigator = get()
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Read lazily from the fragment arguments under KEY; a missing argument becomes an empty
     * string, which is still passed to getSigningScreen.
     */
    private val actionKey: String by lazy {
        requireArguments().getString(KEY).orEmpty()
    }
    private val cardViewModel: CardViewModel = get()
    private val creditsViewModel: CreditsViewModel = get()

    /**
     * Set only in setConfirmDataModel; confirmLoan reads confirm.confirmRef, so a validate result
     * must arrive before a successful confirmation.
     */
    private lateinit var confirm: BaseConfirm
    /**
     * Filled through cardNumberLiveData after setupUI calls cardViewModel.getCardNumber; while it
     * is null, both the contract link and the next button do nothing.
     */
    private var cardNumber: String? = null
    /**
     * The offer from the signing screen, null until setupUI runs; the close, span, validate and
     * confirm handlers all read it.
     */
    private var data: OneClickQuickCashModel? = null

    override fun initToolbar() = ToolbarInfo(
        "",
        0,
        false,
        null,
        R.drawable.ic_buttons_close,
        true,
        {
            // Both buttons are disabled first so that no validate or change request starts while
            // the screen closes; the offer request is cancelled only if one was loaded.
            binding.btnNext.isEnabled = false
            binding.btnChange.isEnabled = false

            abAnalytics.quickCash.logEvent(QuickCashAnalytics.EventType.BN_CLOSE)

            data?.let { viewModel.cancelLoanOneClick(it.requestId.toLong()) }
            viewModel.updateCardList()
            navigator.back()
        }
    )

    override fun customOnBackPressed() = true

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The observers are registered before the two requests below, so their responses are
        // received.
        bindDataTo(cardViewModel.cardNumberLiveData, ::receiveCardSettings)
        bindDataTo(viewModel.templateLiveData, ::receiveTemplateUrl)
        bindDataTo(viewModel.stateLiveData, ::receiveSuccessLoan)
        bindDataTo(creditsViewModel.quickCashLimitLiveData, ::setQuickCashLimitInfo)
        bindDataTo(viewModel.validateLiveData, ::setConfirmDataModel)

        with(viewModel) {
            getUserInfo()
            getSigningScreen(actionKey)
        }
    }

    override fun initViews() {
        super.initViews()

        val language = LocaleHelper.getLanguage(context)

        bindDataTo(viewModel.signingScreenLiveData, ::setupUI)
        bindDataTo(viewModel.userInfoLiveData) {
            // English shows the last part of the client's name, other languages the first
            val userName = it.clientData.name.split(" ").let { list ->
                when (language) {
                    Locales.ENGLISH.raw -> list.lastOrNull()
                    else -> list.firstOrNull()
                }
            }.orEmpty()
            binding.title.text = getString(R.string.qc_client, userName)
        }
        bindDataTo(viewModel.successConfirmationLiveData) {
            confirmLoan()
        }
        bindDataTo(viewModel.errorConfirmationLiveData) {
            removeLoader()
            InAppFragmentDialog.showError(it, requireActivity())
        }

        binding.viewFromCard.goneArrow()
    }

    private fun setupUI(data: OneClickQuickCashModel) {
        this.data = data
        binding.btnNext.isEnabled = true
        binding.btnChange.isEnabled = true

        // Only the first card matching the offer's hashPan is used; if none matches, no card is
        // set and cardNumber stays null, so the next button returns early.
        val card = viewModel.getCards(data.hashPan).firstOrNull()
        card?.let {
            cardViewModel.getCardNumber(it)
            binding.viewFromCard.currentCard = it
        }

        // The amount is grouped with Russian-language number formatting whatever the app language,
        // then the currency symbol is appended after a space.
        binding.tvAvailableValue.text =
            NumberFormat.getInstance(Locale.Builder().setLanguage("RU").build())
                .format(data.schema.amount) + " " + CardsUtils.getRuSymbolCcy("UAH")

        binding.tvSrok.text = getString(R.string.qc_loan_term_trail, data.schema.srok)
        binding.tvPayment.text = AmountFormatter.format(data.schema.minPay, "UAH")

        val spanText = getString(R.string.qc_term_details)
        val spanListenerText = getString(R.string.qc_term_span)

        // The clickable span covers the first case-insensitive match of the link text inside the
        // full term text.
        val spanStart = spanText.indexOf(spanListenerText, ignoreCase = true)
        val spannableString = SpannableString(spanText)
        spannableString.setSpan(
            spanListener, spanStart, (spanStart + spanListenerText.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvEds.text = spannableString
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan.
        binding.tvEds.movementMethod = LinkMovementMethod.getInstance()
        binding.btnNext.setOnClickListener(validateListener)
        // Shows progress and asks for a changed loan; the answer arrives in setQuickCashLimitInfo,
        // which ends the progress.
        binding.btnChange.setOnClickListener {
            viewModel.updateCardList()
            viewModel.onStartProgress.value = Unit
            abAnalytics.quickCash.logEvent(QuickCashAnalytics.EventType.BN_CHANGE)
            viewModel.changeLoanOneClick(data.requestId.toLong())
        }
    }

    private fun receiveCardSettings(number: String) {
        cardNumber = number
    }

    private fun receiveTemplateUrl(urlModel: TemplateQuickCashModel) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                urlModel.docUrl,
                R.string.vc_save,
                R.string.vc_save
            )
        )
    }

    private fun receiveSuccessLoan(success: ConfirmQuickCashModel) {
        // The dialog text is the header and the body joined by a newline.
        val message = success.success.header + "\n" + success.success.text
        // The dialog is posted 500 ms later through CoreManager.activity rather than this
        // fragment, because navigator.back() below removes this screen straight away.
        binding.root.postDelayed({
            CoreManager.activity?.let { activity ->
                InAppFragmentDialog.showSuccess(message, activity)
            }
        }, 500)
        navigator.back()
    }

    private fun setQuickCashLimitInfo(quickCashLimit: QuickCashLimit) {
        // Ends the progress that the change button started, whatever the stage turns out to be.
        viewModel.onEndProgress.value = Unit
        // With no stage, a wait message is shown and the user stays on this screen.
        if (quickCashLimit.stage == null) {
            val msg = getString(R.string.wait_bn)
            InAppFragmentDialog.showSuccess(msg, requireActivity())
            return
        }
        // POSTITIVE_LIMIT, NO_LIMIT and IN_PROGRESS all open the limit screen, CHOICE opens the
        // scheme list and CONFIRM opens the confirm screen. Any other stage only ends the
        // progress.
        if (LimitStageType.getByString(quickCashLimit.stage) == LimitStageType.POSTITIVE_LIMIT) {
            navigator.goToLimitFragment(quickCashLimit, false)
            return
        }
        if (LimitStageType.getByString(quickCashLimit.stage) == LimitStageType.NO_LIMIT) {
            navigator.goToLimitFragment(quickCashLimit, false)
            return
        }
        if (LimitStageType.getByString(quickCashLimit.stage) == LimitStageType.IN_PROGRESS) {
            navigator.goToLimitFragment(quickCashLimit, false)
            return
        }
        if (LimitStageType.getByString(quickCashLimit.stage) == LimitStageType.CHOICE) {
            navigator.goToQuickCashSchemes(
                quickCashLimit.schemes,
                quickCashLimit.wallet,
                quickCashLimit.choice,
                quickCashLimit.requestId,
                false
            )
            return
        }
        if (LimitStageType.getByString(quickCashLimit.stage) == LimitStageType.CONFIRM) {
            navigator.goToQuickCashConfirm(
                quickCashLimit.scheme,
                quickCashLimit.wallet,
                quickCashLimit.choice,
                quickCashLimit.requestId,
                quickCashLimit.confirmData,
                false
            )
        }
    }

    private fun setConfirmDataModel(data: BaseConfirm) {
        // Keeps the confirm model for confirmLoan's confirmRef, then starts EDS confirmation. Its
        // success reaches confirmLoan through successConfirmationLiveData, and its errors go to
        // errorConfirmationLiveData.
        confirm = data
        viewModel.confirmationRequiredEds(data)
    }

    /**
     * Requests the contract template only when both the offer and the card number are known;
     * receiveTemplateUrl shows the result. The amount is truncated to a whole number, so 5000.75
     * is sent as "5000".
     */
    private val spanListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            data?.run {
                cardNumber?.let {
                    viewModel.getTemplate(
                        this.schema.amount.toInt().toString(),
                        it,
                        this.schema.srok,
                        this.requestId.toLong()
                    )
                }
            }
        }
    }

    private val validateListener = View.OnClickListener {
        // This guard is what lets the non-null assertions below hold for the card number and the
        // selected card.
        if (binding.viewFromCard.currentCard == null || cardNumber == null || data == null) return@OnClickListener
        data?.run {
            viewModel.validateLoan(
                this.schema.amount.toInt().toString(),
                cardNumber!!,
                binding.viewFromCard.currentCard!!.id,
                false,
                this.schema.srok,
                this.requestId.toLong()
            )

            abAnalytics.quickCash.logEvent(QuickCashAnalytics.EventType.BN_OPEN)
        }
    }

    /**
     * Called only after a successful EDS confirmation, so cardNumber and confirm were already set
     * by the validate path that led here.
     */
    private fun confirmLoan() {
        data?.run {
            viewModel.confirmLoan(
                this.schema.amount.toInt().toString(),
                cardNumber!!,
                this.schema.srok,
                this.requestId.toLong(),
                confirm.confirmRef
            )
        }
    }

    companion object {
        /**
         * The argument name under which the caller passes the action key read by actionKey.
         */
        const val KEY = "key"
    }
}
