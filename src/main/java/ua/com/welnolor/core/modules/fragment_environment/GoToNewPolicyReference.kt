/*
 * Binds goToNewPolicy of one FragmentEnvironmentNavigator as a function taking an Android Bundle.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToNewPolicyReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToNewPolicy", "goToNewPolicy(Landroid/os/Bundle;)V", 0),
    Function1<Bundle, Unit> {
    /**
     * The Bundle is passed along untouched.
     */
    override fun invoke(p1: Bundle) {
        (this.receiver as FragmentEnvironmentNavigator).goToNewPolicy(p1)
    }
}
