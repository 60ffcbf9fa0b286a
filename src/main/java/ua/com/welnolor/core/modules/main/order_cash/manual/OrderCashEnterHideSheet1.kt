/*
 * Suspends until the given modal bottom sheet finishes hiding.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.material.ModalBottomSheetState

internal suspend fun OrderCashEnterHideSheet1(sheetState: ModalBottomSheetState) {
  sheetState.hide()
}
