/*
 * Exposes OsagoPayFragmentNew.showPolisForShare as a String-taking function; invoke casts the
 * bound receiver to that fragment type and passes the string through unchanged.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class OsagoPayFragmentNewSubscribeViewModel5(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    OsagoPayFragmentNew::class.java,
    "showPolisForShare",
    "showPolisForShare(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as OsagoPayFragmentNew).showPolisForShare(p0)
    }
}
