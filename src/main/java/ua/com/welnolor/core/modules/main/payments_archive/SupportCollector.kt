/*
 * Opens support for each emitted channel set. The transaction is fixed and non-null at
 * construction, so every emission goes with that same transaction.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.flow.FlowCollector
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator

private class SupportCollector(
	private val navigator: PaymentsArchiveNavigator,
	private val transaction: ArchiveTransactionsModel
) : FlowCollector<ChannelsData> {

	override suspend fun emit(value: ChannelsData) {
		navigator.goToSupport(value, transaction)
	}
}
