/*
 * Wraps a bound RequisitsAdapter, so invoking this function with a nullable list calls the
 * adapter's itemsLoaded.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsAdapter

internal class RequisitsFragmentSubscribeViewModel9(receiver: Any?): FunctionReferenceImpl(1, receiver, RequisitsAdapter::class.java,"itemsLoaded", "itemsLoaded(Ljava/util/List;)V", 0), Function1<List<Any?>?, Unit> {
    /**
     * Returns Unit, so any effect comes from itemsLoaded on the cast receiver.
     */
    override fun invoke(p1: List<Any?>?) {
        (this.receiver as RequisitsAdapter).itemsLoaded(p1)
    }
}
