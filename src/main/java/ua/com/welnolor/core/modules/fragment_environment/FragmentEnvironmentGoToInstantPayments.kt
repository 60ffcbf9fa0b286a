/*
 * Wraps navigator.goToInstantPayments as a function of a Pair of a String and a SearchCompanyModel
 * list, forwarding the pair whole without unpacking it.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.communal.model.SearchCompanyModel

class FragmentEnvironmentGoToInstantPayments(
  private val navigator: FragmentEnvironmentNavigator
) : (Pair<String, List<SearchCompanyModel>>) -> Unit {

  override fun invoke(companies: Pair<String, List<SearchCompanyModel>>) {
    navigator.goToInstantPayments(companies)
  }
}
