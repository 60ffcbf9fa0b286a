/*
 * Turns a StatementDetailsNavigator into a callback that takes a pair of a repeat payment and a
 * calendar model and passes it to goToCreateRegularMob.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The JVM signature names only kotlin.Pair, because the type arguments are erased and appear only
 * in the Function1 type.
 */
internal class GoToCreateRegularMobReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsNavigator::class.java,
    "goToCreateRegularMob",
    "goToCreateRegularMob(Lkotlin/Pair;)V",
    0
), Function1<Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>, Unit> {
    /**
     * The pair is passed on whole, without being split into its two parts.
     */
    override fun invoke(p1: Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>) {
        (this.receiver as StatementDetailsNavigator).goToCreateRegularMob(
            p1
        )
    }

}
