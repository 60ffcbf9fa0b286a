/*
 * Renders one BaseItemButton per ArchiveButton in the list, and every button gets a click handler
 * built from the same order info and delete callback.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.domain.order_cash.models.CashOrderInfoModel

import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.main.order_cash.archivePay.model.ArchiveButton

class ArchiveDetailButtons(
    private val buttons: List<ArchiveButton>,
    private val info: CashOrderInfoModel,
    private val onClickDeleteOrder: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        buttons.forEach { buttonData ->
            val onClick = remember(info, onClickDeleteOrder) {
                ArchiveButtonDeleteAction(info, onClickDeleteOrder)
            }
            BaseItemButton(
                button = buttonData,
                onClick = onClick
            )
        }
    }
}
