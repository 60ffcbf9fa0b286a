/*
 * A bottom sheet that shows the formatted cash withdrawal exemption balance and lets the user
 * continue. Callers use show, which puts the WithDrawCash and the currency into arguments and
 * keeps the confirm lambda in a field. initViews reads both back, formats balanceExemption with
 * two decimal places into tvBody, and wires the button to dismiss and then confirm.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.domain.commonwallet.model.WithDrawCash
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.BottomSheetCashLimitBinding

class CashLimitBottomSheetDialog : BaseViewBindingDialog<BottomSheetCashLimitBinding>() {

    companion object {
        private const val BALANCE_KEY = "balance_exemption_key"
        private const val CURRENCY = "currency_key"

        fun show(
            fragmentManager: FragmentManager?,
            withDrawCash: WithDrawCash?,
            currency: String,
            confirm: () -> Unit
        ) {
            // With no FragmentManager, nothing is shown and confirm is never called.
            if (fragmentManager == null) return

            val dialog = CashLimitBottomSheetDialog()
            // The callback lives in a field, not in arguments. If it is never set, the empty
            // default makes the button only dismiss.
            dialog.confirmCallback = confirm
            // bundleOf stores a null withDrawCash as null, and getWithDrawCash then returns null.
            dialog.arguments = bundleOf(
                BALANCE_KEY to withDrawCash,
                CURRENCY to currency
            )
            dialog.tag
            // The tag is the class's simple name.
            dialog.show(fragmentManager, CashLimitBottomSheetDialog::class.java.simpleName)
        }
    }

    private var confirmCallback: () -> Unit = {}

    override val layoutId: Int = R.layout.bottom_sheet_cash_limit
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * On API 33 and above, the typed getParcelable is used. Below that, the value is cast and a
     * different type gives null. Any exception also gives null.
     */
    private fun getWithDrawCash(): WithDrawCash? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(BALANCE_KEY, WithDrawCash::class.java)
            else
                it.getParcelable<Parcelable>(BALANCE_KEY) as? WithDrawCash
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A missing currency becomes an empty string.
     */
    private fun getCurrency(): String = arguments?.getString(CURRENCY).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = with(binding) {
        ivClose.setOnClickListener {
            this@CashLimitBottomSheetDialog.dismiss()
        }

        val exemption = getWithDrawCash()
        // A null exemption or a null balanceExemption is formatted as zero, via orZero.
        val balanceExemption = AmountFormatter.format(
            value = exemption?.balanceExemption.orZero(),
            currency = getCurrency(),
            numAfterPoint = 2
        )
        tvBody.text = balanceExemption
        tvButton.setOnClickListener {
            // Unlike the share dialog, this one dismisses before the callback runs.
            dismiss()
            confirmCallback()
        }
    }
}
