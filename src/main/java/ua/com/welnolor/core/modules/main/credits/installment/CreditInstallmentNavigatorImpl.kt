/*
 * Carries out installment navigation by packing each method's arguments into a Bundle under the
 * companion keys and passing the target fragment class to CoreManager.showFragment. Every screen
 * method first resolves the activity reference inherited from the base navigator and silently does
 * nothing when get() returns null. The info dialog and PDF preview go through the activity's
 * supportFragmentManager instead of showFragment. exitToInstallmentScheme works the other way
 * round, updating an already shown scheme fragment and unwinding the back stack down to it.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.loans.model.ConfirmInstallmentTransModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.tools.models.ToolsInfoUrls
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.about.AboutInfoFragment
import ua.com.welnolor.core.modules.main.business.turnover.widget.PreviewStatementBottomSheet
import ua.com.welnolor.core.modules.main.credits.installment.dialog.HowToUseInstallmentsDialog
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditConfirmInstallmentFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentLimitZeroFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSchemeFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSchemeOldFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSuccessFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditTransactionWaitingFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.InstallmentConfirmStartFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.InstallmentSuccessFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsllmentSchemeFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.PartPartnersAboutFragment

class CreditInstallmentNavigatorImpl : CreditInstallmentNavigator() {
    override fun goToInstallmentScheme(
        model: InstallmentLimitModel,
        idsTran: List<String>?,
        partner: PartnerType?
    ) {
        //----------new schemes----------
        val data = if (partner == null) {
            // A null partner means the old scheme screen, which receives only the limit model.
            goToInstallmentOldScheme(model)
            // The return skips the new-scheme showFragment below, so only one screen is opened.
            return
        } else {
            // idsTran may be null; bundleOf stores a null value under INSTALLMENT_IDS rather than
            // omitting the key.
            bundleOf(
                INSTALLMENT_LIMIT to model,
                INSTALLMENT_PARTNER to partner,
                INSTALLMENT_IDS to idsTran
            )
        }

        // Resolved after the bundle is built, so a missing activity only discards the bundle.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CreditInstallmentSchemeFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToPartPartnersAbout(url: String) {
        // These keys are literal strings, not companion constants, so the partners-about screen
        // must read exactly "ABOUT_URL" and "IS_PART_PAYMENT"; this path always passes false for
        // the latter.
        val data = bundleOf(
            "ABOUT_URL" to url,
            "IS_PART_PAYMENT" to false
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            PartPartnersAboutFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToAboutInfo(toolsInfoUrls: ToolsInfoUrls) {
        // Stored under the literal key "tools_info" for AboutInfoFragment.
        val data = bundleOf(
            "tools_info" to toolsInfoUrls
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AboutInfoFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }


    override fun goToInstallmentSucces(model: ConfirmInstallmentTransModel, ref: String?) {
        val data = bundleOf(
            INSTALLMENT_SUCCESS to model,
            INSTALLMENT_REF to ref,
        )

        val fragmentActivity = activity.get() ?: return
        // This is the one showFragment call whose fourth argument is false and sixth is true, the
        // reverse of every other screen here.
        CoreManager.showFragment(
            fragmentActivity,
            InstallmentSuccessFragment::class.java,
            data,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }


    /**
     * The parameter data is shadowed by the local bundle; inside bundleOf the name still resolves
     * to the model parameter, because a local val is not in scope in its own initializer.
     */
    override fun goToStartConfirmInstallment(data: StartConfirmInstallmentModel, shCode: String) {
        val data = bundleOf(
            INSTALLMENT_START_CONFIRM to data,
            INSTALLMENT_SCHEME_CODE to shCode,
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            InstallmentConfirmStartFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }


    override fun goToInstallmentLimitZero(model: InstallmentLimitModel) {
        val data = bundleOf(
            INSTALLMENT_LIMIT to model,
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CreditInstallmentLimitZeroFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }


    /**
     * The model goes under INSTALLMENT_SCHEME, with count and total under their own keys, all read
     * by TransactionsllmentSchemeFragment.
     */
    override fun goToSchemes(model: SendTransactionsModel, count: String, totalSum: String) {
        val data = bundleOf(
            INSTALLMENT_SCHEME to model,
            INSTALLMENT_TRANSACTIONS_COUNT to count,
            INSTALLMENT_TRANSACTIONS_AMOUNT to totalSum,
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            TransactionsllmentSchemeFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }


    /**
     * Also the fallback target of goToInstallmentScheme when partner is null.
     */
    override fun goToInstallmentOldScheme(model: InstallmentLimitModel) {
        val data = bundleOf(
            INSTALLMENT_LIMIT to model,
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CreditInstallmentSchemeOldFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Looks up the scheme fragment by its class name as tag; a missing fragment or one of another
     * type leaves arguments untouched, but the back stack is still unwound.
     */
    override fun exitToInstallmentScheme(model: InstallmentLimitModel) {
        val fragment = activity.get()
            ?.supportFragmentManager
            ?.findFragmentByTag(CreditInstallmentSchemeFragment::class.java.name) as? CreditInstallmentSchemeFragment

        fragment?.let {
            // The new Bundle replaces all previous arguments, so the partner and ids entries set
            // by goToInstallmentScheme are gone and only INSTALLMENT_LIMIT remains.
            it.arguments = Bundle().apply {
                putParcelable(INSTALLMENT_LIMIT, model)
            }
        }
        val fragmentManager = activity.get()?.supportFragmentManager
        // Pop the back stack until the scheme fragment is on top
        fragmentManager?.let mng@{ manager ->
            var i = manager.backStackEntryCount
            // i is decremented independently of backStackEntryCount, so each pass inspects the
            // next lower entry. For entries [A, Scheme, C, D], i=4 pops D, i=3 pops C, and i=2
            // finds Scheme and stops. With no Scheme entry it stops at i=1, leaving the bottom
            // entry. An empty stack or a single entry runs no pass.
            while (i != 1 && manager.backStackEntryCount > 0) {
                val bsEntry = manager.getBackStackEntryAt(i - 1)
                // Matches by back stack entry name, which must equal the scheme fragment's class
                // name for the stop to happen.
                if (bsEntry.name == CreditInstallmentSchemeFragment::class.java.name) {
                    break
                }
                back()
                i--
            }
        }
    }

    /**
     * Shown as a dialog over the current screen, so nothing is added to the back stack through
     * showFragment.
     */
    override fun goToInstallmentInfo(model: InstallmentInfoModel) {
        activity.get()?.supportFragmentManager?.let tag@{
            HowToUseInstallmentsDialog.showDialog(it, model)
        }
    }


    /**
     * Unlike goToInstallmentScheme, a null partner is stored as is rather than redirecting to
     * another screen.
     */
    override fun goToConfirmInstallment(
        model: InstallmentLimitModel,
        idsTran: List<String>?,
        partner: PartnerType?
    ) {
        //----------new schemes----------

        val data = bundleOf(
            INSTALLMENT_LIMIT to model,
            INSTALLMENT_PARTNER to partner,
            INSTALLMENT_IDS to idsTran
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CreditConfirmInstallmentFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccessInstallment(model: InstallmentLimitModel) {
        //----------new schemes----------
        val data = Bundle().apply {
            // Same INSTALLMENT_LIMIT key as the other screens, put directly with putParcelable
            // instead of bundleOf.
            putParcelable(INSTALLMENT_LIMIT, model)
        }

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CreditInstallmentSuccessFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * partner may be null and is then stored as a null value.
     */
    override fun goToTransactionWaiting(model: InstallmentLimitModel, partner: PartnerType?) {
        //----------new schemes----------
        val data = bundleOf(
            INSTALLMENT_LIMIT to model,
            INSTALLMENT_PARTNER to partner
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CreditTransactionWaitingFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToPdfPreView(url: String) {
        // Also tagged with its class name; with no activity, no sheet is created.
        activity.get()?.supportFragmentManager?.let {
            PreviewStatementBottomSheet().apply {
                arguments = bundleOf(
                    "URL_PDF" to url,
                )
            }.show(it, PreviewStatementBottomSheet::class.java.name)
        }

    }
}
