/*
 * Wraps the end-click callback in a function object that just calls it.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

class OnEndClickAction(
    private val onEndClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEndClick()
    }
}
