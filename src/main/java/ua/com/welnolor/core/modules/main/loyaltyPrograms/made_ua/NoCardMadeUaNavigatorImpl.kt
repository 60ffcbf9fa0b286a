/*
 * Opens SuccessConnectToProgramFragment through CoreManager with a slide animation and no
 * arguments. It does nothing when activity.get() returns null.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import ua.com.welnolor.apcore.CoreManager

class NoCardMadeUaNavigatorImpl : NoCardMadeUaNavigator() {

	override fun goToSuccessConnectMadeUaCashback() {
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
				fragmentActivity,
				SuccessConnectToProgramFragment::class.java,
				null,
				true,
				CoreManager.TypeAnim.slide,
				false,
				true,
				false
		)
	}

}
