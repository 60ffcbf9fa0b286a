/*
 * Turns TransferToCardFragment.constructorSuccess into a (P2pModel) -> Unit value bound to one
 * fragment, so a P2pModel result can be passed straight to it.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.p2p.model.P2pModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Whatever fragment is given here is the only one this reference ever calls.
 */
internal class ConstructorSuccessFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "constructorSuccess",
    "constructorSuccess(Lcom/example/domain/p2p/model/P2pModel;)V",
    0,
),
    Function1<P2pModel, Unit> {
    /**
     * Forwards the model without change after restoring the receiver's fragment type.
     */
    override fun invoke(p1: P2pModel) {
        (receiver as TransferToCardFragment).constructorSuccess(p1)
    }
}
