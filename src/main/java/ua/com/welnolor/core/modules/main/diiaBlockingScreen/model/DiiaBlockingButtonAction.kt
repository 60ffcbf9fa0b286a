/*
 * A sealed set of button actions, each with a name; Support is the only case.
 */
package ua.com.welnolor.core.modules.main.diiaBlockingScreen.model

import ua.com.welnolor.core.models.ButtonAction

sealed class DiiaBlockingButtonAction(val name: String) : ButtonAction {
    object Support : DiiaBlockingButtonAction("Support")
}
