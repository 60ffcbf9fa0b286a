/*
 * Makes an archive button click handler that ignores which button was clicked and passes the order
 * id to the delete callback, skipping null ids.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import com.example.domain.order_cash.models.CashOrderInfoModel
import ua.com.welnolor.core.modules.main.order_cash.archivePay.model.ArchiveButton

internal fun ArchiveButtonDeleteAction(
    info: CashOrderInfoModel,
    onClickDeleteOrder: (Int) -> Unit
): (ArchiveButton) -> Unit {
    return { _ ->
        info.id?.let {
            onClickDeleteOrder(it)
        }
    }
}
