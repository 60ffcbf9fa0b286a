/*
 * Adapts CommunalByAddressFragment.resolveBottomConfirm to Function1, so a BottomConfirmModel
 * given to invoke goes straight to the bound fragment.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the JVM signature string match the target method's single parameter.
 */
internal class CommunalByAddressFragmentResolveBottomConfirm(receiver: Any?) : FunctionReferenceImpl(1, receiver, CommunalByAddressFragment::class.java, "resolveBottomConfirm", "resolveBottomConfirm(Lua/com/welnolor/core/modules/main/communalInternet/communalByAddress/BottomConfirmModel;)V", 0), Function1<BottomConfirmModel, Unit> {
    override fun invoke(p1: BottomConfirmModel) {
        (receiver as CommunalByAddressFragment).resolveBottomConfirm(p1)
    }
}
