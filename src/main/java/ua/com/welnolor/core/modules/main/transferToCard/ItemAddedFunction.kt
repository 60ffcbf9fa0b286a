/*
 * Binds the itemAdded method of one BaseViewBindingAdapter as a (TransferToCardDto) -> Unit value,
 * so new transfer items can be pushed into that adapter.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter

/**
 * The signature names Object because itemAdded's parameter is generic, while the function type
 * narrows accepted items to TransferToCardDto.
 */
internal class ItemAddedFunction(
    receiver: BaseViewBindingAdapter,
) : FunctionReferenceImpl(
    1,
    receiver,
    BaseViewBindingAdapter::class.java,
    "itemAdded",
    "itemAdded(Ljava/lang/Object;)V",
    0,
),
    Function1<TransferToCardDto, Unit> {
    /**
     * The receiver is cast to the adapter, not the fragment, before the item is added.
     */
    override fun invoke(p1: TransferToCardDto) {
        (receiver as BaseViewBindingAdapter)
            .itemAdded(p1)
    }
}
