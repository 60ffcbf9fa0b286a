/*
 * Lets an adapter be passed around as a one-argument function value, with each call forwarding its
 * item to that adapter.
 */
package ua.com.welnolor.core.modules.main.new_referral

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter

// Bound reference to BaseViewBindingAdapter.itemAdded on the given adapter.
internal class ItemAddedReference(p: Any?) :
    FunctionReferenceImpl(1, p, BaseViewBindingAdapter::class.java, "itemAdded", "itemAdded(Ljava/lang/Object;)V", 0),
    Function1<Any, Unit> {
    /**
     * The bound receiver must be a BaseViewBindingAdapter, or the cast throws ClassCastException.
     */
    override fun invoke(p0: Any) {
        (this.receiver as BaseViewBindingAdapter).itemAdded(p0)
    }
}
