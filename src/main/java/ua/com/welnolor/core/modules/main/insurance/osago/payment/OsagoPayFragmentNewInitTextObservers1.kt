/*
 * Wraps OsagoNewViewModel.checkEmail as a one-argument function, so each String passed to invoke
 * is forwarded to checkEmail on the receiver bound at construction.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel

private class OsagoPayFragmentNewInitTextObservers1(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    OsagoNewViewModel::class.java,
    "checkEmail",
    "checkEmail(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as OsagoNewViewModel).checkEmail(p0)
    }
}
