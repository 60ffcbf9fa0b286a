/*
 * Binds TransferToCardFragment.filteredContactsLoaded as a (List<Any>) -> Unit value, kept apart
 * from the full-list callback so filtered results reach their own handler.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * As with any List, the JVM signature carries no element type.
 */
internal class FilteredContactsLoadedFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "filteredContactsLoaded",
    "filteredContactsLoaded(Ljava/util/List;)V",
    0,
),
    Function1<List<Any>, Unit> {
    /**
     * Forwards the list as given.
     */
    override fun invoke(p1: List<Any>) {
        (receiver as TransferToCardFragment).filteredContactsLoaded(p1)
    }
}
