/*
 * Lists the four button actions of the credits screens as a sealed set of singletons.
 */
package ua.com.welnolor.core.modules.main.credits.model

import ua.com.welnolor.core.models.ButtonAction

sealed class Action : ButtonAction {
    object Cancel : Action()
    object ToView : Action()
    object Change : Action()
    object ToEmail : Action()
}
