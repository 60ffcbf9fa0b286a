/*
 * Adapts MainActivity.userInfoDBLoaded into a (ToolsLogin) -> Unit function that forwards each
 * value.
 */
package ua.com.welnolor.core.modules.main

import com.example.domain.tools.models.ToolsLogin

internal class UserInfoDbLoadedHandler(private val target: MainActivity) : Function1<ToolsLogin, Unit> {
  override operator fun invoke(p1: ToolsLogin): Unit = target.userInfoDBLoaded(p1)
}
