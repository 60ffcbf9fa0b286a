/*
 * Wraps navigator.goToSelectCarForMoney as a function of a MyCarModel list, forwarding that same
 * list to the navigator, empty or not.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.additionalCards.model.myAuto.MyCarModel

class FragmentEnvironmentGoToSelectCarForMoney(
  private val navigator: FragmentEnvironmentNavigator
) : (List<MyCarModel>) -> Unit {

  override fun invoke(cars: List<MyCarModel>) {
    navigator.goToSelectCarForMoney(cars)
  }
}
