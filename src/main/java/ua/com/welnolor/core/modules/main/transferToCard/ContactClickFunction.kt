/*
 * Exposes TransferToCardFragment.onContactClick as a (ToolsContact) -> Unit value, letting code
 * that only knows a function type report a tapped contact to the fragment.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.tools.models.ToolsContact
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The method name and JVM signature given here must match onContactClick, since reflection and
 * equality go by them.
 */
internal class ContactClickFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "onContactClick",
    "onContactClick(Lcom/example/domain/tools/models/ToolsContact;)V",
    0,
),
    Function1<ToolsContact, Unit> {
    /**
     * Casts the receiver and passes the contact through.
     */
    override fun invoke(p1: ToolsContact) {
        (receiver as TransferToCardFragment).onContactClick(p1)
    }
}
