/*
 * Shows the success screen after an instant IBAN payment, built from three parcelable arguments:
 * the IBAN details, the send-pay settings and the constructor holding the payment id and
 * commission. On view creation it fills a summary of amount, commission and total, then shows a
 * cancel link that fades out over a countdown. When the fade ends, the payment is confirmed
 * through the view model; tapping the link first cancels it instead. The needDoRequest and
 * needCloseScreen flags decide whether leaving sends a confirmation first or finishes the activity
 * at once.
 */
package ua.com.welnolor.core.modules.main.instantPayments.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.p2p.model.DestinationModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsNavigator
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsViewModel
import ua.com.welnolor.core.modules.main.transferToCard.adapter.DestinationHolder
import ua.com.welnolor.core.modules.main.transferToCard.dialog.SaveTemplateP2PDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.visible

class InstantPaymentSuccessFragment : BaseSuccessFragment() {

    /**
     * Set when the user asks to leave. confirmPaySuccess finishes the activity only when this is
     * true, so the automatic confirmation after the countdown leaves the screen open.
     */
    private var needCloseScreen: Boolean = false

    override val viewModel: InstantPaymentsViewModel by viewModel()

    override val navigator: InstantPaymentsNavigator = get()

    /**
     * Stays true until a confirmation result arrives. While it is true, leaving sends confirmPay
     * before finishing.
     */
    private var needDoRequest: Boolean = true

    /**
     * Each call re-reads the bundle. API 33 and later use the typed getParcelable; older versions
     * use the untyped call with a safe cast. A missing bundle, a wrong type or any exception gives
     * null.
     */
    private fun getAdditionalIban(): AdditionalIban? =
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        ADDITIONAL_IBAN,
                        AdditionalIban::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>(ADDITIONAL_IBAN) as? AdditionalIban
                }
            } catch (ignored: Exception) {
                null
            }
        }

    /**
     * Same lookup as getAdditionalIban, under the ADDITIONAL_SEND_PAY key.
     */
    private fun getSendPay(): AdditionalIbanSendPay? =
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        ADDITIONAL_SEND_PAY,
                        AdditionalIbanSendPay::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>(ADDITIONAL_SEND_PAY) as? AdditionalIbanSendPay
                }
            } catch (ignored: Exception) {
                null
            }
        }

    /**
     * Same lookup under ADDITIONAL_CONSTRUCTOR; paymentId and comissA are read from this object.
     */
    private fun getConstructor(): AdditionalIbanConstructor? =
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        ADDITIONAL_CONSTRUCTOR,
                        AdditionalIbanConstructor::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>(ADDITIONAL_CONSTRUCTOR) as? AdditionalIbanConstructor
                }
            } catch (ignored: Exception) {
                null
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        binding.tvCancel.setOnClickListener {
            // The link is hidden before the request, so it cannot be tapped twice. The cancel is
            // sent only when a payment id exists.
            binding.tvCancel.gone()
            getConstructor()?.paymentId?.let {
                viewModel.cancelPay(it)
            }
        }
        // Starts the cancel countdown as soon as the view is ready.
        goneWithAnimation()
    }

    private fun goneWithAnimation() {
        binding.tvCancel.visible()
        // When the fade finishes, confirmPay is called with false. Its result clears needDoRequest
        // but closes the screen only if a leave was already requested.
        binding.tvCancel.goneWithAnimation(getDurationInMillis()) {
            getConstructor()?.paymentId?.let {
                viewModel.confirmPay(it, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Confirmation and cancellation results arrive here asynchronously, not as return values
        // of the calls above.
        bindDataTo(viewModel.confirmPayLiveData, ::confirmPaySuccess)
        bindDataTo(viewModel.cancelPayLiveData, ::cancelPaySuccess)
    }

    private fun hideKeyboard() {
        activity?.let {
            it.hideKeyboard()
        }
    }

    private fun init() {
        binding.tvTitleSuccess.setText(R.string.ip_pay_success)
        // Register the destination holder as a new view type of the info adapter
        val adapter = infoAdapter
        val holder = DestinationHolder(sharedPrefsProvider, ::currentCard)
        // The current entity count becomes the new view type id; for example, three registered
        // classes give id 3. An existing DestinationModel mapping is kept, but a holder is still
        // stored under the current size.
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(DestinationModel::class.java)) {
            adapter.entities[DestinationModel::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_destination_data, holder)
        adapter.itemTypes.add(size)
        binding.tvSubTitleSuccess.gone()
        // A null animationType is passed through when the send-pay argument is missing.
        setAnimation(getSendPay()?.animationType)
        // The save-template button is offered only when saveTemplate is exactly true; null counts
        // as false.
        if (getSendPay()?.saveTemplate == true) {
            buttonsAdapter.itemsLoaded(
                listOf(
                    SuccessButton(
                        getString(R.string.save_as_template),
                        R.drawable.ic_new_document_yellow,
                        ActionSuccessButton.SaveTemplate
                    )
                )
            )
        }

        getAdditionalIban()?.apply {
            // The commission falls back to zero when the constructor or its commission is null.
            // The total row adds it to the amount, so 100 plus 2.5 shows 102.5 in the current
            // card's currency.
            val comission = getConstructor()?.comissA.orZero()

            val data = mutableListOf<CommonRow>()
            data.add(CommonRow.Row(getString(R.string.sum_payment), amount.orZero().getWithCurrency(currentCard?.currency)))
            data.add(
                CommonRow.Row(
                    getString(R.string.depo__comission_fee),
                    comission.getWithCurrency(currentCard?.currency)
                )
            )
            data.add(
                CommonRow.Row(
                    getString(R.string.total_be_plaid),
                    (amount.orZero() + comission).getWithCurrency(currentCard?.currency),
                    R.color.token_text_accent_small_master
                )
            )
            // The summary rows appear only when the IBAN argument can be read.
            infoAdapter.itemsLoaded(data)
        }
        binding.tvMainScreen.setOnClickListener {
            needCloseScreen = true
            goToMainScreen()
        }
        // Only the SaveTemplate action is handled; other button actions do nothing.
        onClickBtn = {
            if (it.action == ActionSuccessButton.SaveTemplate) {
                saveTemplate()
            }
        }
    }

    private fun saveTemplate() {
        // The dialog passes back the entered template name as it.
        SaveTemplateP2PDialog {
            viewModel.saveTemplate(
                name = it,
                receiverIban = getAdditionalIban()?.iban,
                receiverItn = getAdditionalIban()?.tin,
                receiverItnEncoded = getAdditionalIban()?.edrpouInnEncoded,
                receiverName = getAdditionalIban()?.recieverEdit,
                receiverPurpose = getAdditionalIban()?.purpose ?: getAdditionalIban()?.details ?: getAdditionalIban()?.appointment ?: "",
                receiverUniqId = if (getAdditionalIban()?.tin == null && getAdditionalIban()?.edrpouInnEncoded == null) {
                    getAdditionalIban()?.uniqId
                } else {
                    null
                }
            )
        }.show(requireActivity().supportFragmentManager, SaveTemplateP2PDialog::class.java.name)
    }

    private fun goToMainScreen() {
        // The first leave confirms with true and waits for confirmPaySuccess to finish. Once a
        // result has cleared needDoRequest, leaving finishes directly. Without a payment id,
        // nothing happens.
        if (needDoRequest == true) {
            getConstructor()?.paymentId?.let {
                viewModel.confirmPay(it, true)
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Back follows the same path as the main-screen button. Returning true marks the press as
     * handled here.
     */
    override fun customOnBackPressed(): Boolean {
        needCloseScreen = true
        goToMainScreen()
        return true
    }

    internal fun confirmPaySuccess(it: AdditionalIbanPayResult) {
        hideKeyboard()
        // Marks the payment as confirmed, so any later leave finishes without another request.
        needDoRequest = false
        if (needCloseScreen) {
            activity?.finish()
        }
    }

    internal fun cancelPaySuccess(it: AdditionalIbanPayResult) {
        hideKeyboard()
        // A cancel result always closes the activity, whatever the flags hold.
        activity?.finish()
    }

    private fun getDurationInMillis(): Long {
        // cancelTimer is in seconds. When it or the send-pay argument is missing, DURATION
        // applies: 5 × 1000 = 5000 ms.
        return (getSendPay()?.cancelTimer ?: DURATION) * 1000
    }

    companion object {

        /**
         * Default countdown in seconds, used when no cancelTimer is supplied.
         */
        const val DURATION = 5L

        /**
         * Bundle keys read by the three argument getters above.
         */
        const val ADDITIONAL_CONSTRUCTOR = "ADDITIONAL_CONSTRUCTOR"

        const val ADDITIONAL_IBAN = "ADDITIONAL_IBAN"

        const val ADDITIONAL_SEND_PAY = "ADDITIONAL_SEND_PAY"
    }
}
