/*
 * Binds TransferToCardFragment.contactsLoaded as a (List<Any>) -> Unit callback that hands a
 * loaded contact list to one fragment.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The signature names java.util.List without an element type because generics are erased on the
 * JVM.
 */
internal class ContactsLoadedFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "contactsLoaded",
    "contactsLoaded(Ljava/util/List;)V",
    0,
),
    Function1<List<Any>, Unit> {
    /**
     * Passes the list through unchanged after the receiver cast.
     */
    override fun invoke(p1: List<Any>) {
        (receiver as TransferToCardFragment).contactsLoaded(p1)
    }
}
