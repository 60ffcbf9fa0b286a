/*
 * Wraps DepositInfoFragment.goTermination as a bound one-argument function that forwards an
 * AnnulmentModel to the fragment.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.newDeposits.model.AnnulmentModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoTerminationFunction(receiver: Any): FunctionReferenceImpl(
    1, receiver, DepositInfoFragment::class.java,
    "goTermination",
    "goTermination(Lcom/example/domain/newDeposits/model/AnnulmentModel;)V",
    0
), Function1<AnnulmentModel, Unit> {
    /**
     * A receiver of any other type fails with ClassCastException when this runs, because the cast
     * happens on each call.
     */
    override fun invoke(p0: AnnulmentModel) =
        (receiver as DepositInfoFragment).goTermination(p0)
}
