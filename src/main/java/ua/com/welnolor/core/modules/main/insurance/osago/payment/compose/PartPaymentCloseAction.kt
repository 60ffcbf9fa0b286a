/*
 * Serves as a no-argument click callback. It launches a coroutine in the given scope to hide the
 * part-payment sheet, and passes the follow-up work to PartPaymentDismissHandler.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import com.example.domain.insurance.model.PaymentCalendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class PartPaymentCloseAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: SheetState,
    private val partPayment: PaymentCalendar?,
    private val onDismiss: () -> Unit,
    private val onClickPayment: (PaymentCalendar) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // The completion handler fires whether hiding ends normally, fails or is cancelled, so the
        // selection and dismissal still happen.
        scope.launch {
            hidePartPaymentListSheet(modalBottomSheetState)
        }.invokeOnCompletion(
            PartPaymentDismissHandler(partPayment, onDismiss, onClickPayment)
        )
    }
}
