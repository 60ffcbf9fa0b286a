/*
 * Wraps FragmentEnvironment.checkSigningOpen, bound to one fragment instance, as a one-argument
 * Kotlin function object; the name and JVM signature passed to FunctionReferenceImpl describe that
 * target method.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.signing_screen.OpenSigningScreen
import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckSigningOpenReference(fragment: FragmentEnvironment) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironment::class.java, "checkSigningOpen", "checkSigningOpen(Lkotlin/Pair;)V", 0),
    Function1<Pair<String, OpenSigningScreen>, Unit> {
    /**
     * Casts the stored receiver back to FragmentEnvironment and hands the pair on unchanged.
     */
    override fun invoke(p1: Pair<String, OpenSigningScreen>) {
        (this.receiver as FragmentEnvironment).checkSigningOpen(p1)
    }
}
