/*
 * Adds a regular payment through the regular-payments use case held by MobPayModelImpl, and drives
 * the view model's progress signals around that one suspending call. run starts progress only when
 * showProgress is set. It then passes the constructor values to addRegularPayment in the same
 * order. On success it ends progress if either flag is set and posts no result. On failure it
 * hands the error to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class AddRegularPaymentRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: MobPayModelImpl,
    private val type: String,
    private val dateStart: String,
    private val period: String,
    private val debitPan: String,
    private val amount: String,
    private val creditValue: String,
    private val email: String,
    private val alternativeHashPan: String,
    private val additionalPayment: List<AddAdditionalPaymentModel>
) {

    suspend fun run() {

        if (showProgress) model.onStartProgress.value = Unit

        // runCatching turns an exception thrown by the use case into the onFailure branch instead
        // of letting it leave run.
        runCatching {
            val rpuc = impl.regularUseCase

            rpuc.addRegularPayment(
                type,
                dateStart,
                period,
                debitPan,
                amount,
                creditValue,
                email,
                alternativeHashPan,
                additionalPayment
            )

            // This sits after the call, so progress ends here only when addRegularPayment returned
            // without throwing.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        }.onFailure { error ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(error)
            // This is sent even when both flags are false, so a failed request always signals the
            // end of progress.
            model.onEndProgress.value = Unit
        }

    }
}
