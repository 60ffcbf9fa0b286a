/*
 * Navigates on each emitted address list to the addresses screen for CurrentCardInApp.card, which
 * is read when the list is emitted rather than when the collector is built.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.communal.model.AddressContent
import kotlinx.coroutines.flow.FlowCollector
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator

private class AddressesCollector(
	private val navigator: PaymentsArchiveNavigator
) : FlowCollector<List<AddressContent>> {

	override suspend fun emit(value: List<AddressContent>) {
		navigator.goToAddresses(CurrentCardInApp.card, value)
	}
}
