/*
 * Routes an error String to FragmentEnvironment.showError through a plain function type.
 */
package ua.com.welnolor.core.modules.fragment_environment

class FragmentEnvironmentShowError(
  private val fragment: FragmentEnvironment
) : (String) -> Unit {

  override fun invoke(error: String) {
    fragment.showError(error)
  }
}
