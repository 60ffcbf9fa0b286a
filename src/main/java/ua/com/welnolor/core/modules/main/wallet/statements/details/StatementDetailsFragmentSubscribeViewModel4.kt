/*
 * Wraps a StatementDetailsFragment as a one-argument function that forwards a triple of a string,
 * a CheckPhoneModel and a string to the fragment's goToMob.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.mob_pay.CheckPhoneModel

import kotlin.Triple
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StatementDetailsFragmentSubscribeViewModel4(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        StatementDetailsFragment::class.java,
        "goToMob",
        "goToMob(Lkotlin/Triple;)V",
        0
    ), Function1<Triple<String, CheckPhoneModel, String>, Unit> {

    /**
     * A receiver that is not a StatementDetailsFragment fails here with ClassCastException when
     * the function is called.
     */
    override fun invoke(p0: Triple<String, CheckPhoneModel, String>) =
        (this.receiver as StatementDetailsFragment).goToMob(p0)
}
