/*
 * Exposes onExpandGesture of one FragmentEnvironment as a Function1 over Boolean.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnExpandGestureReference(fragment: FragmentEnvironment) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironment::class.java, "onExpandGesture", "onExpandGesture(Z)V", 0),
    Function1<Boolean, Unit> {
    /**
     * The Boolean is boxed at the generic Function1 boundary.
     */
    override fun invoke(p1: Boolean) {
        (this.receiver as FragmentEnvironment).onExpandGesture(p1)
    }
}
