package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

/**
 * Цей метод відкриває Modal Bottom Sheet коли showBottomSheet == true АБО коли сам користувач натиснув на іконку закриття BottomSheet і як результат змінив значення перемінної
 */
internal suspend fun OrderCashEnterSheetEffect(showBottomSheetState: State<Boolean>, sheetState: ModalBottomSheetState, isClickIcon: Ref.BooleanRef) {
  // Shows a hidden sheet when the flag is on. A visible sheet with the flag on falls through to
  // hide.
  if (showBottomSheetState.value && !sheetState.isVisible) {
    sheetState.show()
  } else if (!showBottomSheetState.value && !sheetState.isVisible && isClickIcon.element) {
    sheetState.show()
    // Cleared only after show returns, so a cancelled show leaves the click pending.
    isClickIcon.element = false
  } else {
    sheetState.hide()
  }
}
