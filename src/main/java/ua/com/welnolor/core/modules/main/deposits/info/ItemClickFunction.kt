/*
 * Wraps DepositInfoFragment.onItemClick as a bound one-argument function, so a clicked
 * DepositProgramButton can be handed to the fragment by code that expects a Function1.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.welnolor.core.modules.main.deposits.model.DepositProgramButton

private class ItemClickFunction(receiver: Any): FunctionReferenceImpl(
    1, receiver,
    DepositInfoFragment::class.java,
    "onItemClick",
    "onItemClick(Lua/com/welnolor/core/modules/main/deposits/model/DepositProgramButton;)V",
    0
), Function1<DepositProgramButton, Unit> {
    /**
     * The receiver is cast on each call, so the receiver given at construction must be a
     * DepositInfoFragment.
     */
    override fun invoke(p0: DepositProgramButton) = (receiver as DepositInfoFragment).onItemClick(p0)
}
