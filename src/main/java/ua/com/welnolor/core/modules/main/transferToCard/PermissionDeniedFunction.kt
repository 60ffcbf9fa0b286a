/*
 * Exposes TransferToCardFragment.onPermissionDeniedClick as a no-argument () -> Unit callback
 * bound to one fragment.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

/**
 * Arity 0 and the ()V signature match the parameterless target.
 */
internal class PermissionDeniedFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    0,
    receiver,
    TransferToCardFragment::class.java,
    "onPermissionDeniedClick",
    "onPermissionDeniedClick()V",
    0,
),
    Function0<Unit> {
    /**
     * Restores the fragment type and calls the handler.
     */
    override fun invoke() {
        (receiver as TransferToCardFragment).onPermissionDeniedClick()
    }
}
