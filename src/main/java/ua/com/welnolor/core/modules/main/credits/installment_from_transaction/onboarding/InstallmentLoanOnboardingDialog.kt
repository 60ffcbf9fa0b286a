/*
 * Shows a centered, full-screen onboarding dialog for instalment loans. Pressing accept runs
 * acceptCallback, if one is set, and then dismisses the dialog. showDialog shows it under a tag
 * taken from the class's simple name and returns the same instance.
 */
package ua.com.welnolor.core.modules.main.credits.installment_from_transaction.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.ViewOnboardingInstalmentLoansBinding

class InstallmentLoanOnboardingDialog : BaseViewBindingDialog<ViewOnboardingInstalmentLoansBinding>() {
    override val layoutId: Int = R.layout.view_onboarding_instalment_loans
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * This is a plain field and is not saved in the fragment's state, so it is null after the
     * dialog is recreated. When it is null, accept only dismisses.
     */
    var acceptCallback: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAccept.setOnClickListener {
            acceptCallback?.invoke()
            dismiss()
        }
    }

    fun showDialog(fragmentManager: FragmentManager?): InstallmentLoanOnboardingDialog {
        // If fragmentManager is null, nothing is shown, but the instance is still returned.
        fragmentManager?.let {
            show(it, InstallmentLoanOnboardingDialog::class.simpleName)
        }
        return this
    }
}
