/*
 * Wraps a StatementDetailsFragment as a function over a pair of a RepeatPaymentModel and a
 * Boolean, the same element type as the view model's paymentRepeatLiveData, and forwards each
 * value to the fragment's paymentRepeat.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.payment.model.RepeatPaymentModel

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StatementDetailsFragmentSubscribeViewModel5(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        StatementDetailsFragment::class.java,
        "paymentRepeat",
        "paymentRepeat(Lkotlin/Pair;)V",
        0
    ), Function1<Pair<RepeatPaymentModel, Boolean>, Unit> {

    override fun invoke(p0: Pair<RepeatPaymentModel, Boolean>) =
        (this.receiver as StatementDetailsFragment).paymentRepeat(p0)
}
