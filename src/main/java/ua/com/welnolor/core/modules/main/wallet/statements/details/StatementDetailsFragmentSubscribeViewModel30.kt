/*
 * Wraps a StatementDetailsNavigator as a one-argument function that forwards a pair of
 * repeat-payment and calendar models to its goToCreateRegularP2P.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StatementDetailsFragmentSubscribeViewModel30(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        StatementDetailsNavigator::class.java,
        "goToCreateRegularP2P",
        "goToCreateRegularP2P(Lkotlin/Pair;)V",
        0
    ), Function1<Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>, Unit> {

    /**
     * The constructor accepts Any, so a receiver of the wrong type fails with ClassCastException
     * only when this cast runs.
     */
    override fun invoke(p0: Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>) =
        (this.receiver as StatementDetailsNavigator).goToCreateRegularP2P(p0)
}
