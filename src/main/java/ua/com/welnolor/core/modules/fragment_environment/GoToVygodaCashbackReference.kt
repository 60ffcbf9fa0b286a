/*
 * Presents goToVygodaCashback on a given FragmentEnvironmentNavigator as a Function1 accepting a
 * LoyaltyProgram, usable wherever a callback is needed.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToVygodaCashbackReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToVygodaCashback", "goToVygodaCashback(Lcom/example/domain/loyaltyPrograms/model/LoyaltyProgram;)V", 0),
    Function1<LoyaltyProgram, Unit> {
    /**
     * Passes the loyalty program to the bound navigator without changes.
     */
    override fun invoke(p1: LoyaltyProgram) {
        (this.receiver as FragmentEnvironmentNavigator).goToVygodaCashback(p1)
    }
}
