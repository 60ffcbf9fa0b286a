/*
 * Forwards each emitted receipt's link to the share callback; a receipt whose link is null is
 * skipped without calling it.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel

import kotlinx.coroutines.flow.FlowCollector

class ShareLinkCollector(private val onShareClick: (String) -> Unit) :
    FlowCollector<ArchiveReceiptsModel> {
    override suspend fun emit(value: ArchiveReceiptsModel) {
        value.link?.let(onShareClick)
    }
}
