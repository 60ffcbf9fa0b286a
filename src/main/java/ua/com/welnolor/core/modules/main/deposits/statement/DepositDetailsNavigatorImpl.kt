/*
 * Opens the details screen for one statement item by putting the item into an arguments bundle and
 * asking CoreManager to show DepositStatementDetailsFragment with a slide animation.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import androidx.core.os.bundleOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem

internal class DepositDetailsNavigatorImpl : DepositDetailsNavigator() {
    override fun goToDetails(item: DepositStatementItem) {
        // The key is the fragment's own constant, so the bundle is filled under the same name the
        // fragment declares; bundleOf throws if the item's type cannot be stored in a Bundle.
        val args = bundleOf(
            DepositStatementDetailsFragment.STATEMENT_ITEM to item
        )
        val slide = CoreManager.TypeAnim.slide
        // Nothing to show when the activity is already gone
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            DepositStatementDetailsFragment::class.java,
            args,
            true,
            slide,
            false,
            true,
            false
        )
    }
}
