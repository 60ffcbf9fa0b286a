/*
 * Adapts MainActivity.loyaltyProgramsLoaded into a (LoyaltyProgram) -> Unit function that passes
 * each program straight to that activity.
 */
package ua.com.welnolor.core.modules.main

import com.example.domain.loyaltyPrograms.model.LoyaltyProgram

internal class LoyaltyProgramsLoadedHandler(private val target: MainActivity) : Function1<LoyaltyProgram, Unit> {
  override operator fun invoke(p1: LoyaltyProgram): Unit = target.loyaltyProgramsLoaded(p1)
}
