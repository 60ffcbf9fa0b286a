/*
 * Shows a bottom-sheet dialog with two switches, shopping and payments, for a card's spending
 * limits. Initial settings come from the dialog's arguments and decide which switch rows are shown
 * and how they start. Tapping a switch disables it and sends the switch's new state to the view
 * model, with null in the other position. When the view model posts a result for that switch, the
 * switch is re-enabled, and a false result flips it back. The whole argument bundle, including the
 * card hash pan, is also the view model's parameter.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.spendingControl

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.domain.commonwallet.model.CardSpendingControl
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.BottomSheetCardSpendingControlBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.setSwitchColor
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CardSpendingControlDialog : BaseViewBindingDialog<BottomSheetCardSpendingControlBinding>() {
    companion object {
        private const val SETTINGS = "SETTINGS"
        const val CARD_HASH_PAN = "CARD_HASH_PAN"
        /**
         * Packs the settings and the nullable hash pan into the arguments and tags the dialog with
         * the class's simple name.
         */
        fun show(
            initSettings: CardSpendingControl, hashPan: String?, manager: FragmentManager
        ) {
            CardSpendingControlDialog().apply {
                arguments = bundleOf(
                    SETTINGS to initSettings, CARD_HASH_PAN to hashPan
                )
            }.show(manager, CardSpendingControlDialog::class.simpleName)
        }
    }

    override val layoutId: Int = R.layout.bottom_sheet_card_spending_control
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val viewModel by viewModel<CardSpendingViewModel> {
        // Uses requireArguments, so creating the dialog without arguments throws when the view
        // model is first used.
        parametersOf(requireArguments())
    }

    /**
     * Is null when there are no arguments, the key is missing or unpacking throws. API 33 and up
     * uses the typed getter, and older releases cast the result instead.
     */
    private val initSettings by lazy {
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        SETTINGS, CardSpendingControl::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(SETTINGS) as? CardSpendingControl)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a failed request the switch is put back to its previous state
        bindDataTo(viewModel.shoppingResult) {
            // Re-enables the switch on both outcomes, undoing the disable done in its click
            // listener.
            binding.sShopping.enable()
            if (it.not()) {
                binding.sShopping.isChecked = !binding.sShopping.isChecked
            }
        }
        bindDataTo(viewModel.paymentsResult) {
            binding.sPayments.enable()
            if (it.not()) {
                binding.sPayments.isChecked = !binding.sPayments.isChecked
            }
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Shows a row when its limit is non-null, even if false. A null limit hides the row.
            llShopping.visibleIfOrGone {
                initSettings?.limitPosInternet != null
            }
            llPayments.visibleIfOrGone {
                initSettings?.limitPayments != null
            }
            // Comparing with true leaves the switch off for both null and false.
            sShopping.isChecked = (initSettings?.limitPosInternet == true)
            sPayments.isChecked = (initSettings?.limitPayments == true)
            sShopping.setSwitchColor(requireContext())
            sPayments.setSwitchColor(requireContext())
            binding.sPayments.setOnClickListener {
                // Blocks further taps until the result arrives, because the tap has already
                // toggled isChecked to the value being requested.
                binding.sPayments.disable()
                viewModel.changeSpendingControl(
                    null, binding.sPayments.isChecked
                )
            }
            binding.sShopping.setOnClickListener {
                binding.sShopping.disable()
                viewModel.changeSpendingControl(
                    binding.sShopping.isChecked, null
                )
            }
        }
    }
}
