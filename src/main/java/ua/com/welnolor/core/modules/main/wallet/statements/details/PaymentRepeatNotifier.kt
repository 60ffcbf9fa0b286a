/*
 * Ends progress, then publishes a repeat-payment model paired with its regular-communal flag.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.payment.model.RepeatPaymentModel

internal class PaymentRepeatNotifier(
    private val impl: StatementDetailsViewModelImpl,
    private val repeatPaymentModel: RepeatPaymentModel,
    private val isRegularCommunal: Boolean
) {
    fun send() {
        // postValue lets send be called from a background thread.
        impl.onEndProgress.postValue(Unit)
        impl.paymentRepeatLiveData.postValue(repeatPaymentModel to isRegularCommunal)
    }
}
