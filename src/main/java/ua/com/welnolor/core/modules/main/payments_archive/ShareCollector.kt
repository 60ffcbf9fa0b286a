/*
 * Passes the link of each emitted receipt to onShareClick, and receipts with a null link are
 * dropped silently.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import kotlinx.coroutines.flow.FlowCollector

private class ShareCollector(
	private val onShareClick: (String) -> Unit
) : FlowCollector<ArchiveReceiptsModel> {

	override suspend fun emit(value: ArchiveReceiptsModel) {
		value.link?.let {
			onShareClick(it)
		}
	}
}
