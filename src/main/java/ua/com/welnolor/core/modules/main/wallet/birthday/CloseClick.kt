/*
 * Handles clicks on the close icon: it sends the BirthdayClose client event first, then calls the
 * decline callback.
 */
package ua.com.welnolor.core.modules.main.wallet.birthday

import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

internal class CloseClick(
	private val abAnalytics: ABAnalytics,
	private val onDeclineClick: () -> Unit
) : () -> Unit {
	override fun invoke() {
		abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.BirthdayClose)
		onDeclineClick()
	}
}
