/*
 * Callback forwarding each received string to the fragment's getCardNumber method.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

internal class CardNumberHandler(private val fragment: DemoCardFragment) : (String) -> Unit {

    override fun invoke(value: String) {
        fragment.getCardNumber(value)
    }
}
