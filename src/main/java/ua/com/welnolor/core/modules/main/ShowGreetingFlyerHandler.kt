/*
 * Adapts MainActivity.showGreetingFlyer into a (GreetingFlyer) -> Unit function that forwards each
 * flyer unchanged.
 */
package ua.com.welnolor.core.modules.main

import com.example.domain.greetingFlyer.model.GreetingFlyer

internal class ShowGreetingFlyerHandler(private val target: MainActivity) : Function1<GreetingFlyer, Unit> {
  override operator fun invoke(p1: GreetingFlyer): Unit = target.showGreetingFlyer(p1)
}
