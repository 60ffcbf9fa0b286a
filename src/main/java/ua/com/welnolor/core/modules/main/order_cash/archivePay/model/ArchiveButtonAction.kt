/*
 * Sealed ButtonAction with one singleton case, DeleteOrder, so a when expression over it needs
 * only one branch to be exhaustive.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay.model

import ua.com.welnolor.core.models.ButtonAction

sealed class ArchiveButtonAction : ButtonAction {
    object DeleteOrder : ArchiveButtonAction()
}
