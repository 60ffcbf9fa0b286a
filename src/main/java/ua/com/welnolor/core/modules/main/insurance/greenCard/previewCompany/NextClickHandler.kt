/*
 * Wraps the next-button callback and forwards each click to nextClick.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

private class NextClickHandler(private val nextClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextClick.invoke()
    }
}
