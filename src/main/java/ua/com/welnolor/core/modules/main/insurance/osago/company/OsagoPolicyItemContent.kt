/*
 * Renders the list entry at index i as a PolicyFranchiseItem2 and passes onItemClick through, so a
 * tap reports the OsagoPolicy that is shown.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.OsagoPolicy

class OsagoPolicyItemContent(
    private val items: List<Any>,
    private val onItemClick: (OsagoPolicy) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Each item in items must be an OsagoPolicy, or this cast throws.
        val franchise = items[i] as OsagoPolicy

        PolicyFranchiseItem2(franchise, onItemClick)
    }

}
