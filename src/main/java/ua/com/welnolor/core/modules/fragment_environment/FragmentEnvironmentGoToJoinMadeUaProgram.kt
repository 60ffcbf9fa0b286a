/*
 * Forwards a nullable program string to navigator.goToJoinMadeUaProgram; a null argument is passed
 * on as is, not filtered out.
 */
package ua.com.welnolor.core.modules.fragment_environment

class FragmentEnvironmentGoToJoinMadeUaProgram(
  private val navigator: FragmentEnvironmentNavigator
) : (String?) -> Unit {

  override fun invoke(program: String?) {
    navigator.goToJoinMadeUaProgram(program)
  }
}
