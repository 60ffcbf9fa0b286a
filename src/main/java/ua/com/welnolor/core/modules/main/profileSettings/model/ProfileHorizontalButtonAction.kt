/*
 * Closed set of actions a horizontal profile button can trigger.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import ua.com.welnolor.core.models.ButtonAction

/**
 * Being sealed, a when over Tariffs and Rules needs no else branch.
 */
sealed interface ProfileHorizontalButtonAction : ButtonAction {

    object Tariffs : ProfileHorizontalButtonAction
    object Rules : ProfileHorizontalButtonAction
}
