/*
 * Runs when the sheet-hiding job ends. It first reports the selected part payment, then calls the
 * dismiss callback.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.material3.ExperimentalMaterial3Api

import com.example.domain.insurance.model.PaymentCalendar

@OptIn(ExperimentalMaterial3Api::class)
internal class PartPaymentDismissHandler(
    private val partPayment: PaymentCalendar?,
    private val onDismiss: () -> Unit,
    private val onClickPayment: (PaymentCalendar) -> Unit
) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        // A null partPayment skips onClickPayment, and the completion cause p1 is never examined.
        partPayment?.let(onClickPayment)
        onDismiss()
    }
}
