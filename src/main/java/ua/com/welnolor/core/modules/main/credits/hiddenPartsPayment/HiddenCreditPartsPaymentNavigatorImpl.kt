/*
 * Opens the screens of the hidden part-payment flow through CoreManager.showFragment or a contract
 * preview sheet. Every method first resolves activity.get() or its fragment manager and does
 * nothing when that is null. Error and success screens get the payment model as a parcelable under
 * "SigningScreenModel". goToOsagoPay either shows a new payment fragment or unwinds the back stack
 * to an existing one.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import android.os.Bundle

import com.example.domain.loans.model.HiddenPartsPaymentNewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.insurance.miniCasko.BaseKaskoInProgressFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import ua.com.welnolor.core.modules.main.insurance.osago.payment.OsagoPayFragmentNew

class HiddenCreditPartsPaymentNavigatorImpl : HiddenCreditPartsPaymentNavigator() {
    /**
     * The contract info carries the url with R.string.credit_save in the second slot and null in
     * the third, the reverse of the success fragment's own preview.
     */
    override fun goToPdfPreView(url: String) {
        activity.get()?.supportFragmentManager?.let {
            PreviewContractBottomSheetDialog.show(
                fragmentManager = it,
                contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                    url,
                    R.string.credit_save,
                    null,
                )
            )
        }
    }

    override fun goToError(model: HiddenPartsPaymentNewModel) {
        // Here the fourth showFragment argument is true and the sixth false, where every other
        // call in this class passes false and true.
        val bundle = Bundle().apply { putParcelable("SigningScreenModel", model) }
        activity.get()?.run {
            CoreManager.showFragment(
                this,
                HiddenCreditPartsPaymentErrorFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToOsagoPay() {
        // A fragment of that type counts if it is anywhere in the manager's list, not only on top.
        // A missing activity or manager yields false, so the show branch runs and also does
        // nothing.
        val alreadyInStack = activity.get()?.supportFragmentManager?.fragments?.any {
            it is OsagoPayFragmentNew
        } ?: false
        if (alreadyInStack) {
            val fm = activity.get()?.supportFragmentManager ?: return
            // Pop entries until the payment screen is on top, counting down from the current stack size
            var entryCount = fm.backStackEntryCount
            // Each pass checks the entry at entryCount - 1, calls back() and steps down by one. It
            // stops on a name equal to the payment fragment's class name, when entryCount reaches
            // 1, or when the stack is empty. Example: with four entries and the payment screen at
            // index 1, it checks indices 3 and 2, calls back() twice and stops at index 1.
            while (entryCount != 1 && fm.backStackEntryCount > 0 && fm.getBackStackEntryAt(
                    entryCount - 1
                ).name != OsagoPayFragmentNew::class.java.name
            ) {
                back()
                entryCount--
            }
        } else {
            val bundle = initBundle()
            activity.get()?.run {
                CoreManager.showFragment(
                    this,
                    OsagoPayFragmentNew::class.java,
                    bundle,
                    false,
                    CoreManager.TypeAnim.slide,
                    true,
                    true,
                    false
                )
            }
        }
    }

    override fun goToSuccess(model: HiddenPartsPaymentNewModel) {
        // Only the flow value "MTPL" takes the insurance branch. That branch sets the shared
        // CarInsuranceMiniKaskoObject.actionCheck and then shows the in-progress screen with its
        // title under "TITLE_PH_OSAGO". Any other flow value shows the part-payment success
        // screen.
        if (model.flow == "MTPL") {
            CarInsuranceMiniKaskoObject.actionCheck = "check_osago"
            val bundle = Bundle().apply {
                putString("TITLE_PH_OSAGO", CoreManager.getString(R.string.osago_final_success_title))
            }
            activity.get()?.run {
                CoreManager.showFragment(
                    this,
                    BaseKaskoInProgressFragment::class.java,
                    bundle,
                    false,
                    CoreManager.TypeAnim.slide,
                    true,
                    true,
                    false
                )
            }
        } else {
            // This is the same key that HiddenCreditPartsSuccessFragment.initViews reads the model
            // back from.
            val bundle = Bundle().apply { putParcelable("SigningScreenModel", model) }
            activity.get()?.run {
                CoreManager.showFragment(
                    this,
                    HiddenCreditPartsSuccessFragment::class.java,
                    bundle,
                    false,
                    CoreManager.TypeAnim.slide,
                    true,
                    true,
                    false
                )
            }
        }
    }
}
