/*
 * Wraps DepositInfoFragment.goLongation as a bound one-argument function that forwards an
 * ApproveModel to the fragment.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.newDeposits.model.ApproveModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 1, the owner class, the name and the JVM descriptor describe the referenced method to
 * Kotlin reflection.
 */
private class GoLongationFunction(receiver: Any) : FunctionReferenceImpl(
    1, receiver, DepositInfoFragment::class.java,
    "goLongation",
    "goLongation(Lcom/example/domain/newDeposits/model/ApproveModel;)V",
    0
), Function1<ApproveModel, Unit> {
    override fun invoke(p0: ApproveModel) = (receiver as DepositInfoFragment).goLongation(p0)
}
