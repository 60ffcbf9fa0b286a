/*
 * Turns a BaseViewBindingAdapter into a callback that passes each list it receives to the
 * adapter's itemsLoaded.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter

internal class ItemsLoadedReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    BaseViewBindingAdapter::class.java,
    "itemsLoaded",
    "itemsLoaded(Ljava/util/List;)V",
    0
), Function1<List<Any>?, Unit> {
    /**
     * A null list is passed straight through, so itemsLoaded decides what null means.
     */
    override fun invoke(p1: List<Any>?) {
        (this.receiver as BaseViewBindingAdapter).itemsLoaded(p1)
    }

}
