/*
 * Click handler that does nothing, for callers needing a callback.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

internal object EmptyAction : () -> Unit {

    override fun invoke() {
        //empty action
    }
}
