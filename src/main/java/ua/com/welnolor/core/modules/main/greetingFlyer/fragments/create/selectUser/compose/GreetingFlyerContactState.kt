/*
 * Pairs an observable nullable contact with two no-argument click callbacks for a composable to
 * invoke.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose

import androidx.compose.runtime.State
import com.example.domain.tools.models.ToolsContact

data class GreetingFlyerContactState(
    val contact: State<ToolsContact?>,
    val contactsClick: () -> Unit,
    val removeContactClick: () -> Unit
)
