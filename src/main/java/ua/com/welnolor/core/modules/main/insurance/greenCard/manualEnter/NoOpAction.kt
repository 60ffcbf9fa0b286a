/*
 * Shared empty callback for places that require a click action.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

object NoOpAction : () -> Unit {

    override fun invoke() {}
}
