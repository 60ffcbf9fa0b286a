/*
 * Adapts OsagoPayFragmentNew.isEmailCorrect into a Boolean-taking function: invoke casts the bound
 * receiver to the fragment and forwards the flag unchanged.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class OsagoPayFragmentNewSubscribeViewModel4(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    OsagoPayFragmentNew::class.java,
    "isEmailCorrect",
    "isEmailCorrect(Z)V",
    0
), Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        (receiver as OsagoPayFragmentNew).isEmailCorrect(p0)
    }
}
