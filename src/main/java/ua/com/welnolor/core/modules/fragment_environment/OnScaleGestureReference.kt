/*
 * Wraps onScaleGesture of one FragmentEnvironment as a function of Float.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnScaleGestureReference(fragment: FragmentEnvironment) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironment::class.java, "onScaleGesture", "onScaleGesture(F)V", 0),
    Function1<Float, Unit> {
    /**
     * Unboxes the Float and forwards it to the fragment.
     */
    override fun invoke(p1: Float) {
        (this.receiver as FragmentEnvironment).onScaleGesture(p1)
    }
}
