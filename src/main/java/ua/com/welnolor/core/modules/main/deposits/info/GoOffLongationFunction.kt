/*
 * Wraps DepositInfoFragment.goOffLongation as a bound one-argument function that forwards a list
 * of cards to the fragment.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.cardList.model.Card

import java.util.ArrayList

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names java.util.ArrayList, which matches the ArrayList<Card> parameter type that
 * the referenced method takes.
 */
private class GoOffLongationFunction(receiver: Any): FunctionReferenceImpl(
    1, receiver, DepositInfoFragment::class.java,
    "goOffLongation",
    "goOffLongation(Ljava/util/ArrayList;)V",
    0
), Function1<ArrayList<Card>, Unit> {
    override fun invoke(p0: ArrayList<Card>) =
        (receiver as DepositInfoFragment).goOffLongation(p0)
}
