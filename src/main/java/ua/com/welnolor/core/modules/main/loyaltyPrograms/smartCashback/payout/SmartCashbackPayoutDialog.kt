/*
 * A bottom sheet that shows the available cashback read from its argument bundle, plus a payout
 * button and a withdrawal-history icon. Both controls follow the same order when clicked: send an
 * analytics event, invoke the caller's callback, then dismiss. showDialog is the entry point; it
 * puts the page model into the arguments and sets both callbacks before calling show.
 * onViewCreated then reads the model back and fills the views.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.payout

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetViewBindingDialog
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogSmartCashbackPayoutBinding
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.resolveIconModel

class SmartCashbackPayoutDialog :
    BaseBottomSheetViewBindingDialog<DialogSmartCashbackPayoutBinding>() {

    /**
     * Layout resource of the dialog.
     */
    override val layoutId: Int
        get() = R.layout.dialog_smart_cashback_payout

    /**
     * Total width of the dialog.
     */
    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Total height of the dialog.
     */
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The getter parses the bundle again on every access. API 33 and later use the typed
     * getParcelable, older versions the deprecated one, and any exception turns into null.
     */
    private val smartCashbackMainPage: SmartCashbackMainPageModel?
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                SMART_CASHBACK_MAIN_PAGE,
                SmartCashbackMainPageModel::class.java
            ) else @Suppress("DEPRECATION") arguments?.getParcelable(SMART_CASHBACK_MAIN_PAGE)
        } catch (e: Exception) {
            null
        }

    /**
     * Only assigned by showDialog; the clicks call these with a safe call, so a null callback is
     * skipped and the sheet still dismisses.
     */
    var clickOnPayout: (() -> Unit)? = null
    var clickOnWithdrawalHistory: (() -> Unit)? = null

    /**
     * Resolved once, when the dialog instance is constructed.
     */
    private val abAnalytics: ABAnalytics = KoinProvider.getAnalytics(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.run {
            // available is text: "125.50" parses to 125.5, while a missing model or a value such
            // as "abc" falls back to 0.0.
            val amount = smartCashbackMainPage?.available?.toDoubleOrNull().orZero()
            tvAmount.text = amount.getWithCurrency("UAH")
            btnAction.setOnClickListener {
                // The event is sent before the callback runs and before the sheet closes.
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.SC_WITHDRAWAL)
                clickOnPayout?.invoke()
                dismiss()
            }
            // An exact comparison with 0.0, so the button is disabled only when the amount is
            // zero, missing or unparseable; a negative amount leaves it enabled.
            btnAction.enableIfOrDisable { amount != 0.0 }
            ivWithdrawalHistory.apply {
                resolveIconModel(
                    IconLocal(
                        R.attr.color_bg_fixed_tr_netural,
                        Icons.IconCategoriesCircle.getIconUrl(),
                    )
                )
                setOnClickListener {
                    // Same sequence as the payout button, but with the archive event and the
                    // history callback.
                    abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.SC_ARCHIVE)
                    clickOnWithdrawalHistory?.invoke()
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * The single key used both to write the model in showDialog and to read it in the getter.
         */
        private const val SMART_CASHBACK_MAIN_PAGE: String = "const val SMART_CASHBACK_MAIN_PAGE"

        fun showDialog(
            smartCashbackMainPageModel: SmartCashbackMainPageModel,
            fragmentManager: FragmentManager?,
            clickOnPayout: () -> Unit,
            clickOnWithdrawalHistory: () -> Unit,
        ) {
            val dialog = SmartCashbackPayoutDialog().apply {
                arguments = bundleOf(
                    SMART_CASHBACK_MAIN_PAGE to smartCashbackMainPageModel
                )
                this.clickOnPayout = clickOnPayout
                this.clickOnWithdrawalHistory = clickOnWithdrawalHistory
            }
            // With a null manager the dialog is built but never shown, and nothing is reported.
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "SmartCashbackPayoutDialog")
            }
        }
    }
}
