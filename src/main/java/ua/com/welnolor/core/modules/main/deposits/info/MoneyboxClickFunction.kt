/*
 * Wraps DepositInfoFragment.onClickMoneybox as a bound one-argument function that forwards the
 * selected Rules to the fragment.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.newDeposits.model.Rules

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class MoneyboxClickFunction(receiver: Any): FunctionReferenceImpl(
    1, receiver,
    DepositInfoFragment::class.java,
    "onClickMoneybox",
    "onClickMoneybox(Lcom/example/domain/newDeposits/model/Rules;)V",
    0
), Function1<Rules, Unit> {
    /**
     * The receiver is cast on each call, so a receiver of the wrong type fails here.
     */
    override fun invoke(p0: Rules) = (receiver as DepositInfoFragment).onClickMoneybox(p0)
}
