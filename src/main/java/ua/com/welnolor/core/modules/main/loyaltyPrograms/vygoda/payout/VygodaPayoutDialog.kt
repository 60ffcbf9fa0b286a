/*
 * Bottom-sheet dialog that shows one Vygoda cashback balance, either accumulated or inactive,
 * chosen by a payout type passed in its arguments. The program model and the type are both read
 * again from the arguments Bundle on every call. The typed getParcelable is used on API 33 and
 * later, and the cast form below that; any failure gives null. onViewCreated runs initViews, which
 * picks the active or inactive cashback object by type and fills the title, amount, HTML text and
 * icon. For the accumulated type it also shows the payout button, which invokes clickOnPayout and
 * then dismisses the dialog.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.payout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaCashback

import kotlinx.parcelize.Parcelize

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetViewBindingDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogVygodaPayoutBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

open class VygodaPayoutDialog : BaseBottomSheetViewBindingDialog<DialogVygodaPayoutBinding>() {

    /**
     * Set by the caller before the button can be tapped; when it is null, a tap only dismisses the
     * dialog.
     */
    var clickOnPayout: (() -> Unit)? = null
    override val layoutId: Int = R.layout.dialog_vygoda_payout
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Returns null when arguments are absent, the key is missing, the stored value has another
     * type, or reading throws.
     */
    private fun getVygoda(): LoyaltyProgramVygoda? {
        val args = arguments
        val result: Any? = if (args != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(LOYALTY_PROGRAM_VYGODA, LoyaltyProgramVygoda::class.java)
                } else {
                    args.getParcelable(LOYALTY_PROGRAM_VYGODA) as? LoyaltyProgramVygoda
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        return result as? LoyaltyProgramVygoda
    }

    /**
     * Falls back to INACTIVE_CASHBACK when the type cannot be read, so a dialog built without this
     * argument shows the inactive view with the button gone.
     */
    private fun getVygodaPayoutType(): VygodaPayoutType {
        val args = arguments
        val result: Any? = if (args != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(VYGODA_PAYOUT_TYPE, VygodaPayoutType::class.java)
                } else {
                    args.getParcelable(VYGODA_PAYOUT_TYPE) as? VygodaPayoutType
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        return (result as? VygodaPayoutType) ?: VygodaPayoutType.INACTIVE_CASHBACK
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.tvTitle.setText(
            if (VygodaPayoutType.ACCUMULATED_CASHBACK == getVygodaPayoutType()) {
                R.string.lp_available_withdrawal
            } else {
                R.string.lp_inactive_scores_dot
            },
        )
        if (VygodaPayoutType.ACCUMULATED_CASHBACK == getVygodaPayoutType()) {
            // A missing model or active object also counts as 0.0 through orZero. An active amount
            // of 0.0 shows the minimal-charge message, while 0.01 leaves tvError as the layout
            // defines it.
            if (0.0 == getVygoda()?.activeObj?.amount.orZero()) {
                binding.tvError.visible()
                // The minimal charge is formatted with a null currency argument, unlike tvAmount,
                // which passes UAH.
                binding.tvError.text = getString(
                    R.string.lp_minimal_charge_error,
                    (getVygoda()?.minimalCharge)?.run { this.getWithCurrency(null) },
                )
            }
        }

        val vygodaCashBack: LoyaltyProgramVygodaCashback? =
            if (VygodaPayoutType.ACCUMULATED_CASHBACK == getVygodaPayoutType()) {
                // Only the accumulated view recolors the amount; the inactive view keeps the
                // layout color.
                binding.tvAmount.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnBackgroundVariant4))
                getVygoda()?.activeObj
            } else {
                getVygoda()?.inactiveObj
            }
        // Stays null when the chosen cashback object is missing.
        binding.tvAmount.text = vygodaCashBack?.run {
            vygodaCashBack.amount.getWithCurrency(UAH)
        }
        with(binding) {
            // Newlines are turned into <br/> first, since HTML rendering would otherwise fold them
            // into spaces.
            tvText1.setHtmlText(vygodaCashBack?.text?.replace("\n", "<br/>"))
            if (vygodaCashBack?.icon.isNullOrEmpty()) {
                ivIcon1.setImageResource(R.drawable.ic_atantion_green)
            } else {
                try {
                    // The icon string is looked up as a drawable name in this app's package; if
                    // the lookup or setImageResource throws, the catch sets the default icon.
                    val imageResource = root.resources.getIdentifier(
                        vygodaCashBack?.icon,
                        "drawable",
                        root.context.packageName,
                    )
                    binding.ivIcon1.setImageResource(imageResource)
                } catch (e: Exception) {
                    ivIcon1.setImageResource(R.drawable.ic_atantion_green)
                }
            }

            with(btnAction) {
                visibleIfOrGone { VygodaPayoutType.ACCUMULATED_CASHBACK == getVygodaPayoutType() }
                // Enabled only when canMakePayout is exactly true; a null model or a null flag
                // disables the button.
                enableIfOrDisable { getVygoda()?.canMakePayout == true }
                setOnClickListener {
                    clickOnPayout?.invoke()
                    dismiss()
                }
            }
        }
    }

    /**
     * Parcelable so it can be stored in the arguments under VYGODA_PAYOUT_TYPE and read back with
     * getParcelable.
     */
    @Parcelize
    enum class VygodaPayoutType : Parcelable {
        ACCUMULATED_CASHBACK,
        INACTIVE_CASHBACK,
    }

    companion object {
        /**
         * Argument keys the caller must use when filling the dialog's arguments Bundle before
         * showDialog.
         */
        const val LOYALTY_PROGRAM_VYGODA = "LOYALTY_PROGRAM_VYGODA"
        const val VYGODA_PAYOUT_TYPE = "VYGODA_PAYOUT_TYPE"
        private const val UAH = "UAH"

        /**
         * Shows the dialog under the tag "VygodaPayoutDialog" only when a FragmentManager is
         * given; a null manager does nothing.
         */
        fun showDialog(
            dialog: VygodaPayoutDialog,
            fragmentManager: FragmentManager?,
        ) {
            fragmentManager?.let {
                dialog.show(fragmentManager, "VygodaPayoutDialog")
            }
        }
    }
}
