/*
 * Callback handing each received string to the fragment's openLink method.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

internal class LinkHandler(private val fragment: DemoCardFragment) : (String) -> Unit {

    override fun invoke(value: String) {
        fragment.openLink(value)
    }
}
