/*
 * Binds openCardIsNotAvailable of one FragmentEnvironment as a function taking an Int.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.jvm.internal.FunctionReferenceImpl

private class OpenCardIsNotAvailableReference(fragment: FragmentEnvironment) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironment::class.java, "openCardIsNotAvailable", "openCardIsNotAvailable(I)V", 0),
    Function1<Int, Unit>
{
    /**
     * The Int is handed to the fragment method unchanged.
     */
    override fun invoke(p1: Int) {
        (this.receiver as FragmentEnvironment).openCardIsNotAvailable(p1)
    }

}
