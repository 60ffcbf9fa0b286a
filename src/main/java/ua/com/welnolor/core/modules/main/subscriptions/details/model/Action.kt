/*
 * Sealed set of subscription actions, each carrying the code string sent with an edit request.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details.model

sealed class Action(val value: String) {
    object Resume : Action("A")
    object Stop : Action("B")
    object Delete : Action("D")
}
