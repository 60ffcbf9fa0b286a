/*
 * Exposes TransferToCardFragment.onContactLongClick as a (ToolsContact) -> Unit value, separate
 * from the plain click reference so a long press reaches its own handler.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.tools.models.ToolsContact
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Owner class, name and signature together identify onContactLongClick; they need updating if that
 * method changes.
 */
internal class ContactLongClickFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "onContactLongClick",
    "onContactLongClick(Lcom/example/domain/tools/models/ToolsContact;)V",
    0,
),
    Function1<ToolsContact, Unit> {
    /**
     * Restores the fragment type of the receiver and forwards the contact.
     */
    override fun invoke(p1: ToolsContact) {
        (receiver as TransferToCardFragment).onContactLongClick(p1)
    }
}
