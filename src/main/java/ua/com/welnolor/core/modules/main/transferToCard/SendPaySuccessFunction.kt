/*
 * Turns TransferToCardFragment.sendPaySuccess into a (P2pSuccessModel) -> Unit value bound to one
 * fragment, so a successful transfer result can be delivered to it.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.p2p.model.P2pSuccessModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The signature must keep naming P2pSuccessModel to stay in step with sendPaySuccess.
 */
internal class SendPaySuccessFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "sendPaySuccess",
    "sendPaySuccess(Lcom/example/domain/p2p/model/P2pSuccessModel;)V",
    0,
),
    Function1<P2pSuccessModel, Unit> {
    /**
     * Forwards the success model as given.
     */
    override fun invoke(p1: P2pSuccessModel) {
        (receiver as TransferToCardFragment).sendPaySuccess(p1)
    }
}
