/*
 * Wraps a no-argument callback so each invocation just forwards to it.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

private class OnClickButtonAction(
    private val onClickButtonExternal: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickButtonExternal()
    }
}
