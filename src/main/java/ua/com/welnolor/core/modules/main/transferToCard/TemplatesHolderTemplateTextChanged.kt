/*
 * Wraps a TransferToCardFragment as a two-string function that forwards both strings, in order, to
 * onTemplateTextChanged.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The argument order p1 then p2 is kept exactly, so callers must pass the strings in the order
 * onTemplateTextChanged expects.
 */
internal class TemplatesHolderTemplateTextChanged(receiver: Any) : FunctionReferenceImpl(2, receiver, TransferToCardFragment::class.java, "onTemplateTextChanged", "onTemplateTextChanged(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        (receiver as TransferToCardFragment).onTemplateTextChanged(p1, p2)
    }
}
