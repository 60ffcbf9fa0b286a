/*
 * Shows a duplicate-payment warning screen where the user either sends the payment again or
 * cancels it. It reuses the BaseInfoFragment layout: it hides the back arrow and the button list,
 * then fills the title, text, note, animation and both action labels. The IBAN and constructor
 * parcelables come from the arguments bundle that goDuplicateWarning writes. The send action
 * forwards both to goToPrePay, and cancel calls navigator.back().
 */
package ua.com.welnolor.core.modules.main.instantPayments

import android.os.Build
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubViewModel

class DuplicateWarningFragment : BaseInfoFragment() {

    override val viewModel: StubViewModel by viewModel()

    override val navigator: InstantPaymentsNavigator = get()

    override fun initViews() {
        super.initViews()

        binding.ivBack.gone()

        binding.rvButtons.gone()
        binding.tvAction.text = getString(R.string.send_duplicate_payment_txt)
        binding.tvTitle.text = getString(R.string.same_payment_in_progress_txt)
        binding.tvTitle.visible()

        // On API 33 and up this uses the class-typed getParcelable; below that it uses the untyped
        // call with a safe cast. A missing key, a wrong type or any thrown exception leaves iban
        // null instead of crashing the screen.
        val iban: AdditionalIban? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("ADDITIONAL_IBAN", AdditionalIban::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("ADDITIONAL_IBAN") as? AdditionalIban
            }
        } catch (e: Exception) {
            null
        }

        // This is the same two-path read as above, for the key that goDuplicateWarning uses for
        // the constructor.
        val constructor: AdditionalIbanConstructor? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("ADDITIONAL_CONSTRUCTOR", AdditionalIbanConstructor::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("ADDITIONAL_CONSTRUCTOR") as? AdditionalIbanConstructor
            }
        } catch (e: Exception) {
            null
        }

        binding.tvText.text = getString(R.string.want_make_duplicate_payment_txt)
        binding.tvText.visible()

        binding.tvCancelAction.visible()

        binding.tvCancelAction.setOnClickListener {

        }

        binding.tvCancelAction.text = getString(R.string.cancel_payment)

        setAnimation(AnimationType.APPLE_WAIT)
        binding.infoLay.visible()
        binding.infoTv.text = getString(R.string.note_text_txt)

        binding.tvAction.setOnClickListener {
            // Both parsed values go to safeLet, and temlateId is passed as null, so the pre-pay
            // screen opens from this path without a template.
            safeLet(
                iban,
                constructor,
            ) { additionalIban, ibanConstructor ->
                navigator.goToPrePay(
                    additionalIban = additionalIban,
                    constructor = ibanConstructor,
                    temlateId = null
                )
            }
        }

        // tvCancelAction keeps only the listener set last, so this is the one that runs: it
        // returns to the previous screen.
        binding.tvCancelAction.setOnClickListener {
            navigator.back()
        }
    }
}
