/*
 * Forwards each invocation to the wrapped click callback unchanged.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

class InfoClickAction(private val onClickInfo: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickInfo()
    }

}
