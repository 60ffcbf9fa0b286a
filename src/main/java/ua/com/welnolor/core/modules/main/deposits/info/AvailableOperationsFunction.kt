/*
 * Wraps DepositInfoFragment.availableOperations as a one-argument function bound to a receiver, so
 * code that expects a Function1 can pass a list of DepositProgramButton to the fragment.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.welnolor.core.modules.main.deposits.model.DepositProgramButton

private class AvailableOperationsFunction(receiver: Any) : FunctionReferenceImpl(
    1, receiver, DepositInfoFragment::class.java,
    "availableOperations",
    "availableOperations(Ljava/util/List;)V",
    0
), Function1<List<DepositProgramButton>, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not a DepositInfoFragment throws
     * ClassCastException here rather than at construction.
     */
    override fun invoke(p0: List<DepositProgramButton>) =
        (receiver as DepositInfoFragment).availableOperations(p0)
}
