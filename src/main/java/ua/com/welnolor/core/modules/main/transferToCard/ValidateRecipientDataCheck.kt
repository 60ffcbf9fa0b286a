/*
 * Wraps a TransferToCardFragment as a Boolean callback that forwards its flag to
 * checkRecipientData.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Identical in target and behaviour to ToolsCountriesLoadedCheck; the receiver is cast to the
 * fragment on each invoke.
 */
internal class ValidateRecipientDataCheck(default: Any) : FunctionReferenceImpl(1, default, TransferToCardFragment::class.java, "checkRecipientData", "checkRecipientData(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (receiver as TransferToCardFragment).checkRecipientData(p1)
    }
}
