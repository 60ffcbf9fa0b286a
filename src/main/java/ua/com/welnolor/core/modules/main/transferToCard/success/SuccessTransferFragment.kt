/*
 * Shows the result screen after a card-to-card transfer. It reads the payment, amounts and screen
 * settings from the fragment arguments, then fills the info list with destination, amount, rate,
 * commission and total rows. The payment stays open until the user acts: "cancel" calls cancelPay
 * and going to the main screen or back calls confirmPay. Either success closes the activity. The
 * optional save-template button opens a naming dialog, and its button is removed once saving
 * succeeds.
 */
package ua.com.welnolor.core.modules.main.transferToCard.success

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.example.domain.p2p.model.DestinationModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.payments.model.PaymentTemplate

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.feedback.FeedbackOnFinanceMinistryDialog
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardNavigator
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardViewModel
import ua.com.welnolor.core.modules.main.transferToCard.adapter.DestinationHolder
import ua.com.welnolor.core.modules.main.transferToCard.dialog.SaveTemplateP2PDialog
import ua.com.welnolor.core.utils.analytics.models.P2PAnalytics
import ua.com.welnolor.core.utils.analytics.models.P2pPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.handleLink
import ua.com.welnolor.utils.extensions.hideKeyboard

class SuccessTransferFragment : BaseSuccessFragment() {

    /**
     * Null when the extra is absent or unreadable; then no info rows are built and cancel or
     * confirm send nothing.
     */
    private var p2p: P2pModel? = null
    private var amount = 0.0
    private var commissionAmount = 0.0
    private var amountCurrency = "UAH"
    private var commissionCurrency: String? = null
    /**
     * Filled from getBoolean, which gives false for a missing key, so after onReceiveParams it is
     * never null.
     */
    private var isCommissionOn: Boolean? = null
    private var isCrossExchange = false
    /**
     * Set only in onReceiveParams; onViewCreated and init read it, so that method must have run
     * first or the lateinit access throws.
     */
    private lateinit var p2pSuccessModel: P2pSuccessModel
    private lateinit var templatesModel: PaymentTemplate

    override val viewModel: TransferToCardViewModel by viewModel()

    /**
     * Resolved from the Koin scope when the fragment object is constructed, not lazily.
     */
    override val navigator: TransferToCardNavigator = getKoinScope().get()

    private var referalGroup: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

        // At most one dialog is shown: the market review takes precedence when both flags are true
        // and its date check passes.
        when {
            p2pSuccessModel.showLeaveACommentMarket == true && ReviewDialog.isCommentShowByDate(sharedPrefsProvider) -> showFeedbackDialog()
            p2pSuccessModel.showLeaveACommentMinfin == true -> showMinFinCommentDialog()
        }

        binding.tvCancel.setOnClickListener {
            logEvent(P2PAnalytics.EventType.CANCEL)
            p2p?.paymentId?.let { viewModel.cancelPay(it) }
        }
        // The cancel option fades out over the server-given timer, or over DURATION seconds.
        startCancelFadeAnimation(getDurationInMillis())

        p2pSuccessModel.promoBanner?.let { model ->
            showBanner(
                url = "${model.promoImage}",
                deepLink = model.deeplink.orEmpty()
            ) {
                abAnalytics.p2pPayments.sendClientEvent(P2pPaymentsAnalytics.EventType.BANNER_ON_FINAL_SCREEN_P2P)
                requireActivity().handleLink(model.deeplink.orEmpty())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // With no arguments every field keeps its default, including the uninitialised lateinit
        // models.
        arguments ?: return
        // Any exception while unparcelling is swallowed and leaves p2p null rather than failing
        // the screen.
        p2p = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("p2p_model_extra", P2pModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("p2p_model_extra") as? P2pModel
            }
        } catch (e: Exception) {
            null
        })

        amount = arguments.getDouble("p2p_amount")
        commissionAmount = arguments.getDouble("p2p_commission_amount")
        amountCurrency = arguments.getString("p2p_currency", "UAH")
        commissionCurrency = arguments.getString("p2p_commission_currency")
        isCommissionOn = arguments.getBoolean("switch_comission")
        isCrossExchange = arguments.getBoolean("IS_CROSS_EXCHANGE")
        // This extra is required: a missing or unreadable value becomes null, and the cast to the
        // non-null type then throws.
        p2pSuccessModel = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("p2p_success_model_extra", P2pSuccessModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("p2p_success_model_extra") as? P2pSuccessModel
            }
        } catch (e: Exception) {
            null
        }) as P2pSuccessModel
        // Same handling as the success model; this template is later renamed and sent by
        // saveTemplate.
        templatesModel = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("template_extra", PaymentTemplate::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("template_extra") as? PaymentTemplate
            }
        } catch (e: Exception) {
            null
        }) as PaymentTemplate

        referalGroup = p2pSuccessModel.popupReferal
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Only confirm and cancel successes close the activity; a template save only updates the
        // buttons.
        bindDataTo(viewModel.confirmPayLiveData) { confirmPaySuccess() }
        bindDataTo(viewModel.cancelPayLiveData) { cancelPaySuccess() }
        bindDataTo(viewModel.saveTemplateLiveData) { saveTemplateSuccess() }

    }

    private fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    private fun init() {
        val destinationHolder = DestinationHolder(sharedPrefsProvider) { currentCard }
        // Register the destination row type in the info adapter
        val type = infoAdapter.entities.size
        if (!infoAdapter.entities.containsKey(DestinationModel::class.java)) {
            infoAdapter.entities[DestinationModel::class.java] = type
        }
        infoAdapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_destination_data, destinationHolder)
        infoAdapter.itemTypes.add(type)

        binding.tvSubTitleSuccess.setText(R.string.p2p_pay_success_title)
        // Zeroes only the top margin and keeps the other three as they were.
        binding.tvSubTitleSuccess.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.setMargins(it.leftMargin, 0, it.rightMargin, it.bottomMargin)
            }
        }

        // A null flag counts as false, so the button appears only on an explicit true.
        if (p2pSuccessModel.saveTemplate == true) {
            val button = SuccessButton(
                title = getString(R.string.save_as_template),
                image = R.drawable.ic_new_document_yellow,
                action = ActionSuccessButton.SaveTemplate
            )
            buttonsAdapter.itemsLoaded(listOf(button))
        }

        setAnimation(p2pSuccessModel.animationType)

        p2p?.let {
            // Null or true adds both commissions. For example, comissA 5 and comissB 2 give 7 when
            // the switch is on and 5 when it is off.
            val commission = when (isCommissionOn) {
                false -> it.comissA.orZero()
                else -> it.comissA.orZero().plus(it.comissB.orZero())
            }
            infoAdapter.itemsLoaded(mutableListOf<Any>().apply {
                it.destination?.let { add(it) }
                add(CommonRow.Row(getString(R.string.sum_payment), amount.getWithCurrency(amountCurrency)))
                val rates = it.rates
                if (rates != null) {
                    // For a cross exchange the currency labels are swapped between the two sides.
                    // A rate of exactly 1.0 is passed 0 instead of 4 to the formatter.
                    val rateA = rates.rateA.getWithCurrency(
                        if (isCrossExchange) {
                            rates.ccyB
                        } else {
                            rates.ccyA
                        }, if (rates.rateA == 1.0) 0 else 4
                    )
                    val rateB = rates.rateB.getWithCurrency(
                        if (isCrossExchange) {
                            rates.ccyA
                        } else {
                            rates.ccyB
                        }, if (rates.rateB == 1.0) 0 else 4
                    )
                    add(
                        CommonRow.Row(
                            getString(R.string.p2p_rate),
                            "$rateA = $rateB"
                        )
                    )
                }
                // Falls back to the transfer currency when no commission currency was passed.
                add(CommonRow.Row(getString(R.string.depo__comission), commission.getWithCurrency(commissionCurrency ?: amountCurrency)))
                // The total adds the passed commissionAmount to the commission computed above. For
                // example, 100.0 plus 7 formats 107.
                add(CommonRow.Row(getString(R.string.total_be_plaid), (commissionAmount + commission).getWithCurrency(commissionCurrency        ?: amountCurrency), R.color.token_text_accent_small_master))
            })
        }
        binding.tvMainScreen.setOnClickListener { goToMainScreen() }

        // The save-template button is the only action this handler reacts to.
        onClickBtn = {
            if (it.action == ActionSuccessButton.SaveTemplate) {
                saveTemplate()
            }
        }

        logEvent(P2PAnalytics.EventType.FINISHED)
    }

    /**
     * Both analytics events are logged even when there is no payment id to confirm, in which case
     * the activity stays open.
     */
    private fun goToMainScreen() {
        logEvent(P2PAnalytics.EventType.TO_MENU)
        logEvent(P2PAnalytics.EventType.GO_BACK_THREE)
        p2p?.paymentId?.let { viewModel.confirmPay(it) }
    }

    private fun saveTemplate() {
        SaveTemplateP2PDialog {
            logEvent(P2PAnalytics.EventType.SAVE_NAME)
            // Mutates the shared template in place, so a second save reuses the same object with
            // the new name.
            viewModel.saveTemplate(templatesModel.apply { name = it })
        }
            .show(requireActivity().supportFragmentManager, SaveTemplateP2PDialog::class.java.name)
    }

    /**
     * Back is always consumed and treated as confirming the payment.
     */
    override fun customOnBackPressed(): Boolean {
        goToMainScreen()
        return true
    }

    private fun confirmPaySuccess() {
        hideKeyboard()
        activity?.finish()
    }

    private fun cancelPaySuccess() {
        hideKeyboard()
        activity?.finish()
    }

    private fun saveTemplateSuccess() {
        // Removes the first save-template button so the template cannot be saved again from this
        // screen.
        buttonsAdapter.items.firstOrNull { it is SuccessButton && it.action == ActionSuccessButton.SaveTemplate }
            ?.let { buttonsAdapter.remove(it) }
    }

    private fun showFeedbackDialog() {
        ReviewDialog.showDialog(activity, sharedPrefsProvider)
    }

    private fun showMinFinCommentDialog() {
        activity?.supportFragmentManager?.let { FeedbackOnFinanceMinistryDialog.showDialog(it) }
    }

    private fun getDurationInMillis(): Long {
        // The timer is in seconds as text; null or non-numeric text falls back to DURATION, and
        // "10" gives 10000 ms.
        val duration = p2pSuccessModel.cancelTimer?.toLongOrNull() ?: DURATION
        return duration * 1000
    }

    private fun logEvent(event: P2PAnalytics.EventType) {
        abAnalytics.p2p.logEvent(event)
    }

    companion object {
        /**
         * Default cancel window in seconds.
         */
        const val DURATION = 5L
    }
}
