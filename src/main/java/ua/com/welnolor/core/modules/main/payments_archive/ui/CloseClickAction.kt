/*
 * Function object that forwards each invocation unchanged to the wrapped closeClick callback.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

internal class CloseClickAction(val closeClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        closeClick()
    }
}
