/*
 * Opens each account statement destination by packing its model into a Bundle and passing it to
 * CoreManager.showFragment. Every call uses the same flag values and the slide animation, so only
 * the fragment class and the bundle differ. The host comes from activity.get(). When that is null,
 * the method returns before showing anything, and any bundle it built is dropped. goToP2P and
 * goDetails start from initBundle, which comes from the base navigator, while the other methods
 * build their bundle only from their argument.
 */
package ua.com.welnolor.core.modules.main.business.statements

import androidx.core.os.bundleOf
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban.MsbIbanPaymentFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.model.MsbPaymentByDetails
import ua.com.welnolor.core.modules.main.business.statements.fragments.details.AccountStatementDetailsFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.info.AccountSepaInfoFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites.AccountSepaRequisitesErrorFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites.AccountSepaRequisitesFragment
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountTransactionInfo
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment

class AccountStatementNavigatorImpl : AccountStatementNavigator() {

    override fun goToSepaRequisites(requisitesData: AccountRequisitesDataModel) {
        // The error screen is chosen only when both conditions hold. For example, noAccounts true
        // with openAccount null still opens the normal requisites screen.
        if (requisitesData.noAccounts && requisitesData.openAccount != null) {
            // Both branches store the model under the same key, so either screen can read it the
            // same way.
            val bundle = bundleOf("account_sepa_requisites" to requisitesData)
            CoreManager.showFragment(
                activity.get() ?: return,
                AccountSepaRequisitesErrorFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        } else {
            // Reached when noAccounts is false, or when there is no openAccount to offer.
            val bundle = bundleOf("account_sepa_requisites" to requisitesData)
            CoreManager.showFragment(
                activity.get() ?: return,
                AccountSepaRequisitesFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToSepaInfo() {
        // No arguments are needed, so null is passed instead of a bundle.
        CoreManager.showFragment(
            activity.get() ?: return,
            AccountSepaInfoFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToOpenAcc(openAcc: OpenAccountModel) {
        // The model is stored under "open_account_info", the key this navigator uses for
        // OpenAccountFragment.
        val bundle = bundleOf("open_account_info" to openAcc)
        CoreManager.showFragment(
            activity.get() ?: return,
            OpenAccountFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToIbanPayment(payment: MsbPaymentByDetails) {
        // The payment model is stored under "payments_by_details" for the IBAN payment screen.
        val bundle = bundleOf("payments_by_details" to payment)
        CoreManager.showFragment(
            activity.get() ?: return,
            MsbIbanPaymentFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToP2P() {
        // Takes the base bundle unchanged and adds no data of its own.
        val bundle = initBundle()
        CoreManager.showFragment(
            activity.get() ?: return,
            TransferToCardFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goDetails(info: AccountTransactionInfo) {
        // Starts from the base bundle and adds the transaction under "transaction_info", so the
        // details screen receives both.
        val bundle = initBundle().apply {
            putParcelable("transaction_info", info)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            AccountStatementDetailsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
