/*
 * Extends the button navigator with a contacts-screen step that subclasses must implement.
 */
package ua.com.welnolor.core.modules.main.refferal_program

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class ReferralNavigator: ButtonNavigator() {

    abstract fun goToContacts()

}
