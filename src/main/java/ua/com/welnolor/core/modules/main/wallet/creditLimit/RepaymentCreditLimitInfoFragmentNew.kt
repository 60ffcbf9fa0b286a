/*
 * Shows a card's credit limit and debt repayment figures on a Compose screen, reading a Card and a
 * DebitModel from the fragment arguments. ScreenContent builds a ConfiguratorObject from them and
 * wires its callbacks back into the fragment and view model. Paying asks the view model for a
 * template, which comes back through templateLiveData and goes to the navigator's goToRepayment.
 * Changing the limit either opens CreditLimitDialog directly or, for cards with a cardTypeMsb,
 * first loads an MSB limit that returns through cardLimitMsbLiveData and opens
 * CreditLimitMsbDialog. The arguments are parsed again on each access rather than cached.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.Card
import com.example.domain.debit.model.DebitModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitMsbDialog
import ua.com.welnolor.core.modules.main.wallet.creditLimit.composable.ConfiguratorObject
import ua.com.welnolor.core.modules.main.wallet.creditLimit.composable.RepaymentCreditLimitInfoContent
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.safeLet

class RepaymentCreditLimitInfoFragmentNew : BaseComposeFragment() {

    override val viewModel by viewModel<RepaymentCreditLimitViewModel>()
    /**
     * Unlike the lazily created viewModel, the navigator is resolved from the Koin scope as soon
     * as the fragment object is constructed.
     */
    override val navigator = getKoinScope().get<RepaymentCreditLimitNavigator>()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Second half of the pay callback: the template loaded by getTemplate goes straight to
        // repayment navigation.
        bindDataTo(viewModel.templateLiveData, navigator::goToRepayment)
        // Second half of the MSB branch in changeCreditLimit: the loaded limit opens the MSB
        // dialog.
        bindDataTo(viewModel.cardLimitMsbLiveData, ::msbCreditLimitLoaded)
    }

    @Composable
    override fun ScreenContent() {
        // Nothing is rendered when the card argument is missing or has no limit.
        getCard()?.limit?.let { limit ->
            val ruSymbolCcy = CardsUtils.getRuSymbolCcy(getCard()?.currency)
            // The limit is formatted with two decimal places and the card currency's symbol.
            val creditLimitValue = AmountFormatter.format(limit, ruSymbolCcy, 2)
            val debtInfo = getDebtModel()
            // Balance shows only the money above the limit, e.g. a balance of 12000 with a limit
            // of 10000 gives 2000, and a missing balance counts as zero. The pay lambda reads the
            // arguments again when tapped.
            RepaymentCreditLimitInfoContent(
                ConfiguratorObject(
                    textDescriptionBodyHtml = debtInfo?.textDescriptionBodyHtml.orEmpty().getTextWithStyle(),
                    creditLimit = creditLimitValue.toString(),
                    // A zero full repayment amount is not shown at all
                    fullRepaymentAmt = if (debtInfo?.fullRepaymentAmt != 0.0) {
                        debtInfo?.fullRepaymentAmt?.getWithCurrency(ruSymbolCcy).toString()
                    } else {
                        null
                    },
                    mustPayAmt = debtInfo?.mustPayAmt?.getWithCurrency(ruSymbolCcy).toString(),
                    buttonRepayAvailable = debtInfo?.buttonRepayAvailable,
                    balance = (getCard()?.balance.orZero() - limit)
                        .getWithCurrency(ruSymbolCcy).toString(),
                    pay = { viewModel.getTemplate(getCard(), getDebtModel()) },
                    changeLimit = ::changeCreditLimit,
                    back = navigator::back,
                )
            )
        }
    }

    /**
     * Returns null if the arguments are missing, the key is absent or reading throws, so the
     * screen then renders with empty debt fields.
     */
    private fun getDebtModel(): DebitModel? {
        val model: DebitModel? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is used. Older versions fall back
                // to the deprecated untyped one.
                arguments?.getParcelable(DEBIT_MODEL_KEY, DebitModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(DEBIT_MODEL_KEY)
            }
        } catch (exc: Exception) {
            null
        }
        return model
    }

    /**
     * Same version split and exception handling as getDebtModel, under KEY_CARD, and any failure
     * yields null.
     */
    private fun getCard(): Card? {
        val card: Card? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(KEY_CARD, Card::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(KEY_CARD)
            }
        } catch (exc: Exception) {
            null
        }

        return card
    }

    /**
     * Wraps the receiver in a head with an inline style that loads Roboto-Light from the app
     * assets, removes margins and padding, and sets 14 size text. The text colour is light in
     * night mode and black otherwise. The receiver is inserted unescaped inside an h1, so any
     * markup it holds is kept.
     */
    private fun String.getTextWithStyle(): String {
        val mode = if (isNightMode) "#e1e3ea" else "#000000"
        return "<head>" +
                "<style type=\"text/css\">" +
                "@font-face{" +
                "font-family:Roboto-Light;" +
                "src:url(file:///android_asset/fonts/Roboto-Light.ttf)" +
                "}" +
                "*{" +
                "margin:0;" +
                "padding:0;" +
                "font-family:Roboto-Light;" +
                "font-size:14;" +
                "color:$mode;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body><h1>$this</h1></body>"
    }

    /**
     * The dialog is shown on the activity's fragment manager, not the child one used by
     * CreditLimitDialog. On confirm it sends the chosen value with currentCard's hashPan, not the
     * card read by getCard, and logs the save event.
     */
    private fun msbCreditLimitLoaded(creditLimitMsb: MsbCreditLimit) {
        CreditLimitMsbDialog(creditLimitMsb) {
            viewModel.changeCreditLimitMsb(it, currentCard?.hashPan)
            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitSave, it.toString())
        }.show(
            requireActivity().supportFragmentManager,
            "CreditLimitMsbDialog"
        )
    }

    /**
     * A null or empty cardTypeMsb selects the plain dialog. Any other value takes the two-step MSB
     * path.
     */
    private fun changeCreditLimit() {
        if (getCard()?.cardTypeMsb.isNullOrEmpty()) {
            // The dialog's value is converted with toInt before it reaches the view model, while
            // analytics receives it as the dialog returned it.
            safeLet(getCard(), childFragmentManager) { card, manager ->
                CreditLimitDialog.show(manager, card, { limit ->
                    viewModel.changeCreditLimit(card.hashPan, limit.toInt())
                    abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitSave, limit)
                })
            }
        } else {
            // No dialog opens here. It appears only once the view model emits on
            // cardLimitMsbLiveData.
            viewModel.getMsbCardCreditLimit(getCard())
        }
    }

    companion object {
        private const val KEY_CARD = "card"
        /**
         * Public so that callers can place the debt model under this key. The card key is visible
         * only inside this class.
         */
        const val DEBIT_MODEL_KEY = "DEBTMODEL_KEY"
    }
}

/**
 * Builds a complete HTML page with the same style rules as getTextWithStyle and the given colour,
 * followed by a long fixed block of repeated lines and trailing breaks.
 */
fun getTestHtmlContent(textColor: String) = """
<html>
    <head>
    <style type="text/css">
    @font-face{font-family:Roboto-Light;src:url(file:///android_asset/fonts/Roboto-Light.ttf)}
    *{margin:0;padding:0;font-family:Roboto-Light;font-size:14;color:$textColor;}
    </style>
    
    
    
    </head>
    <body>
    <h1>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    </h1>
    
    <br><br><br><br><br><br>
    
    </body>
    </html>
"""
