/*
 * Exposes FragmentEnvironment.showGreetingFlyer as a (GreetingFlyer) -> Unit, handing each flyer
 * directly to the fragment on invocation.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.greetingFlyer.model.GreetingFlyer

class FragmentEnvironmentShowGreetingFlyer(
  private val fragment: FragmentEnvironment
) : (GreetingFlyer) -> Unit {

  override fun invoke(greetingFlyer: GreetingFlyer) {
    fragment.showGreetingFlyer(greetingFlyer)
  }
}
