/*
 * Navigation contract that leads from the offer screen to its success screen.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class NoCardMadeUaNavigator : BaseNavigator() {

	abstract fun goToSuccessConnectMadeUaCashback()
}
