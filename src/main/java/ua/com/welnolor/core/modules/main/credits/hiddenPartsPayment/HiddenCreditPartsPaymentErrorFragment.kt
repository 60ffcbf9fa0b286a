/*
 * Shows a payment error screen. Its data comes from a HiddenPartsPaymentNewModel stored in the
 * fragment arguments under MODEL. onViewCreated calls initUI once, which fills the logo, sum,
 * store name and texts and sets up the accept button. Clicking that button either goes through the
 * navigator to the OSAGO pay screen or finishes the activity. While resumed, the window uses
 * adjust-resize. onPause switches it to pan with a hidden keyboard.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentHiddenCreditPartPaymentErrorBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.getWithCurrencyOrNull
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.image
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class HiddenCreditPartsPaymentErrorFragment :
    BaseViewBindingFragment<FragmentHiddenCreditPartPaymentErrorBinding>() {

    override val layoutRes = R.layout.fragment_hidden_credit_part_payment_error

    override val viewModel: HiddenCreditPartsPaymentViewModel by viewModel()

    override val navigator: HiddenCreditPartsPaymentNavigator = getKoinScope().get()

    /**
     * This getter has no backing field, so every read parses the arguments again. It gives null
     * when the arguments or key are missing, when the type does not match, or when reading throws.
     * API 33 and above use the typed lookup; older versions use an untyped lookup followed by a
     * safe cast.
     */
    private val model: HiddenPartsPaymentNewModel? get() = arguments?.let {
        return@let try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(MODEL, HiddenPartsPaymentNewModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>(MODEL) as? HiddenPartsPaymentNewModel
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val MODEL = "SigningScreenModel"

        const val OLD_MODEL = "SigningScreenModelOld"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onResume() {
        // The mode is set only when it is not already adjust-resize. A null window skips the call
        // through the safe call. The mode is applied before super.onResume.
        if (activity?.window === null || activity?.window?.attributes === null || activity?.window?.attributes?.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onResume()
    }

    override fun onPause() {
        // Replaces the resize mode from onResume so other screens get pan with a hidden keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        Tool.hideSoftKeyboard(activity)
        super.onPause()
    }

    private fun initUI() {
        // Inside this block, this.model reads the arguments again instead of using the captured
        // model.
        model?.let { model ->
            binding.viewHeader.ivLogo.image(this.model?.logo)
            val currency = CardsUtils.getRuSymbolCcy("980")

            // With no amount, the sum is creditAmt plus minPay. Each is parsed as an Int, and a
            // non-numeric value counts as 0. For example, "5000" and "250" give "5250", which is
            // then formatted with the currency.
            if (this.model?.amount.isNullOrEmpty()) {
                safeLet(
                    model.schema?.creditAmt,
                    model.schema?.minPay
                ) { creditAmount, minPay -> binding.viewHeader.tvSum.text = ((creditAmount.toIntOrNull() ?: 0) + (minPay.toIntOrNull() ?: 0)).toString().getWithCurrencyOrNull(currency) }
            } else {
                binding.viewHeader.tvSum.text = this.model?.amount.getWithCurrencyOrNull(currency)
            }

            binding.viewHeader.tvSumTitle.text = model.store
        }

        // These lines run outside the let, so a null model sets all three texts to null.
        binding.viewHeader.tvHeader.text = model?.texts?.title
        binding.tvDescription.text = model?.texts?.information
        binding.tvSubTitle.text = model?.texts?.canceled
        // The flow is checked at click time. Only the exact value "MTPL" navigates to the OSAGO
        // pay screen; any other value, including null, finishes the activity.
        initAcceptButton(acceptBtnText = model?.texts?.button, listener = {
            if (model?.flow == "MTPL") navigator.goToOsagoPay() else activity?.finish()
        })
    }

    /**
     * Non-null text, even an empty string, shows the button over 300 ms and attaches the listener.
     * Null text hides the button with the same animation.
     */
    private fun initAcceptButton(acceptBtnText: String?, listener: () -> Unit) {
        acceptBtnText?.let { text ->
            binding.btnAccept.apply {
                this.text = text
                this.visibleWithAnimation(300L)
                setOnClickListener { listener() }
            }
        } ?: binding.btnAccept.goneWithAnimation(300L)
    }

    /**
     * Always returns true for back presses. What that result means is decided by
     * BaseViewBindingFragment.
     */
    override fun customOnBackPressed(): Boolean = true

}
