/*
 * Opens the contacts list screen through CoreManager with a slide animation.
 */
package ua.com.welnolor.core.modules.main.refferal_program

import ua.com.welnolor.apcore.CoreManager

class ReferralNavigatorImpl: ReferralNavigator() {

    override fun goToContacts() {
        CoreManager.showFragment(
            activity.get() ?: return,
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
