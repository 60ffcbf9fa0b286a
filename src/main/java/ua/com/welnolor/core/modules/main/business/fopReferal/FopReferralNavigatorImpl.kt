/*
 * Opens ContactsListFragment over the current activity through CoreManager.showFragment with a
 * slide animation, and does nothing when activity.get() returns null.
 */
package ua.com.welnolor.core.modules.main.business.fopReferal

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.refferal_program.ContactsListFragment

class FopReferralNavigatorImpl : FopReferralNavigator() {

    override fun goToContacts() {
        val activity = activity.get() ?: return
        CoreManager.showFragment(
                activity,
                ContactsListFragment::class.java,
                null,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
        )
    }
}
