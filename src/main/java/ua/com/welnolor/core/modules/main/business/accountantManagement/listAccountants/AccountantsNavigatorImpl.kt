/*
 * Opens accountant screens from the list. Each method first marks which Role is selected, then
 * packs the roles (and, for details, the accountant) into a Bundle from initBundle, then hands it
 * to CoreManager.showFragment. The add flow preselects the first role. The details flow selects
 * the role whose code equals the accountant's role and picks one of two detail fragments based on
 * currentCard. Role objects are changed in place, so the caller's list sees the new flags.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import android.os.Bundle
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add.AddTrustedPersonFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment.AccountantDetailsCardLegalFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment.AccountantDetailsFragment
import ua.com.welnolor.core.utils.extensions.isFop

class AccountantsNavigatorImpl : AccountantsNavigator() {

    /**
     * Only the first role gets isSelected = true. Flags on the other roles are left as they were,
     * and an empty list selects nothing.
     */
    override fun goToAddAccountant(roles: List<Role>) {
        // Preselect the first role for a new accountant
        roles.forEachIndexed { index, role ->
            if (index == 0) {
                role.isSelected = true
            }
        }
        val bundle: Bundle = initBundle()
        // ArrayList copies the list but shares the same Role objects, so the flags set above
        // travel in the bundle.
        bundle.putParcelableArrayList("ROLES", ArrayList(roles))
        // If the activity reference is cleared, this returns without navigating.
        CoreManager.showFragment(
            activity.get() ?: return,
            AddTrustedPersonFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Every role's flag is overwritten: with codes A and B and account.role B, A becomes false and
     * B true. If no code matches, all flags end up false.
     */
    override fun goToAccountantDetails(account: AccountantDetails, roles: List<Role>) {
        // Mark the accountant's current role as selected
        roles.forEach { role ->
            role.isSelected = role.code == account.role
        }
        val bundle: Bundle = initBundle()
        bundle.putParcelable("ACCOUNTANT", account)
        bundle.putParcelableArrayList("ROLES", ArrayList(roles))
        // A null currentCard makes this comparison false, so it falls through to
        // AccountantDetailsCardLegalFragment.
        if (currentCard?.isFop() == true) {
            CoreManager.showFragment(
                activity.get() ?: return,
                AccountantDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        } else {
            CoreManager.showFragment(
                activity.get() ?: return,
                AccountantDetailsCardLegalFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }

    }

}
