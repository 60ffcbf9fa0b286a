/*
 * Navigation contract the referral fragment uses to open the contacts screen.
 */
package ua.com.welnolor.core.modules.main.business.fopReferal

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class FopReferralNavigator: BaseNavigator() {

    abstract fun goToContacts()
}
