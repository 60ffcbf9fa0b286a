/*
 * Renders one row of the part-payment list as a PaymentItem. It reads the PaymentCalendar at the
 * given index and wires the click to PartPaymentCloseAction. That action hides the sheet, then
 * reports the choice and dismisses.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.domain.insurance.model.PaymentCalendar

import kotlinx.coroutines.CoroutineScope

import ua.com.welnolor.R

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun PartPaymentListItem(
    itemScope: LazyItemScope,
    index: Int,
    items: List<Any?>,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: SheetState,
    onClickPayment: (PaymentCalendar) -> Unit,
    onDismiss: () -> Unit
) {
    // The nullable cast lets null entries through, while any element of another type throws
    // ClassCastException.
    val partPayment = (items[index] as PaymentCalendar?)
    // Calling toString on a null value gives the text "null", so a null entry shows "null" as both
    // the title and the amount.
    val date = partPayment?.parts.toString()
    val amount = partPayment?.partAmount.toString()
    // Hides the sheet, then reports the chosen part payment and dismisses
    val onClick = remember(coroutineScope, modalBottomSheetState, partPayment, onClickPayment, onDismiss) {
        PartPaymentCloseAction(
            coroutineScope, modalBottomSheetState,
            partPayment, onDismiss, onClickPayment
        )
    }
    PaymentItem(
        imageRes = R.drawable.card_small_type_3,
        title = date,
        amount = amount,
        onClick = onClick
    )
}
