/*
 * Shows a card's credit limit together with what is owed on it, or the user's own money when
 * nothing is owed, and lets the user repay or change the limit. Arguments give a Card and a
 * DebitModel. initViews fills the header, the amounts, an HTML description in a WebView and the
 * change-limit action. Taps on the bottom button and the change-limit button ask the view model
 * for data. The LiveData bound in subscribeViewModel then carries the result on to repayment
 * navigation or to the limit dialog.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.Card
import com.example.domain.debit.model.DebitModel
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlin.math.abs
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitMsbDialog
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentRepaymentCreditLimitInfoBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * The card and debtModel fields are filled in onReceiveParams and read by every later callback, so
 * they must be set before initViews runs.
 */
class RepaymentCreditLimitInfoFragment : BaseViewBindingFragment<FragmentRepaymentCreditLimitInfoBinding>() {
    private var webView: A24WebView? = null
    private var card: Card? = null
    private var debtModel: DebitModel? = null
    override val layoutRes: Int = R.layout.fragment_repayment_credit_limit_info

    override val viewModel: RepaymentCreditLimitViewModel by viewModel()
    override val navigator: RepaymentCreditLimitNavigator = get()

    private val button: ButtonViewTransferObject =
        ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableIntStateOf(R.string.quick_repay))

    override fun onReceiveParams(params: Bundle?) {
        super.onReceiveParams(params)
        debtModel = arguments?.let {
            try {
                // From API 33 the typed getParcelable is used, and older versions cast the untyped
                // result. Any exception while unparcelling leaves the field null, so a bad
                // argument does not crash the screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("DEBTMODEL_KEY", DebitModel::class.java)
                else @Suppress("DEPRECATION")
                (it.getParcelable("DEBTMODEL_KEY") as? DebitModel)
            } catch (e: Exception) {
                null
            }
        }
        card = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("card", Card::class.java)
                else @Suppress("DEPRECATION")
                (it.getParcelable("card") as? Card)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).also {
            binding.viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(buttonData = button) {
                            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitPay)
                            // Sends both possibly-null arguments to the view model. The template
                            // arrives later through templateLiveData, which subscribeViewModel
                            // forwards to navigator.goToRepayment.
                            viewModel.getTemplate(card, debtModel)
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        val currencySymbol = CardsUtils.getRuSymbolCcy(card?.currency)
        binding.tvLimit.text = AmountFormatter.format(card?.limit.orZero(), currencySymbol, 2)
        // A null currentCard also takes this branch, because null != 0.0 is true.
        if (currentCard?.debt != 0.0) {
            binding.fullRepaymentTitle.setText(R.string.repayment_credit_limit_debt)
            // The amount is turned into text and every minus sign is removed, so -1500.0 becomes
            // "1500.0" before the currency is added.
            binding.fullRepaymentAmount.text = debtModel?.fullRepaymentAmt.toString().replace("-", "").getWithCurrency(true, currencySymbol).toString()
            binding.fullRepaymentIcon.setImageResource(R.drawable.ic_card_alert_new)
            binding.minAmount.text = " " + debtModel?.let { it.mustPayAmt.getWithCurrency(currencySymbol) }
        } else {
            binding.minAmountContainer.gone()
            binding.fullRepaymentTitle.setText(R.string.repayment_credit_limit_my_cash)
            binding.fullRepaymentAmount.text =
                (currentCard?.balance.orZero() - currentCard?.limit.orZero()).getWithCurrency(currencySymbol, true).toString()
            binding.fullRepaymentIcon.setImageResource(R.drawable.ic_card_alert_new_green)
        }

        // Without an explicit flag the button is shown while anything is still owed
        val available = debtModel?.buttonRepayAvailable ?: (debtModel?.balDuty.orZero() != 0.0 ||
                debtModel?.fullRepaymentAmt.orZero() != 0.0)

        binding.viewBottom.visibleIfOrGone { available }

        // createOrNull may return nothing. In that case no description is shown and webView stays
        // null, so the background call below does nothing.
        A24WebView.createOrNull(requireContext())?.let {
            webView = it
            binding.webView.addView(it)
            it.webViewClient = RepaymentCreditLimitWebViewClient({ url -> FragmentEnvironment.startWithDeepLink(url, true) }, requireActivity()::openLink)
            it.settings.javaScriptEnabled = true
            it.settings.setSupportZoom(true)
            // The repay flag decides whether extra line breaks are added after the text.
            it.loadHtmlText(getTextWithStyle(debtModel?.textDescriptionBodyHtml ?: "", debtModel?.buttonRepayAvailable == true))
        }

        webView?.setBackgroundColor(0)

        val bigFontSize = resources.getDimension(R.dimen._10sdp)
        val smallFontSize = resources.getDimension(R.dimen._8sdp)
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            val calculatedFontSize = bigFontSize - (bigFontSize - smallFontSize) * (abs(offset) / appBarLayout.totalScrollRange.toFloat())
            binding.tvLimit.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatedFontSize)
            // Passes 1 only when the bar is fully collapsed, meaning |offset| equals
            // totalScrollRange. Any other position passes 0.
            setStateAppBar(if (abs(offset) - appBarLayout.totalScrollRange == 0) 1f else 0f)
        }
        binding.ivBack.setOnClickListener { navigator.back() }

        binding.changeLimitBtn.setOnClickListener {
            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitChange)
            // Cards with a non-empty cardTypeMsb first load their limit data through the view
            // model, and msbCreditLimitLoaded then opens the dialog. All other cards open
            // CreditLimitDialog at once.
            if (!card?.cardTypeMsb.isNullOrEmpty()) {
                viewModel.getMsbCardCreditLimit(card)
            } else {
                // Nothing opens if card is null.
                safeLet(card, childFragmentManager) { safeCard, fragmentManager ->
                    CreditLimitDialog.show(fragmentManager, safeCard, { newLimit ->
                        viewModel.changeCreditLimit(safeCard.hashPan, newLimit.toInt())
                        abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitSave, newLimit)
                        // The keyboard is hidden 100 ms after the dialog closes, both on save and
                        // in the second callback.
                        Handler(Looper.getMainLooper()).postDelayed({ CoreManager.hideKeyboard(requireActivity()) }, 100)
                    }, {
                        Handler(Looper.getMainLooper()).postDelayed({ CoreManager.hideKeyboard(requireActivity()) }, 100)
                    })
                }
            }
        }

        // Only an explicit false for changeLimit hides the button. A null debtModel keeps it
        // visible. The repayment block's margin is then animated to fill the gap.
        if (currentCard?.cardTypeMsb == "blue_card_legal" &&
            debtModel?.changeLimit == false
        ) {
            binding.changeLimitBtn.gone()
            binding.fullRepaymentAmountContainer.animateMargin(null, null, resources.getDimensionPixelSize(R.dimen._26sdp))
        }

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // templateLiveData comes from the bottom button, and cardLimitMsbLiveData comes from the
        // MSB branch of the change-limit button.
        bindDataTo(viewModel.templateLiveData, navigator::goToRepayment)
        bindDataTo(viewModel.cardLimitMsbLiveData, ::msbCreditLimitLoaded)
    }

    /**
     * Wraps the description in a page with a bundled Roboto-Light font and a text colour chosen by
     * night mode. When isEnabled is true, six line breaks are added after the content.
     */
    private fun getTextWithStyle(content: String, isEnabled: Boolean): String {
        return "<head>" +
                "<style type=\"text/css\">" +
                "@font-face{font-family:Roboto-Light;src:url(file:///android_asset/fonts/Roboto-Light.ttf)}" +
                "*{margin:0;padding:0;font-family:Roboto-Light;font-size:14;color:${if (isNightMode) "#e1e3ea" else "#000000"}" +
                ";}" +
                "</style></head>" +
                "<body><h1>$content" + (if (isEnabled) "<br><br><br><br><br><br>" else "") + "</h1></body>"
    }

    private fun setStateAppBar(state: Float) {
        binding.viewBg.alpha = state
        // The two views cross-fade. A state of 1 shows viewBg and hides llHeader, and a state of 0
        // does the opposite.
        binding.llHeader.alpha = abs(state - 1)
    }

    companion object {
        /**
         * These values are the same literal keys read in onReceiveParams, so code that builds this
         * fragment's arguments must use them.
         */
        const val CARD_EXTRA = "card"
        const val DEBTMODEL = "DEBTMODEL_KEY"
    }

    private fun msbCreditLimitLoaded(creditLimitMsb: MsbCreditLimit) {
        // Unlike CreditLimitDialog, this dialog is shown on the activity's fragment manager. It
        // saves with currentCard's hashPan rather than the card argument.
        CreditLimitMsbDialog(
            creditLimit = creditLimitMsb,
            saveLimit = { sliderValue ->
                viewModel.changeCreditLimitMsb(sliderValue, currentCard?.hashPan)
                abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitSave, sliderValue.toString())
            }
        ).show(requireActivity().supportFragmentManager, "CreditLimitMsbDialog")
    }
}
