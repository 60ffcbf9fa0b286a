/*
 * Shows a horizontal cashes pager for the given cash state and expanded flag, and passes each
 * selection on to the supplied callback.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.domain.order_cash.models.CashModel
import com.example.domain.order_cash.models.CashesModel

class CashesPagerContent(
    private val cashes: State<CashesModel>,
    private val isExpanded: MutableState<Boolean>,
    private val cashesSelected: (Pair<String, CashModel?>) -> Unit
) {
    @Composable
    operator fun invoke() {
        HorizontalCashesPager(
            cashes,
            isExpanded,
            remember(cashesSelected) { CashSelectedForwarder(cashesSelected) }
        )
    }
}
