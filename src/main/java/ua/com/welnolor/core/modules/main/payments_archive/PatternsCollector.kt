/*
 * Forwards each emitted address to the patterns screen through the navigator, with no filtering or
 * change.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.communal.model.AddressContent
import kotlinx.coroutines.flow.FlowCollector
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator

private class PatternsCollector(
	private val navigator: PaymentsArchiveNavigator
) : FlowCollector<AddressContent> {

	override suspend fun emit(value: AddressContent) {
		navigator.goToPatterns(value)
	}
}
